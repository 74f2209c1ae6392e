/*
 * Ticket number with its stations, line name and line id, each nullable.
 */
package com.vellarex.customize.bus.http.bean

data class TicketingInfo(
    val ticketNum: String?,
    val departureStation: String?,
    val destinationStation: String?,
    val lineName: String?,
    val lineUuid: String?
)
