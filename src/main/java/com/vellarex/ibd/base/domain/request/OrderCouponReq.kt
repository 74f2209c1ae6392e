/*
 * Wraps one orderUuid as the only property of a data class.
 */
package com.vellarex.ibd.base.domain.request

data class OrderCouponReq(
    val orderUuid: String
)
