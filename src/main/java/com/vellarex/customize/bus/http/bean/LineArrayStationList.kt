/*
 * Pairs a line's uuid and direction type with its Station list.
 */
package com.vellarex.customize.bus.http.bean

data class LineArrayStationList(
    val directionType: String,
    val lineStationList: List<Station>,
    val lineUuid: String,
)
