/*
 * Bundles the contact name and phone, remark, invoice flag and redisKeyUuid for an order request.
 */
package com.vellarex.customize.bus.http.bean

data class CharteredOrderRequest(val userName: String, val userPhone: String, val remark: String, val isInvoice: String,
val redisKeyUuid: String)
