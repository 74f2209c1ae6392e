/*
 * Carries the coupon details and the before and after prices of an order as one immutable value.
 */
package com.vellarex.ibd.base.domain.response

/**
 * Every amount and date is a String, so any arithmetic or date comparison needs parsing first.
 */
data class OrderCouponResp(
        val couponName: String,
        val couponType: String,
        val couponUserId: String,
        val couponUserNumber: String,
        val couponValue: String,
        val discountValue: String,
        val minAmount: String,
        val oldRealPrice: String,
        val ptDiscountAmount: String,
        val realPrice: String,
        val useDate: String,
        val useEndDate: String
)
