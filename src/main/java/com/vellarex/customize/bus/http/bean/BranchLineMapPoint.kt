/*
 * One point of a line's map list, with string coordinates and integer sequence.
 */
package com.vellarex.customize.bus.http.bean

data class BranchLineMapPoint(
    val mlUuid: String,
    val lng: String,
    val lat: String,
    val sequence: Int,
    val lineStationUuid: String = ""
)
