package com.vellarex.ibd.base.model.util

import android.app.Activity
import android.app.DatePickerDialog
import java.util.Calendar

/**
 * A dialog for picking a month, starting at the current one.
 */
object YearMonthPicker {

    /**
     * onPicked gets the year, the month from 1 to 12, and the day the user left the dialog on
     * (callers that want a month ignore it). Cancelling calls nothing.
     */
    @JvmStatic
    fun pick(activity: Activity, onPicked: (year: Int, month: Int, day: Int) -> Unit) {
        val now = Calendar.getInstance()
        DatePickerDialog(
            activity,
            { _, year, month, day -> onPicked(year, month + 1, day) },
            now.get(Calendar.YEAR),
            now.get(Calendar.MONTH),
            now.get(Calendar.DAY_OF_MONTH)
        ).apply {
            datePicker.maxDate = now.timeInMillis
            setTitle("选择月份")
        }.show()
    }
}
