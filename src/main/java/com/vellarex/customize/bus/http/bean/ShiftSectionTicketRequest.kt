/*
 * Groups station, line, date-range and direction strings; only shiftTime can be reassigned, which
 * also changes equality.
 */
package com.vellarex.customize.bus.http.bean

data class ShiftSectionTicketRequest(
    val downStationUuid: String,
    val endDate: String,
    val lineUuid: String,
    var shiftTime: String,
    val startDate: String,
    val upStationUuid: String,
    val directionType: String
)
