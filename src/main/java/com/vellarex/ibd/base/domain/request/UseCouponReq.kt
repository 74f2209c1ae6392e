/*
 * Pairs a user's coupon identifier with the order it is applied to.
 */
package com.vellarex.ibd.base.domain.request

data class UseCouponReq(
    val couponUserId: String,
    val orderUuid: String
)
