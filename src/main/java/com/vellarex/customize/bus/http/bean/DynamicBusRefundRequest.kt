/*
 * Holds an order id and the reason text for a ticket refund request.
 */
package com.vellarex.customize.bus.http.bean

data class DynamicBusRefundRequest(
    val orderUuid: String, //订单id
    val refundContent: String //退票理由
)
