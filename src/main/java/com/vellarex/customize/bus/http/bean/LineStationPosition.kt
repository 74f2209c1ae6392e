/*
 * Holds one line station's live bus positions and departure timetable; recordStatus defaults to
 * "6" when omitted.
 */
package com.vellarex.customize.bus.http.bean

data class LineStationPosition(
         val busPosition: List<BusPositionForecast>,
         val lineId :String,
         val lineStationId :String,
         val lineType :String,
        val timetables: List<DepartureTime>,
         val recordStatus :String="6"
)
