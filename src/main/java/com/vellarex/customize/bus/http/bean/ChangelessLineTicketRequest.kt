/*
 * Holds the parameters for asking a route's tickets for one shift between a boarding and an
 * alighting stop.
 */
package com.vellarex.customize.bus.http.bean

data class ChangelessLineTicketRequest(
    val downStationName: String,
    val downStationUuid: String,
    val lineType: String,
    val lineUuid: String,//线路ID
    val shiftTime: String,//班次时间
    val upStationName: String,
    val upStationUuid: String,
)
