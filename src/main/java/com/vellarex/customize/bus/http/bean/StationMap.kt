/*
 * Only stationName must be given; coordinates, id and directionType default to empty strings.
 */
package com.vellarex.customize.bus.http.bean

data class StationMap(
        val stationName: String,
        val latitude: String = "",
        val longitude: String = "",
        val stationId: String = "",
        val directionType: String = ""
)
