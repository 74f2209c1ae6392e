package com.vellarex.customize.bus.http.bean

/**
 * desc   : 购票
 */
data class PurchaseBusCardRequest(
    val passengerArray: List<PassengerArray>,
    val ticketId: String,
    val estimate: String
)
