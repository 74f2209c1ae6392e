/*
 * An immutable coordinate pair stored as strings, unlike the Double fields of PoiInfo.
 */
package com.vellarex.customize.bus.http.bean

data class PointLatLng(
    val lat: String,
    val lng: String
)
