/*
 * A decorator that accepts every Saturday and Sunday and changes only their text colour, leaving
 * text and background as render set them.
 */
package com.vellarex.ibd.base.model.weidget.calendarView.decorators;

import android.graphics.Color;
import android.widget.TextView;

import com.vellarex.ibd.base.model.weidget.calendarView.CalendarDay;
import com.vellarex.ibd.base.model.weidget.calendarView.DayViewDecorator;

/**
 * Shows Saturdays and Sundays that can be picked in red.
 */
public class HighlightWeekendsDecorator implements DayViewDecorator {
    private static final int WEEKEND_COLOR = Color.parseColor("#F25B4B");

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return day.isWeekend();
    }

    @Override
    public void decorate(TextView dayView, CalendarDay day, boolean selected, boolean enabled) {
        // Disabled weekends keep render's grey, and selected ones are left to a selection
        // decorator, so the order of adding does not matter here.
        if (enabled && !selected) {
            dayView.setTextColor(WEEKEND_COLOR);
        }
    }
}
