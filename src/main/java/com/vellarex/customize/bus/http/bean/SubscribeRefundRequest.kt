/*
 * Holds an order's uuid and its refund content text, both as strings.
 */
package com.vellarex.customize.bus.http.bean

data class SubscribeRefundRequest (
    val orderUuid: String,
    val refundContent: String
)
