/*
 * Carries one station's data as plain strings, including coordinates and sequence; photos, remark
 * and tag may be null.
 */
package com.vellarex.customize.bus.http.bean

/**
 * Equality and hashing cover every field, so reassigning stationUuid, photos or tag changes both.
 */
data class Station constructor(
        var stationUuid: String,
        val lat: String,
        val lng: String,
        var photos: MutableList<String>?,
        val remark: String?,
        val stationType: String,
        val stationName: String,
        val seq: String,
        var tag: String?,
        val englishName: String = "",
        val stationIndex: String = "",
        val preStationUuid: String? = "",
        val lineUuid: String,
        val time:String = ""
)
