package com.vellarex.ibd.base.domain.request

/**
 * 零元支付
 */
data class ZeroPayRequest(
    val orderId: String
)
