/*
 * One stop on a branch line, with string coordinates, sequence, time and distance.
 */
package com.vellarex.customize.bus.http.bean

data class
/**
 * stationFlag and stationType default to 0.
 */
BranchLineStation(
    val lineStationUuid: String,
    val stationName: String,
    val lineType: Int,
    val lat: String,
    val lng: String,
    val sequence: Int,
    val stationFlag: Int = 0,
    val stationType: Int = 0,
    val time: String,
    val distance: String
)
