/*
 * Groups station, line, direction and a single search date as immutable strings.
 */
package com.vellarex.customize.bus.http.bean

data class ShiftTicketFromDayRequest(
    val downStationUuid: String,
    val directionType: String,
    val lineUuid: String,
    val searchDate: String,
    val upStationUuid: String
)
