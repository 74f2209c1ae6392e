/*
 * Wraps a single non-null orderUuid string in a data class.
 */
package com.vellarex.customize.bus.http.bean

data class OrderTicketRequest(
    val orderUuid: String
)
