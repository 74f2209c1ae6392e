/*
 * Holds one coupon id string, with the same shape as ApplyCouponByUserReq.
 */
package com.vellarex.ibd.base.domain.request

data class CouponDetailRequest(val couponId:String)
