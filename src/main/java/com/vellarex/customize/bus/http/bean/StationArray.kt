/*
 * Holds a station's coordinates, sequence, name and address, any of which may be null.
 */
package com.vellarex.customize.bus.http.bean

data class StationArray constructor(
        val lat: String?,
        val lng: String?,
        val seq: String?,
        var stationName: String?,
        var address: String?
) {
}
