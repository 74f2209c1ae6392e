/*
 * Holds the fields of a price request: line, type, mode, departure time, up and down stations, and
 * passengers.
 */
package com.vellarex.customize.bus.http.bean

data class FlexibilityCalculatePriceRequest(
        val busMode: String,
        val departureTime: String,
        val departureTimeStr: String,
        val downStationUuid: String,
        val lineType: String,
        val lineUuid: String,
        val passengerArray: ArrayList<PassengerInfo>,
        val upStationUuid: String
)
