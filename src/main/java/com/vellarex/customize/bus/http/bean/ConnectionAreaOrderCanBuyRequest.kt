/*
 * Groups four UUID strings: line, departure-time type, boarding station and alighting station.
 */
package com.vellarex.customize.bus.http.bean

data class ConnectionAreaOrderCanBuyRequest(
    //线路id
    val lineUuid: String,
    //首末站班次类型UUID
    val departureTimeUuid: String,
    //上车站点UuId
    val upStationUuid: String,
    //下车站点UuId
    val downStationUuid: String
)
