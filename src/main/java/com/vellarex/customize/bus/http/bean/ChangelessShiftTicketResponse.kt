/*
 * Holds the ticket data for one shift on a date; every field is a nullable String, so an absent
 * value stays null.
 */
package com.vellarex.customize.bus.http.bean

data class ChangelessShiftTicketResponse(
    val date: String?,
    val shiftId: String?,
    val ticketId: String?,
    val ticketPrice: String?,
    val ticketSurplus: String?,
    val ticketTotal: String?,
    val ticketType: String?,
)
