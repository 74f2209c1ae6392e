/*
 * Holds eight non-null string fields for a ticket check, covering clearing details and bonus
 * points, all kept as text.
 */
package com.vellarex.customize.bus.http.bean

data class TicketCheckEventResponse(
    val bonusPoints: String,
    val businessType: String,
    val checkDetailUuid: String,
    val clearingNumber: String,
    val clearingTime: String,
    val clearingType: String,
    val lineName: String,
    val ticketUuid: String
)
