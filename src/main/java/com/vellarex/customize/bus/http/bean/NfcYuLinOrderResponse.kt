/*
 * Immutable reply pairing orderId with totalPrice, which is kept as an unparsed String.
 */
package com.vellarex.customize.bus.http.bean

data class NfcYuLinOrderResponse(
    val orderId: String,
    val totalPrice: String
)
