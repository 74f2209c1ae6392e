package com.vellarex.customize.bus.http.bean

/**
 * 充值订单支付完成事件：订单号与实付金额
 */
data class NfcPayStatus(
    val orderNumber: String,
    val realPrice: String
)
