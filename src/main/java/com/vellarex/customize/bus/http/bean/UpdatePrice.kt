/*
 * Holds three price strings plus a reset flag that defaults to false when omitted.
 */
package com.vellarex.customize.bus.http.bean

data class UpdatePrice(
    val totalPrice: String,
    val discountPrice: String,
    val realPrice: String,
    val reset: Boolean = false
)
