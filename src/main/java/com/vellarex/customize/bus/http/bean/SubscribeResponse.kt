/*
 * Holds an order id, real cost, total price and isAdvance, all as strings.
 */
package com.vellarex.customize.bus.http.bean

data class SubscribeResponse (
    val isAdvance: String,
    val orderId: String,
    val realCost: String,
    val totalPrice: String
)
