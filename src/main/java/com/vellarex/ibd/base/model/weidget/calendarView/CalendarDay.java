/*
 * Wraps a threetenbp LocalDate as an immutable day value for the calendar widget. It can be built
 * from numbers, from a LocalDate or from the device clock. Ordering, equality and hashing all
 * delegate to the wrapped date. getDateToString gives the text key that MaterialCalendarView uses
 * to match day descriptions, and it also serves as toString.
 */
package com.vellarex.ibd.base.model.weidget.calendarView;

import androidx.annotation.NonNull;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;

import java.util.Locale;

/**
 * One day of the calendar. Months run from 1 to 12.
 */
public final class CalendarDay implements Comparable<CalendarDay> {
    private final LocalDate date;

    private CalendarDay(LocalDate date) {
        this.date = date;
    }

    /**
     * Throws DateTimeException for a day that does not exist, e.g. (2024, 2, 30).
     */
    public static CalendarDay from(int year, int month, int day) {
        // LocalDate.of checks the month and the day, so invalid numbers never produce an instance.
        return new CalendarDay(LocalDate.of(year, month, day));
    }

    public static CalendarDay from(@NonNull LocalDate date) {
        return new CalendarDay(date);
    }

    /**
     * Today in the device's time zone (read through java.util.Calendar, so no zone rules are
     * loaded).
     */
    public static CalendarDay today() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        // Calendar.MONTH counts from 0, so 1 is added to reach the 1-to-12 months used here.
        return from(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
    }

    public LocalDate getDate() {
        return date;
    }

    public int getYear() {
        return date.getYear();
    }

    public int getMonth() {
        return date.getMonthValue();
    }

    public int getDay() {
        return date.getDayOfMonth();
    }

    public boolean isWeekend() {
        DayOfWeek dayOfWeek = date.getDayOfWeek();
        // Uses ISO weekdays, so the result is the same in every locale.
        return dayOfWeek == DayOfWeek.SATURDAY || dayOfWeek == DayOfWeek.SUNDAY;
    }

    /**
     * The day as "yyyy-MM-dd", the form the server uses for ticket dates.
     */
    public String getDateToString() {
        // A fixed locale keeps the digits ASCII whatever the device language is. The year is
        // padded to four digits and the month and day to two, so month 3 becomes 03.
        return String.format(Locale.CHINA, "%04d-%02d-%02d", getYear(), getMonth(), getDay());
    }

    public boolean isBefore(CalendarDay other) {
        return date.isBefore(other.date);
    }

    public boolean isAfter(CalendarDay other) {
        return date.isAfter(other.date);
    }

    @Override
    public int compareTo(CalendarDay other) {
        return date.compareTo(other.date);
    }

    @Override
    public boolean equals(Object o) {
        // Two days are equal when their dates are equal, which matches compareTo and hashCode, so
        // list calls such as contains and remove work by date.
        return o instanceof CalendarDay && date.equals(((CalendarDay) o).date);
    }

    @Override
    public int hashCode() {
        return date.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return getDateToString();
    }
}
