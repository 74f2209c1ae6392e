/*
 * Holds the required string fields of a request for bus positions at one station on a line.
 */
package com.vellarex.customize.bus.http.bean

data class LineStationBusPositionReq(
    // 业务类型
    val businessType: String,
    // 方向类型
    val dirctionType: String,
    // 线路代码
    val lineCode: String,
    // 线路站点编号
    val lineStationId: String,
    // 线路类型
    val lineType: String
)
