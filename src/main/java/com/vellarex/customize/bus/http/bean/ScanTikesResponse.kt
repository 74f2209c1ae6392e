/*
 * Holds a scanned ticket's line, direction, first and last stations, and shift ticket.
 */
package com.vellarex.customize.bus.http.bean

data class ScanTikesResponse(
    val direction: String,
    val firstStation: Station,
    val lastStation: Station,
    val lineInfo: DynamicCarLinesResponse,
    val shiftTicket: ShiftTicketInfo
)
