/*
 * Builds its whole UI in code (a header, a weekday row and 42 reused day cells) and redraws every
 * cell in render after each change. Setters only update the selection, range, flags, decorators or
 * descriptions, then call render. A cell click reads the CalendarDay that render stored in the
 * cell's tag and passes it to onDayClicked. The range is changed through the inner State and
 * StateBuilder, whose commit also trims the selection and may move the month shown.
 */
package com.vellarex.ibd.base.model.weidget.calendarView;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.vellarex.ibd.base.model.weidget.calendarView.bean.DateTicketInfo;

import org.threeten.bp.LocalDate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A month grid for picking days: a title with previous/next month arrows, a weekday row
 * (Sunday first) and six weeks of days. Days outside the allowed range (state().edit()) cannot
 * be picked. A day can carry a description (price and tickets left) under its number.
 */
public class MaterialCalendarView extends LinearLayout {
    /**
     * NONE ignores clicks. SINGLE replaces the selected day on each click. MULTIPLE toggles the
     * clicked day in and out of the selection.
     */
    public static final int SELECTION_MODE_NONE = 0;
    public static final int SELECTION_MODE_SINGLE = 1;
    public static final int SELECTION_MODE_MULTIPLE = 2;

    /**
     * showOtherDates flags: show the days of the previous and next month that fill the grid
     * (greyed, not selectable).
     */
    public static final int SHOW_NONE = 0;
    /**
     * Tested as a bit in render, so SHOW_NONE leaves the cells for other months' days blank.
     */
    public static final int SHOW_OTHER_MONTHS = 1;

    /**
     * GREY marks weekday names, disabled arrows and days that cannot be picked; TEXT is used for
     * everything enabled.
     */
    private static final int GREY = Color.parseColor("#BBBBBB");
    private static final int TEXT = Color.parseColor("#333333");

    private final TextView titleView;
    private final TextView previousView;
    private final TextView nextView;
    /**
     * Filled row by row from Sunday to Saturday, so cell i shows the grid's start day plus i days.
     */
    private final List<TextView> cells = new ArrayList<>();
    /**
     * Kept in insertion order, so getSelectedDate returns the first day picked, not the earliest.
     */
    private final List<CalendarDay> selectedDates = new ArrayList<>();
    /**
     * Run in the order added, so a later decorator can overwrite a colour or background that an
     * earlier one set.
     */
    private final List<DayViewDecorator> decorators = new ArrayList<>();
    /**
     * Keyed by the entry's date text, which render matches against getDateToString. A later entry
     * for the same day replaces the earlier one.
     */
    private final Map<String, DateTicketInfo> descriptions = new HashMap<>();

    private int selectionMode = SELECTION_MODE_SINGLE;
    private int showOtherDates = SHOW_NONE;
    /**
     * Null leaves that side open. Both bounds are inclusive.
     */
    private CalendarDay minimumDate;
    private CalendarDay maximumDate;
    /**
     * First day of the month shown.
     */
    private LocalDate month = CalendarDay.today().getDate().withDayOfMonth(1);

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        previousView = headerButton("‹");
        nextView = headerButton("›");
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(TEXT);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        header.addView(previousView, new LayoutParams(dp(44), dp(44)));
        // Width 0 with weight 1 gives the title all the space between the two 44 dp arrows.
        header.addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        header.addView(nextView, new LayoutParams(dp(44), dp(44)));
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout weekRow = new LinearLayout(context);
        // Sunday comes first, matching the offset that render computes for the first day of the
        // month.
        for (String name : Arrays.asList("日", "一", "二", "三", "四", "五", "六")) {
            TextView tv = new TextView(context);
            tv.setText(name);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(GREY);
            weekRow.addView(tv, new LayoutParams(0, dp(28), 1));
        }
        addView(weekRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // Six rows cover any month. A 31-day month whose first day is a Saturday (offset 6) fills
        // 37 cells, which spills into the sixth row.
        for (int week = 0; week < 6; week++) {
            LinearLayout row = new LinearLayout(context);
            for (int i = 0; i < 7; i++) {
                final TextView cell = new TextView(context);
                cell.setGravity(Gravity.CENTER);
                cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                // The tag is null until render runs, and onDayClicked ignores null.
                cell.setOnClickListener(v -> onDayClicked((CalendarDay) v.getTag()));
                row.addView(cell, new LayoutParams(0, dp(52), 1));
                cells.add(cell);
            }
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        previousView.setOnClickListener(v -> showMonth(month.minusMonths(1)));
        nextView.setOnClickListener(v -> showMonth(month.plusMonths(1)));
        // render comes after the listeners because setOnClickListener makes every cell clickable,
        // and render then sets clickability per day.
        render();
    }

    private TextView headerButton(String label) {
        TextView tv = new TextView(getContext());
        tv.setText(label);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        tv.setTextColor(TEXT);
        return tv;
    }

    private int dp(int value) {
        // For example, 44 dp at density 2.75 is 121 px.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    // ---- selection ----

    public int getSelectionMode() {
        return selectionMode;
    }

    /**
     * Changing the mode keeps at most what the new mode allows: none for NONE, the first
     * selected day for SINGLE.
     */
    public void setSelectionMode(int mode) {
        selectionMode = mode;
        if (mode == SELECTION_MODE_NONE) {
            selectedDates.clear();
        } else if (mode == SELECTION_MODE_SINGLE && selectedDates.size() > 1) {
            CalendarDay first = selectedDates.get(0);
            selectedDates.clear();
            selectedDates.add(first);
        }
        render();
    }

    public int getShowOtherDates() {
        return showOtherDates;
    }

    public void setShowOtherDates(int flags) {
        showOtherDates = flags;
        render();
    }

    /**
     * The first selected day, or null.
     */
    @Nullable
    public CalendarDay getSelectedDate() {
        return selectedDates.isEmpty() ? null : selectedDates.get(0);
    }

    /**
     * The selected days in date order.
     */
    public List<CalendarDay> getSelectedDates() {
        // Returns a sorted copy, so callers never reorder or change the internal list.
        List<CalendarDay> list = new ArrayList<>(selectedDates);
        Collections.sort(list);
        return list;
    }

    /**
     * Selects only this day (null clears the selection) and shows its month.
     */
    public void setSelectedDate(@Nullable CalendarDay day) {
        selectedDates.clear();
        if (day != null) {
            selectedDates.add(day);
            month = day.getDate().withDayOfMonth(1);
        }
        render();
    }

    public void setSelectedDate(@Nullable LocalDate date) {
        setSelectedDate(date == null ? null : CalendarDay.from(date));
    }

    public void clearSelection() {
        selectedDates.clear();
        render();
    }

    private void onDayClicked(CalendarDay day) {
        // A disabled day is one outside the range or outside the month shown.
        if (day == null || !isEnabled(day) || selectionMode == SELECTION_MODE_NONE) {
            return;
        }
        if (selectionMode == SELECTION_MODE_SINGLE) {
            selectedDates.clear();
            selectedDates.add(day);
        } else if (!selectedDates.remove(day)) {
            selectedDates.add(day);
        }
        render();
    }

    // ---- range ----

    public State state() {
        // Returns a new State on each call. It holds nothing and only opens an editor.
        return new State();
    }

    /**
     * The allowed range, changed through state().edit()...commit().
     */
    public class State {
        public StateBuilder edit() {
            return new StateBuilder();
        }
    }

    public class StateBuilder {
        /**
         * Starts from the current bounds, so setting only one bound keeps the other.
         */
        private CalendarDay min = minimumDate;
        private CalendarDay max = maximumDate;

        public StateBuilder setMinimumDate(@Nullable CalendarDay day) {
            min = day;
            return this;
        }

        public StateBuilder setMaximumDate(@Nullable CalendarDay day) {
            max = day;
            return this;
        }

        /**
         * Applies the range, drops selected days outside it, and shows the first allowed month
         * when the month shown lies outside the range.
         */
        public void commit() {
            // Nothing changes until commit, so an uncommitted builder has no effect.
            minimumDate = min;
            maximumDate = max;
            List<CalendarDay> keep = new ArrayList<>();
            for (CalendarDay day : selectedDates) {
                if (inRange(day)) {
                    keep.add(day);
                }
            }
            selectedDates.clear();
            selectedDates.addAll(keep);
            // Compared by first days, so a minimum on the 20th still allows its own month. A shown
            // month two months earlier jumps to the minimum's month.
            if (minimumDate != null && month.isBefore(minimumDate.getDate().withDayOfMonth(1))) {
                month = minimumDate.getDate().withDayOfMonth(1);
            } else if (maximumDate != null && month.isAfter(maximumDate.getDate().withDayOfMonth(1))) {
                month = maximumDate.getDate().withDayOfMonth(1);
            }
            render();
        }
    }

    public CalendarDay getMinimumDate() {
        return minimumDate;
    }

    public CalendarDay getMaximumDate() {
        return maximumDate;
    }

    private boolean inRange(CalendarDay day) {
        // A day equal to a bound passes, since only strictly earlier or later days fail.
        return (minimumDate == null || !day.isBefore(minimumDate))
                && (maximumDate == null || !day.isAfter(maximumDate));
    }

    private boolean isEnabled(CalendarDay day) {
        // The month check also keeps other-month days from being picked when they are shown.
        return inRange(day) && day.getMonth() == month.getMonthValue() && day.getYear() == month.getYear();
    }

    // ---- decoration ----

    public void addDecorators(DayViewDecorator... list) {
        // Duplicates are not removed, so adding the same decorator twice applies it twice.
        decorators.addAll(Arrays.asList(list));
        render();
    }

    /**
     * Shows price and tickets left under the days named by each entry's "yyyy-MM-dd" date;
     * entries for other days are kept for when their month is shown.
     */
    public void addDayDescription(List<DateTicketInfo> list) {
        // A null list adds nothing but still triggers a redraw.
        if (list != null) {
            for (DateTicketInfo info : list) {
                descriptions.put(info.getDate(), info);
            }
        }
        render();
    }

    /**
     * The month shown, as its first day.
     */
    public CalendarDay getCurrentDate() {
        return CalendarDay.from(month);
    }

    public void setCurrentDate(CalendarDay day) {
        // Goes through showMonth, so a month outside the range is ignored and the view stays where
        // it is.
        showMonth(day.getDate());
    }

    private void showMonth(LocalDate date) {
        LocalDate first = date.withDayOfMonth(1);
        if (minimumDate != null && first.isBefore(minimumDate.getDate().withDayOfMonth(1))) {
            return;
        }
        if (maximumDate != null && first.isAfter(maximumDate.getDate().withDayOfMonth(1))) {
            return;
        }
        month = first;
        render();
    }

    private void render() {
        // Returns when the views are not built yet. The constructor calls render only after
        // building them.
        if (titleView == null) {
            return;
        }
        titleView.setText(month.getYear() + "年" + month.getMonthValue() + "月");
        // Previous is enabled only while the shown month is after the minimum's month, so it greys
        // out on the minimum's own month.
        previousView.setEnabled(minimumDate == null
                || month.isAfter(minimumDate.getDate().withDayOfMonth(1)));
        nextView.setEnabled(maximumDate == null
                || month.isBefore(maximumDate.getDate().withDayOfMonth(1)));
        previousView.setTextColor(previousView.isEnabled() ? TEXT : GREY);
        nextView.setTextColor(nextView.isEnabled() ? TEXT : GREY);

        // Sunday-first grid: getDayOfWeek is 1 (Monday) .. 7 (Sunday).
        int offset = month.getDayOfWeek().getValue() % 7;
        // A month starting on a Wednesday gives 3 % 7 = 3, so the grid starts on the Sunday three
        // days earlier. A month starting on a Sunday gives 7 % 7 = 0.
        LocalDate start = month.minusDays(offset);
        for (int i = 0; i < cells.size(); i++) {
            TextView cell = cells.get(i);
            CalendarDay day = CalendarDay.from(start.plusDays(i));
            // Comparing only the month value is enough, because the 42 days span at most three
            // consecutive months, each with a different value.
            boolean inMonth = day.getMonth() == month.getMonthValue();
            cell.setTag(day);
            // Cells are reused, so this clears any background a decorator set on an earlier
            // render.
            cell.setBackground(null);
            if (!inMonth && (showOtherDates & SHOW_OTHER_MONTHS) == 0) {
                cell.setText("");
                cell.setClickable(false);
                continue;
            }
            boolean enabled = isEnabled(day);
            // A selected day that has become disabled is drawn as unselected.
            boolean selected = enabled && selectedDates.contains(day);
            StringBuilder text = new StringBuilder(String.valueOf(day.getDay()));
            // Days of other months never show a description, even when they are shown.
            DateTicketInfo info = inMonth ? descriptions.get(day.getDateToString()) : null;
            if (info != null) {
                text.append("\n¥").append(info.getPrcie()).append("\n余").append(info.getNumber());
            }
            cell.setText(text);
            cell.setClickable(enabled);
            // The plain colour is set before the decorators run, so they can override it.
            cell.setTextColor(enabled ? TEXT : GREY);
            for (DayViewDecorator decorator : decorators) {
                if (decorator.shouldDecorate(day)) {
                    decorator.decorate(cell, day, selected, enabled);
                }
            }
        }
    }
}
