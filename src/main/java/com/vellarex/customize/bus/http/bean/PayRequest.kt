package com.vellarex.customize.bus.http.bean

/**
 * The amount is sent as text; payType defaults to an empty string.
 */
data class PayRequest(
    val orderId:String,     //    订单Id
    val payPrice:String,    //    支付金额
    val payType:String = "",//    支付方式
    val orderType:String    //    订单类型，0 是电子车票，1是固定座位
)
