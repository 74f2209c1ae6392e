/*
 * Wraps a single required, non-null ticket id for an info request.
 */
package com.vellarex.customize.bus.http.bean

data class TicketInfoRequest(
    val ticketId: String
)
