/*
 * Models a line's operating area: optional dispatch areas, the line info, a list of map points and
 * a mutable selection flag.
 */
package com.vellarex.customize.bus.http.bean

/**
 * isChecked is a constructor var, so toggling it changes equals and hashCode; dispatchAreaList may
 * be null, unlike lineMapList.
 */
data class OperationArea(
    val dispatchAreaList: List<DispatchArea>?,
    val lineInfo: DynamicCarLinesResponse,
    val lineMapList: List<LineMap>,
    var isChecked: Boolean = false

) {
    data class DispatchArea(
        val cityCode: String,
        val dispatchAreaName: String,
        val dispatchAreaType: String,
        val dispatchAreaUuid: String,
        val lat: String,
        val lineUuid: String,
        val lng: String,
        val sequence: String,
        val tbaDrawType: String,
        val tbaFill: String,
        val tbaLngLat: String,
        val tbaName: String,
        val tbaUuid: String,
        val tbatBorderColor: String,
        val tbatName: String
    )

    data class LineMap(
        val lng: String,
        val lat: String
    )
}
