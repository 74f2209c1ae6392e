/*
 * Holds a line, direction, up and down stations, and a start and end date.
 */
package com.vellarex.customize.bus.http.bean

data class FlowScheduleLineTicketRequest(
        val lineUuid: String,
        val directionType: String,
        val upStationUuid: String,
        val downStationUuid: String,
        val startDate: String,
        val endDate: String
)
