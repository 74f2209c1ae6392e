/*
 * Immutable rental car record; every field is a String except stationArray, which holds a list of
 * StationArray values.
 */
package com.vellarex.customize.bus.http.bean

data class RentalCarInfo(
        val carType: String,
        val deposit: String,
        val endTime: String,
        val estimate: String,
        val oriPrice: String,
        val startTime: String,
        val stationArray: List<StationArray>,
        val userName: String,
        val userPhone: String,
        val userUuid: String
)
