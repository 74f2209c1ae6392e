package com.vellarex.ibd.base.model.event

/**
 * Asks an open page to close, e.g. the login page once a phone number is bound. type tells the
 * sender apart; receivers close whatever its value.
 */
data class ClosePage(val type: Int)
