/*
 * Holds a station's name, sequence, string coordinates and a preStationUuid link, all read-only.
 */
package com.vellarex.customize.bus.http.bean

data class AfterStation(
    val lat: String,
    val preStationUuid: String,
    val lng: String,
    val sequence: String,
    val stationName: String
)
