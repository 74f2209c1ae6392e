/*
 * Immutable seq and status pair; distance may be null, so readers must check it.
 */
package com.vellarex.customize.bus.http.bean

data class BusPositionForecast(
    val seq: String,
    val status: String,
    val distance: String?
)
