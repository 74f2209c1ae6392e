/*
 * Holds the details of one order, nearly all as strings, with nullable nested objects for
 * ticketing, rental car, product and chartered details.
 */
package com.vellarex.customize.bus.http.bean

/**
 * Only ticketCount, orderTypeIcon, otherInfo and lineBizType are non-null, and only ticketingInfo
 * is var, so it alone can be reassigned after construction.
 */
data class OrderInfoResponse(
    val orderNumber: String?,
    val createTime: String?,
    val orderUuid: String?,
    val orderStatus: String?,
    val orderTypeDisplay: String?,
    val ticketCount: String,
    val orderTypeIcon: String,
    val orderType: String?,
    val passengerNum: String?,
    val payTime: String?,
    val realPrice: String?,
    val receipt: String?,
    val remark: String?,
    var ticketingInfo: TicketingInfo?,
    val payFlowNumber: String?,
    val payName: String?,
    val orderStatusDisplay: String?,
    val totalPrice: String?,
    val timeLimit: String?,
    val rentalInfo: RentalCarInfo?,
    val productInfo: OrderProductInfo?,
    val charteredInfo: CharteredInfo?,
    val otherInfo: String,
    val lineBizType: String
)
