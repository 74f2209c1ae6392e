/*
 * Holds a line id, line type, station id and station name, each of which may be null.
 */
package com.vellarex.customize.bus.http.bean

data class Reversing(
    val lineId: String?,
    val lineType: String?,
    val stationId: String?,
    val stationName: String?
)
