/*
 * Holds one point's coordinates, type and station name, all as nullable strings.
 */
package com.vellarex.customize.bus.http.bean

data class OrbitPreordainResponse(
    val lat: String?,
    val lng: String?,
    val pointType: String?,
    val stationName: String?
)
