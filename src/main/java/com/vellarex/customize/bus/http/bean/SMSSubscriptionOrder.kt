package com.vellarex.customize.bus.http.bean

/**
 * description: 短信购票下单后返回参数对象
 */
data class SMSSubscriptionOrder(
    val endStation: String,
    val lineName: String,
    val name: String,
    val phone: String,
    val placeOrderId: String,
    val realPrice: String,
    val startStation: String,
    val subTitle: String,
    val totalPrice: String
)
