/*
 * Holds a line id plus two coordinate pairs, all stored as strings.
 */
package com.vellarex.customize.bus.http.bean

data class SearchLineTypeRequest(
    val lineId: String,
    val upLatitude: String,
    val upLongitude: String,
    val downLatitude: String,
    val downLongitude: String
)
