/*
 * Request body whose only field is an order id, which may be null.
 */
package com.vellarex.customize.bus.http.bean

data class SchedulingListRequest(
    val orderId: String?
)
