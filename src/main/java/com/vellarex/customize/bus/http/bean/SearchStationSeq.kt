/*
 * Wraps a single station name in an immutable data class value.
 */
package com.vellarex.customize.bus.http.bean

data class SearchStationSeq(
    val stationName: String
)
