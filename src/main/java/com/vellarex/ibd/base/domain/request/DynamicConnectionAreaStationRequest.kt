package com.vellarex.ibd.base.domain.request

/**
 * 获取联动查询
 */

data class DynamicConnectionAreaStationRequest(
    val directionType: String,
    val lineUuid: String,
    val departureTimeUuid: String,
    val shiftUuid: String = "",
)
