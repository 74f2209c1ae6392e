/*
 * Returns today's date from Calendar in the default time zone as year-month-day. The month is
 * shifted from zero-based, and month and day are padded to two digits.
 */
package com.vellarex.ibd.base.model.util

import java.util.Calendar
import java.util.Locale

fun getCurrentYearMonthDay(): String {
    val calendar = Calendar.getInstance()
    val year = calendar.get(Calendar.YEAR)
    val month = calendar.get(Calendar.MONTH) + 1 // 注意：Calendar.MONTH返回的月份是从0开始的
    val day = calendar.get(Calendar.DAY_OF_MONTH)

    // 格式化日期字符串
    return String.format(Locale.CHINA, "%d-%02d-%02d", year, month, day)
}
