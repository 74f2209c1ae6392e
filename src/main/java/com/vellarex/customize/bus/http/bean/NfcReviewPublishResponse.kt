/*
 * Holds one order record's fields as read-only values and has no logic of its own. Kotlin
 * generates equals, hashCode, toString, copy and componentN functions from every constructor
 * property.
 */
package com.vellarex.customize.bus.http.bean

/**
 * Fields typed Any can hold any value, so callers must check or cast them before use. Prices and
 * count are strings and must be parsed before doing arithmetic. No property is nullable, so every
 * argument must be given a value.
 */
data class NfcReviewPublishResponse(
    val cancelTime: String,
    val count: String,
    val couponsTotal: Any,
    val createTime: String,
    val deleteMarker: String,
    val dispatchTime: Any,
    val downStationUuid: Any,
    val lineType: Any,
    val lineUuid: Any,
    val orderAdditionalInfo: String,
    val orderContext: String,
    val orderEnclosure: Any,
    val orderFeedback: Any,
    val orderInvoice: String,
    val orderNumber: String,
    val orderSource: String,
    val orderStatus: String,
    val orderType: String,
    val orderUuid: String,
    val presellTicketUuid: Any,
    val price: Any,
    val realPrice: String,
    val remark: Any,
    val remarkStatus: Any,
    val shiftUuid: Any,
    val ticketRemark: Any,
    val totalPrice: String,
    val upStationUuid: Any,
    val updateTime: Any,
    val updateUserUuid: Any,
    val userOrgName: Any,
    val userOrgUuid: Any,
    val userUuid: Any
)
