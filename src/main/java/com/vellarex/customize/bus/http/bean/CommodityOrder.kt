/*
 * Immutable data holder for an order's id, advance flag and two price strings.
 */
package com.vellarex.customize.bus.http.bean

data class CommodityOrder(
    val isAdvance: String,
    val orderId: String,
    val realCost: String,
    val totalPrice: String
)
