/*
 * Holds the values of an order request for a line, from an up station to a down station, with its
 * passengers and tickets.
 */
package com.vellarex.customize.bus.http.bean

/**
 * Every field but the two lists is a non-null String, and only additionalInfo can be reassigned.
 */
data class ChangelessOrderByRequest (
    val departureTime: String,
    val distance: String,
    val downStationName: String,
    val downStationUuid: String,
    val duration: String,
    val enclosure: String,
    val estimate: String,
    val lineUuid: String,
    val passengerArray: ArrayList<PassengerInfo>,
    val remark: String,
    val ticket: List<Ticket>,
    val ticketsType: String,
    val upStationName: String,
    val upStationUuid: String,
    var additionalInfo: String,
    val lineType: String,
    val orderContext: String,
)
