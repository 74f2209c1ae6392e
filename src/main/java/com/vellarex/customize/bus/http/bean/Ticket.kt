/*
 * Pairs nullable ticket and shift ids with an optional shift direction.
 */
package com.vellarex.customize.bus.http.bean

data class Ticket(
    val shiftId: String?,
    val ticketId: String?,
    val shiftDirection: String = ""
)
