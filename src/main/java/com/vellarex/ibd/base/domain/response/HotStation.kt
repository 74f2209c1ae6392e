/*
 * Immutable value holding six string fields about a station on a line, with no behaviour of its
 * own.
 */
package com.vellarex.ibd.base.domain.response

data class HotStation(
    val lineStationUuid: String,
    val lineType: String,
    val lineUuid: String,
    val nums: String,
    val sequence: String,
    val stationName: String
)
