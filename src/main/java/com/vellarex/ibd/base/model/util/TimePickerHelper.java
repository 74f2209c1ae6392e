/*
 * Shows year, time and date picker dialogs and hands the chosen values, plus a zero-padded text
 * form, to a caller callback. Each dialog opens on the current time unless a date string is given.
 * The date callbacks receive the picker's zero-based month unchanged, while the text uses month
 * plus one. Cancelling any dialog calls no callback.
 */
package com.vellarex.ibd.base.model.util;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.DatePicker;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import java.util.Calendar;
import java.util.Locale;

/**
 * @ClassName TimePickerHelper
 * @Description 选择器
 */

public class TimePickerHelper {
    public static void showYearPickerDialog(Context context, final DatePickerYearCallback mCallback) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);

        final NumberPicker yearPicker = new NumberPicker(context);
        // The range spans a century either side of the current year, so with current year Y the
        // picker runs from Y-100 to Y+100.
        yearPicker.setMinValue(year - 100);
        yearPicker.setMaxValue(year + 100);
        // Formats with plain %d in the default locale, so years show as bare digits with no
        // grouping separators.
        yearPicker.setFormatter(value -> String.format(Locale.getDefault(), "%d", value));
        yearPicker.setValue(year);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("选择年份");
        builder.setView(yearPicker);
        builder.setPositiveButton("确定", (dialog, which) -> {
            int selectedYear = yearPicker.getValue();
            mCallback.onYearSelected(selectedYear);
        });
        builder.setNegativeButton("取消", (dialog, which) -> {
            // 不处理取消操作
        });
        builder.create().show();
    }

    public interface DatePickerYearCallback {
        void onYearSelected(int year);
    }


    public interface TimePickerCallback {
        void callback(int hour, int min, String time);

    }

    /**
     * Pads one-digit values to two characters: 7 becomes "07", while 12 stays "12".
     */
    private static String getNumOfTen(int num) {
        if (num < 10) {
            return "0" + num;
        }
        return String.valueOf(num);
    }

    public static void showTimePicker(Context context, final TimePickerCallback mCallback) {
        Calendar cal = Calendar.getInstance();
        // The last constructor argument selects 24-hour mode, so hourOfDay runs 0 to 23 and the
        // text reads like "09:05".
        new TimePickerDialog(context, (view, hourOfDay, minute) -> {
            StringBuilder builder = new StringBuilder(20);
            builder.append(getNumOfTen(hourOfDay)).append(':').append(getNumOfTen(minute));
            mCallback.callback(hourOfDay, minute, builder.toString());
        }, cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), true).show();
    }

    public interface DatePickerCallback {
        void callback(int year, int month, int dayOfMonth, String date);
    }

    public static void showDatePicker(Context context, final DatePickerCallback mCallback) {
        Calendar now = Calendar.getInstance();
        new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
            StringBuilder builder = new StringBuilder(20);
            // The dialog's month is zero-based, so month index 2 with day 7 gives the suffix
            // "-03-07".
            builder.append(year).append("-").append(getNumOfTen(month + 1))
                    .append("-").append(getNumOfTen(dayOfMonth));
            mCallback.callback(year, month, dayOfMonth, builder.toString());
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
    }

    public static void showDatePicker(Context context, long maxDate, long minDate, final DatePickerCallback mCallback) {
        Calendar now = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
            StringBuilder builder = new StringBuilder(20);
            builder.append(year).append("-").append(getNumOfTen(month + 1))
                    .append("-").append(getNumOfTen(dayOfMonth));
            mCallback.callback(year, month, dayOfMonth, builder.toString());
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        // Both bounds are applied unconditionally, as milliseconds since the epoch, before the
        // dialog is shown.
        DatePicker datePicker = dialog.getDatePicker();
        datePicker.setMaxDate(maxDate);
        datePicker.setMinDate(minDate);
        dialog.show();
    }

    public static void showDatePicker(Context context, final long maxDate,
                                      final long minDate, String date, final DatePickerCallback mCallback) {
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH);
        int day = now.get(Calendar.DAY_OF_MONTH);
        // Expects three dash-separated integers: year, then one-based month, then day, with or
        // without leading zeros. Fewer parts or non-numeric text throw out of this method. A null
        // or empty string keeps today as the starting date.
        if (!TextUtils.isEmpty(date)) {
            String[] dates = date.split("-");
            year = Integer.parseInt(dates[0]);
            // Converted to zero-based because the dialog's month argument counts from zero.
            month = Integer.parseInt(dates[1]) - 1;
            day = Integer.parseInt(dates[2]);
        }
        DatePickerDialog dialog = new DatePickerDialog(context, (view, selectedYear, selectedMonth, dayOfMonth) ->
                mCallback.callback(selectedYear, selectedMonth, dayOfMonth,
                        selectedYear + "-" + getNumOfTen(selectedMonth + 1) + "-" + getNumOfTen(dayOfMonth)),
                year, month, day);
        DatePicker datePicker = dialog.getDatePicker();
        // A zero bound is treated as unset and leaves the picker's default limit in place.
        if (maxDate != 0) {
            datePicker.setMaxDate(maxDate);
        }
        if (minDate != 0) {
            datePicker.setMinDate(minDate);
        }
        dialog.show();
    }


}
