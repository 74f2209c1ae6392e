/*
 * Describes one order, with status and type each given as a raw value plus a display string, and
 * every field, prices included, held as a non-null String.
 */
package com.vellarex.customize.bus.http.bean

data class OrderInfoResp(
    val createTime: String,
    val orderNumber: String,
    val orderStatus: String,
    val orderStatusDisplay: String,
    val orderType: String,
    val orderTypeDisplay: String,
    val orderTypeIcon: String,
    val orderUuid: String,
    val realPrice: String,
    val timeLimit: String,
    val totalPrice: String,
    val customerServicePhone: String,
    val lineBizType: String
)
