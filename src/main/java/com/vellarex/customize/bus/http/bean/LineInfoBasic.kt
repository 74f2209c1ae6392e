/*
 * Immutable value holder for a line code and two latitude/longitude pairs, all kept as strings.
 */
package com.vellarex.customize.bus.http.bean

data class LineInfoBasic(
    val downStationLat: String,
    val downStationLng: String,
    val lineCode: String,
    val upStationLat: String,
    val upStationLng: String
)
