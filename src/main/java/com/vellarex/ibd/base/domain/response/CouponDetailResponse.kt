package com.vellarex.ibd.base.domain.response

/**
 * 优惠券详情实体
 */
data class CouponDetailResponse(
    val couponId: String,
    val couponName: String,
    val couponType: String,
    val description: String,
    val discountValue: String,
    val minAmount: String,
    val useDate: String,
    val useLine: String
)
