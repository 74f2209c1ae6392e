package com.vellarex.ibd.base.model.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Each call returns a new formatter, because SimpleDateFormat is not thread-safe.
 */
fun getDateFormatDefault() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)

fun getDateFormatDate() = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)

fun getDateFormatDateAndMinute() = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)

fun getDateFormatDateyyyyMMddHHmmss() = SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA)

fun getDateFormatMinute() = SimpleDateFormat("HH:mm", Locale.CHINA)

fun getDateFormatMonthOfDay() = SimpleDateFormat("MM-dd", Locale.CHINA)

/**
 * Today as "yyyy-MM-dd".
 */
fun getCurrentDate(): String = getDateFormatDate().format(Date())

/**
 * Formats a time in milliseconds. The pattern may be passed as format, dateFormatDate or
 * pattern (the callers use all three names); pattern wins over dateFormatDate, which wins over
 * format. Without any, "yyyy-MM-dd HH:mm:ss" is used.
 */
fun getTimeToString(
    time: Long = System.currentTimeMillis(),
    format: SimpleDateFormat = getDateFormatDefault(),
    dateFormatDate: SimpleDateFormat? = null,
    pattern: SimpleDateFormat? = null
): String {
    return (pattern ?: dateFormatDate ?: format).format(Date(time))
}

/**
 * Extension form of getTimeToString, e.g. System.currentTimeMillis().getTimeToString(fmt).
 */
@JvmName("timeToString")
fun Long.getTimeToString(format: SimpleDateFormat = getDateFormatDefault()): String {
    return format.format(Date(this))
}

/**
 * Parses a time string to milliseconds. Text that is null, empty or not in the format gives 0.
 */
fun getTimeFromString(time: String?, format: SimpleDateFormat = getDateFormatDefault()): Long {
    if (time.isNullOrEmpty()) return 0L
    return try {
        format.parse(time)?.time ?: 0L
    } catch (e: ParseException) {
        0L
    }
}

/**
 * The date num days on from today as "yyyy-MM-dd", counting today as day 1: getNewData(1) is
 * today and getNewData(3) the day after tomorrow.
 */
fun getNewData(num: Int): String {
    val calendar = Calendar.getInstance()
    calendar.add(Calendar.DATE, num - 1)
    return getDateFormatDate().format(calendar.time)
}

@JvmName("newData")
fun Int.getNewData(): String = getNewData(this)

/**
 * The weekday of a "yyyy-MM-dd" date as "星期X"; text that does not parse gives "".
 */
fun dateToWeek(date: String?): String {
    val time = getTimeFromString(date, getDateFormatDate())
    if (time == 0L) return ""
    val weekDays = arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = time
    return weekDays[calendar.get(Calendar.DAY_OF_WEEK) - 1]
}

/**
 * Whole calendar days from this date to another; negative when the other date is earlier.
 * Times of day are ignored: today 23:00 to tomorrow 01:00 is 1.
 */
fun Date.getGapCount(endDate: Date?): Int {
    if (endDate == null) return 0
    val from = Calendar.getInstance().apply { time = this@getGapCount; clearTime() }
    val to = Calendar.getInstance().apply { time = endDate; clearTime() }
    val diff = to.timeInMillis - from.timeInMillis
    return Math.round(diff / (24 * 60 * 60 * 1000.0)).toInt()
}

private fun Calendar.clearTime() {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}

/**
 * Adds an "HH:mm" offset to an "HH:mm" start time, e.g. ("08:50", "00:25") gives "09:15". The
 * result wraps past midnight. When either side does not parse, the start time is returned.
 */
fun addTimeStrings(startTime: String?, addTime: String?): String {
    val start = toMinutes(startTime) ?: return startTime ?: ""
    val add = toMinutes(addTime) ?: return startTime ?: ""
    val total = (start + add) % (24 * 60)
    return String.format(Locale.CHINA, "%02d:%02d", total / 60, total % 60)
}

private fun toMinutes(time: String?): Int? {
    val parts = time?.trim()?.split(":") ?: return null
    if (parts.size < 2) return null
    val hour = parts[0].toIntOrNull() ?: return null
    val minute = parts[1].toIntOrNull() ?: return null
    return hour * 60 + minute
}

/**
 * A publish time ("yyyy-MM-dd HH:mm:ss") as the reader sees it: "刚刚" within a minute, "N分钟前"
 * within an hour, "N小时前" within a day, otherwise "yyyy-MM-dd HH:mm". Text that does not parse
 * is returned unchanged.
 */
fun String?.getTimeRange(): String {
    val time = getTimeFromString(this)
    if (time == 0L) return this ?: ""
    val diff = System.currentTimeMillis() - time
    return when {
        diff < 0 -> getDateFormatDateAndMinute().format(Date(time))
        diff < 60 * 1000L -> "刚刚"
        diff < 60 * 60 * 1000L -> "${diff / (60 * 1000L)}分钟前"
        diff < 24 * 60 * 60 * 1000L -> "${diff / (60 * 60 * 1000L)}小时前"
        else -> getDateFormatDateAndMinute().format(Date(time))
    }
}
