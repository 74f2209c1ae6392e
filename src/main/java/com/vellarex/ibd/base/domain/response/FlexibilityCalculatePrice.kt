/*
 * Flexible-fare price result that adds a ticket id, a ticket price and a child price; all values
 * are Strings that callers must parse.
 */
package com.vellarex.ibd.base.domain.response

data class FlexibilityCalculatePrice(
    val childPrice: String,
    val discountPrice: String,
    val passengerSize: String,
    val realPrice: String,
    val ticketId: String,
    val ticketPrice: String,
    val totalPrice: String
)
