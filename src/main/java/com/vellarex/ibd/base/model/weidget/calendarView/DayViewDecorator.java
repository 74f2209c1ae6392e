/*
 * The contract for MaterialCalendarView's render pass. For every shown day, render asks
 * shouldDecorate and then calls decorate on the same cell, after the text, plain colour and
 * clickability are already set.
 */
package com.vellarex.ibd.base.model.weidget.calendarView;

import android.widget.TextView;

/**
 * Changes how some days look. After the calendar has drawn a day's cell in its plain style,
 * each decorator whose shouldDecorate accepts the day may restyle the cell.
 */
public interface DayViewDecorator {
    boolean shouldDecorate(CalendarDay day);

    /**
     * @param selected whether the day is selected
     * @param enabled  whether the day can be picked (inside the month and the allowed range)
     */
    void decorate(TextView dayView, CalendarDay day, boolean selected, boolean enabled);
}
