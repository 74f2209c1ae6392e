package com.vellarex.customize.bus.http.bean

/**
 * desc   : 购票响应
 */
data class PurchaseBusCardResponse(
    val orderId: String,
    val isAdvance: String,
    val realCost: String,
    val totalPrice: String
)
