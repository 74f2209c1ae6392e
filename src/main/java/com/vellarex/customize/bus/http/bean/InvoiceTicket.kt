/*
 * Pairs a ticket id with a cost type; InvoiceRequest keeps these in ticketIdArray.
 */
package com.vellarex.customize.bus.http.bean

data class InvoiceTicket(
    val ticketId: String,
    val costType: String
)
