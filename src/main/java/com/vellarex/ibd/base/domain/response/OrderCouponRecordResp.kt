/*
 * Holds coupon and price amounts as strings, so any arithmetic on them must parse them first.
 */
package com.vellarex.ibd.base.domain.response

data class OrderCouponRecordResp(
    val couponUserId: String,
    val couponValue: String,
    val ptDiscountAmount: String,
    val realPrice: String
)
