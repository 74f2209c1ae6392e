/*
 * Groups five read-only string fields for an order refund result, compared by value.
 */
package com.vellarex.ibd.base.domain.response

data class UserOrderRefundResponse(
    val createType: String,
    val isCreateByAdmin: String,
    val message: String,
    val orderUuid: String,
    val status: String
)
