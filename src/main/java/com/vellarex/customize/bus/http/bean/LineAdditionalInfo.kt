/*
 * Groups a line's name, bus number, stations, numPerple and per-person and total price strings.
 */
package com.vellarex.customize.bus.http.bean

data class LineAdditionalInfo(
    val lineName: String,
    val busNum: String,
    val upStation: String,
    val downStation: String,
    val numPerple: String,
    val perPrice: String,
    val totalPrice: String
)
