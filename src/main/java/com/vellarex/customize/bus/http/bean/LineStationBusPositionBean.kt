/*
 * Wraps the list of bus positions for a line station; the list may be null.
 */
package com.vellarex.customize.bus.http.bean

data class LineStationBusPositionBean(
    val busPosition: List<BusPosition>?
)
