/*
 * Immutable value holding a station's name, id and coordinates as strings.
 */
package com.vellarex.customize.bus.http.bean

data class SearchStation(
    val stationName: String,
    val latitude: String,
    val longitude: String,
    val stationId: String
)
