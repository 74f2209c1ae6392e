package com.vellarex.ibd.base.domain.response

/**
 * Title : 钱包充值接口的数据返回
 */
data class WalletRechargeResponse(
        val orderId: String,                           // 订单 ID
        val orderNumber: String,                       // 订单编号
        val totalPrice: String                         // 订单总价
)
