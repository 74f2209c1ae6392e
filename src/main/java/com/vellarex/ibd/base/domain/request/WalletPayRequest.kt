package com.vellarex.ibd.base.domain.request

/**
 * 钱包支付类
 */
data class WalletPayRequest(
    val orderId: String, //订单id
    val orderType: String //订单类型
)
