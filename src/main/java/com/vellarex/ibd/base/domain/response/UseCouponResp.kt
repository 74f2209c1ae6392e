/*
 * Carries a used coupon's ids, its value and the old and new prices, all as strings.
 */
package com.vellarex.ibd.base.domain.response

data class UseCouponResp(
    val couponUserId: String,
    val couponUserNumber: String,
    val couponValue: String,
    val oldRealPrice: String,
    val realPrice: String,
)
