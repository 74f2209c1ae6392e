/*
 * Carries one non-null cardCouponUuid string as the request's only value.
 */
package com.vellarex.customize.bus.http.bean

data class IntegralForCouponRequest(
    val cardCouponUuid: String
)
