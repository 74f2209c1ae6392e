/*
 * Immutable value holding a line's names, type, class, direction, UUID, and its up and down
 * station names, all as non-null strings.
 */
package com.vellarex.customize.bus.http.bean

data class LineTicketInfo(
        val directionType: String,
        val downStationName: String,
        val lineClass: String,
        val lineFirstStationName: String,
        val lineLastStationName: String,
        val lineName: String,
        val lineType: String,
        val lineUuid: String,
        val upStationName: String
)
