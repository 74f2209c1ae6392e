package com.vellarex.customize.bus.http.bean

// 创建订单
data class NfcOrderRequest(
    var cardNumber: String,
    var rechargeAmount: String,
    var balance: String,
    var rechargeType: String="",
    var rechargeMonth: String="",
)
