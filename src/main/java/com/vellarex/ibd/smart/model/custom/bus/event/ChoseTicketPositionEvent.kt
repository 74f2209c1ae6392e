/*
 * Carries a single integer position, and equality compares only that value.
 */
package com.vellarex.ibd.smart.model.custom.bus.event

data class ChoseTicketPositionEvent(val position: Int)
