package com.vellarex.ibd.base.domain.request

/**
 * 钱包充值实体类
 */
data class WalletRechargeRequest(
    val chargePrice: String,//充值金额
    val orderClientType: String = "",//订单客户端类型
    val userId: String = "",//用户userId
    val walletId: String //钱包id
)
