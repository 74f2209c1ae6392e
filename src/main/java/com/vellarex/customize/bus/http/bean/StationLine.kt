/*
 * Pairs a station's name, coordinates and id with a mutable list of LineBasicInfo entries.
 */
package com.vellarex.customize.bus.http.bean

data class StationLine(
        val stationName: String,
        val latitude: String,
        val longitude: String,
        val stationId: String,
        val stationLineList: MutableList<LineBasicInfo>
)
