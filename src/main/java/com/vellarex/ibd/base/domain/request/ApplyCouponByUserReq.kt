/*
 * Wraps one coupon id string as an immutable value with generated equality.
 */
package com.vellarex.ibd.base.domain.request

data class ApplyCouponByUserReq(val couponId: String)
