/*
 * Immutable point whose coordinates are strings, tagged with type and line-station id.
 */
package com.vellarex.customize.bus.http.bean

data class Trace(
    val latitude: String,
    val longitude: String,
    val type: String,
    val lineStationUuid: String
)
