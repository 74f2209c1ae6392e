/*
 * Holds one collected station with its sequence and collect time.
 */
package com.vellarex.customize.bus.http.bean

data class DynamicUserCollectStations(
    val lineStationUuid: String,
    val stationName: String,
    val stationSeq: String,
    val collectTime: String,
)
