/*
 * Lists ticket ids in one request; applyType is "1" unless given.
 */
package com.vellarex.customize.bus.http.bean

data class TicketRefundRequest(
    val ticketIdArray: List<String>,
    val applyType: String = "1",
)
