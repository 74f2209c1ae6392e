/*
 * Immutable record of one station on a line; its coordinates and distances are strings and need
 * parsing before any arithmetic.
 */
package com.vellarex.customize.bus.http.bean

data class BusStation(
    val latitude: String,
    val lineStationId: String,
    val longitude: String,
    val seq: String,
    val stationId: String,
    val stationName: String,
    val stationPro: String,
    val stationType: String,
    val startToThisDistance: String,
    val beforToThisDistance: String,
    val tag: String
)
