/*
 * Holds one station on a line, with coordinates and sequence all kept as strings.
 */
package com.vellarex.ibd.base.domain.response

data class LineStationsByLineId(
    val lat: String,
    val lineStationUuid: String,
    val lng: String,
    val seq: String,
    val stationName: String,
    val stationUuid: String
)
