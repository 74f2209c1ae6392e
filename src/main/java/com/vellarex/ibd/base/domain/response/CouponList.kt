/*
 * Holds one coupon's details; every field, including amounts, dates and status, is a String.
 */
package com.vellarex.ibd.base.domain.response

data class CouponList(
    val couponId: String,
    val couponName: String,
    val couponType: String,
    val couponUserId: String,
    val discountValue: String,
    val minAmount: String,
    val useDate: String,
    val useStatus: String
)
