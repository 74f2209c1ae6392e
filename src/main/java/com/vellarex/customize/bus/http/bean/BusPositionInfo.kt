/*
 * Immutable status plus latitude and longitude, both kept as strings.
 */
package com.vellarex.customize.bus.http.bean

data class BusPositionInfo(
    val status: String,
    val lat: String,
    val lng: String
)
