/*
 * Fixed-fare price result; the prices and the passenger count are all Strings.
 */
package com.vellarex.ibd.base.domain.response

data class FixedCalculatePriceResp(
    val discountPrice: String,
    val passengerSize: String,
    val realPrice: String,
    val totalPrice: String
)
