package com.vellarex.customize.bus.http.bean

/**
 * 联程站点信息响应
 */
data class TicketTripStationsResponse(
    val orderDistance: String = "",
    /** 上行地铁站 */
    val upPreStationUuid: String = "",
    /** 下行地铁站 */
    val downPreStationUuid: String = "",
    /** 站点列表 */
    val stationList: List<TripStation> = emptyList(),
    /** 站点上客点信息 */
    val tripPointList: List<TripPointGroup> = emptyList(),
    /** 联程名称 */
    val mainLineName: String = "",
    /** 工单号 */
    val ticketNum: String = "",
    /** 发车时间 */
    val departureTime: String = "",
)
