/*
 * Holds one user ticket as immutable values covering order, passenger, price, validity window,
 * status and type. It has no logic, and as a data class it compares, hashes and copies by every
 * constructor property.
 */
package com.vellarex.customize.bus.http.bean

/**
 * Only the three nested info objects may be null. Prices, counts, dates and flags are non-null
 * Strings that callers must parse.
 */
data class UserTicketsResponse(
    val createTime: String,
    val effectiveEndTime: String,
    val effectiveStartTime: String,
    val isRefund: String,
    val lineTicketInfo: LineTicketInfo?,
    val orderUuid: String,
    val passengerCardNumber: String,
    val passengerImagePath: String,
    val passengerName: String,
    val passengerPhone: String,
    val passengerUuid: String,
    val price: String,
    val productTicketInfo: ProductTicketInfo?,
    val realPrice: String,
    val remark: String,
    val ticketId: String,
    val ticketName: String,
    val ticketNum: String,
    val ticketStatus: String,
    val ticketStatusDisplay: String,
    val ticketStatusIcon: String,
    val ticketType: String,
    val ticketTypeDisplay: String,
    val useDate: String,
    val useTime: String,
    val subscribeInfo: SubscribeInfo?
)
