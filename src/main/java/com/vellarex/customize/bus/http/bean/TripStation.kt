/*
 * One station on a line; every field is a string defaulting to empty, so Kotlin also generates a
 * no-argument constructor.
 */
package com.vellarex.customize.bus.http.bean

data class TripStation(
    val stationUuid: String = "",
    val lineStationUuid: String = "",
    val stationName: String = "",
    val lineType: String = "",
    val lat: String = "",
    val lng: String = "",
    val sequence: String = "",
    val stationFlag: String = "",
    val stationType: String = "",
    val time: String = "",
    val distance: String = "",
)
