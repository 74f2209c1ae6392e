/*
 * Holds the result of a charge pre-order; its amounts and flag are kept as non-null Strings.
 */
package com.vellarex.customize.bus.http.bean

data class ChargePreOrder(
    val isAdvance: String,
    val orderId: String,
    val realCost: String,
    val totalPrice: String
)
