/*
 * Holds the report creation time, version and a string flag for showing epidemic statistics.
 */
package com.vellarex.customize.bus.http.bean

data class InfoReportResponse(
    val createdTime: String,
    val showEpidemicStatistics: String, //是否显示疫情统计数据
    val version: String,
)
