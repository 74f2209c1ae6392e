/*
 * Holds a review order result: order ID, cost, total price and advance flag, all as strings.
 */
package com.vellarex.customize.bus.http.bean

data class NfcYuLinReviewOrderResponse(
    val isAdvance: String,
    val orderId: String, //订单ID
    val realCost: String,
    val totalPrice: String
)
