/*
 * Immutable record of one bus on a line, with every field, even distance, seq and times, held as a
 * string.
 */
package com.vellarex.customize.bus.http.bean

data class RecentBusByLine(
    val departureTime: String,
    val distance: String,
    val lineCode: String,
    val runTime: String,
    val seq: String,
    val status: String,
    val recentStationSeq:String,
    val firstToThisTime:String
)
