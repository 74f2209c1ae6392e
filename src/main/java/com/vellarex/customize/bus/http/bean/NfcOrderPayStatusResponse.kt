package com.vellarex.customize.bus.http.bean

// 本地订单支付结果
data class NfcOrderPayStatusResponse(
    val orderStatus: String,
    val realPrice: String
)
