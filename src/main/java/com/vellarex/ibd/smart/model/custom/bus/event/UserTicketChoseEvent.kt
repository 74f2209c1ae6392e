/*
 * Holds a single ticket position index as an immutable value.
 */
package com.vellarex.ibd.smart.model.custom.bus.event

data class UserTicketChoseEvent(val ticketPosition: Int)
