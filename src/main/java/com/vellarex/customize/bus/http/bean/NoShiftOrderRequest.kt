/*
 * Holds one order request: boarding and alighting stations by name and uuid, line, plate, string
 * price and nested passengers, each with id card, name and phone.
 */
package com.vellarex.customize.bus.http.bean

data class NoShiftOrderRequest(
    val additionalInfo: String,
    val busPlateNumber: String,
    val downStationName: String,
    val downStationUuid: String,
    val extendCode: String,
    val lineType: String,
    val lineUuid: String,
    val passengerArray: List<Passenger>,
    val price: String,
    val upStationName: String,
    val upStationUuid: String
) {
    data class Passenger(
        val idCard: String,
        val name: String,
        val phone: String
    )
}
