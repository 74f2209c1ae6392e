/*
 * Holds ticket, return and free prices and a return section, all as strings.
 */
package com.vellarex.customize.bus.http.bean

data class TicketRefundInfo(
    val freePrice: String,
    val returnPrice: String,
    val returnSection: String,
    val ticketPrice: String
)
