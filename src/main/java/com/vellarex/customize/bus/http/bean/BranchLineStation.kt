package com.vellarex.customize.bus.http.bean

/**
 * 支线站点：坐标为字符串，sequence 为行驶顺序（从 1 开始），startBusTime / endBusTime 为距首站发车的分钟数与距离（字符串）。
 */
data class BranchLineStation(
    val lineStationUuid: String,
    val stationName: String,
    val stationType: Int,
    val lat: String,
    val lng: String,
    val sequence: Int,
    val startBusTime: String = "",
    val endBusTime: String = ""
)
