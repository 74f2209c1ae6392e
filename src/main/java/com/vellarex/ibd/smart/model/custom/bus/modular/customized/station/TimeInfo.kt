/*
 * Builds short day labels that pair a month-day with a weekday name. getDayFromAttr and
 * getDayFromRealDay wrap a date string in TimeInfo, keeping the original string next to its
 * formatted label. generateDateList produces a run of consecutive labels starting at a given date
 * and falls back to today alone if parsing fails.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.station

import com.vellarex.ibd.base.model.util.dateToWeek
import com.vellarex.ibd.base.model.util.getDateFormatDate
import com.vellarex.ibd.base.model.util.getDateFormatMonthOfDay
import com.vellarex.ibd.base.model.util.getNewData
import com.vellarex.ibd.base.model.util.getTimeFromString
import com.vellarex.ibd.base.model.util.getTimeToString
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * showDay is the display label; realDay is the unchanged input date string.
 */
data class TimeInfo(val showDay: String, val realDay: String)

fun getDayFromAttr(num: Int): TimeInfo {
    val realDay = getNewData(num)
    return getDayFromRealDay(realDay)
}

fun getDayFromRealDay(day: String): TimeInfo {
    val week = dateToWeek(day)
    val time = getTimeFromString(day, getDateFormatDate())
    val timeToString = getTimeToString(time, getDateFormatMonthOfDay())
    // The label is the month-day text, one space, then the weekday.
    return TimeInfo("$timeToString $week", day)
}

fun generateDateList(startDateString: String, maxDays: Int): List<String> {
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    val weekDays_xing =
        arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")
    val dateList = ArrayList<String>()
    try {
        // Input must match yyyy-MM-dd; a parse failure jumps to the catch below.
        val startDate = dateFormat.parse(startDateString)
        val calendar = Calendar.getInstance()
        // 确保最多添加maxDays天的数据
        var flag = maxDays
        var i = 0
        // Runs exactly maxDays times, so zero or a negative value returns an empty list; with
        // maxDays 3 the offsets are 0, 1 and 2.
        while (flag > 0) {
            // Resetting to startDate on each pass makes add(i) an offset from the start rather
            // than a running total.
            calendar.time = startDate
            calendar.add(Calendar.DATE, i)
            // 获取当前日期为一周的第几天（1代表星期日，2代表星期一，...，7代表星期六）
            val weekDay = calendar.get(Calendar.DAY_OF_WEEK)
            // Calendar.DAY_OF_WEEK 返回的数字是从1开始的，而数组索引从0开始，所以要减1
            val name = weekDays_xing[weekDay - 1]
            // 格式化输出日期、星期和是星期几
            val sdf = SimpleDateFormat("MM-dd", Locale.getDefault())
            // The year is dropped, and the weekday name always comes from the fixed Chinese array
            // whatever the locale.
            val td = "${sdf.format(calendar.time)} $name"
            dateList.add(td)
            i++
            flag--
        }
    } catch (e: Exception) {
        // 如果出现异常，返回只包含今天的列表
        val calendar = Calendar.getInstance()
        val weekDay = calendar.get(Calendar.DAY_OF_WEEK)
        // Calendar.DAY_OF_WEEK 返回的数字是从1开始的，而数组索引从0开始，所以要减1
        val name = weekDays_xing[weekDay - 1]
        // 格式化输出日期、星期和是星期几
        val sdf = SimpleDateFormat("MM-dd", Locale.getDefault())
        val td = "${sdf.format(calendar.time)} $name"
        return mutableListOf(td)
    }

    return dateList
}
