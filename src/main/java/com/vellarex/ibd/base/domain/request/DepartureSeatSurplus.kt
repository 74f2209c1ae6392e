package com.vellarex.ibd.base.domain.request

/**
 * 查询剩余坐席
 */
data class DepartureSeatSurplus(
    val departureTimeUuid: String,
    val downStationUuid: String,
    val lineType: String,
    val lineUuid: String,
    val upStationUuid: String
)
