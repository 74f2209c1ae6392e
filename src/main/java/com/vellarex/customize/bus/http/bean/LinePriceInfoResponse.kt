/*
 * Holds ticket id, name, date, two prices and two counts, all as strings that must be parsed
 * before any arithmetic.
 */
package com.vellarex.customize.bus.http.bean

data class LinePriceInfoResponse(
    val date: String,
    val discountPrice: String,
    val originalPrice: String,
    val ticketId: String,
    val ticketName: String,
    val ticketSurplus: String,
    val ticketTotal: String
)
