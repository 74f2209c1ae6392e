package com.vellarex.ibd.base.domain.request

/**
 * 获取优惠券列表
 */
data class CouponListRequest(
    val queryStatus: String
)
