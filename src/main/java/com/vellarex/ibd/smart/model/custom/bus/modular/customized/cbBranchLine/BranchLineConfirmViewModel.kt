package com.vellarex.ibd.smart.model.custom.bus.modular.customized.cbBranchLine

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 是否使用本地模拟数据
 */
private const val USE_MOCK = false

/**
 * 获取今天日期字符串 (yyyy-MM-dd)
 */
private fun getTodayDatePrefix(): String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())

/**
 * 智能拼接出发日期
 */
private fun formatDepartureDateTime(dispatchTime: String, date: String = ""): String {
    // An empty date falls back to today's date; dispatchTime follows after one space, e.g. "08:30"
    // becomes "<today> 08:30".
    val datePrefix = date.takeIf { it.length > 0 } ?: getTodayDatePrefix()
    return "$datePrefix $dispatchTime"
}
