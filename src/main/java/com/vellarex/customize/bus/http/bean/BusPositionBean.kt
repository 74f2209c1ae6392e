/*
 * Holds one vehicle's position and its progress along a line, with coordinates and sequences kept
 * as strings.
 */
package com.vellarex.customize.bus.http.bean

/**
 * Only count is numeric; linePointSeq and fullLoadRate may be null.
 */
data class BusPositionBean(
    var busNum: String,
    var latitude: String,
    var longitude: String,
    var seq: String,
    var status: String,
    var distance: String,
    var differenceSeq: String,
    var stationName: String,
    var count: Int,
    val angle: String,//车辆角度
    val linePointSeq: String?,//车辆在站点列表里的遍历
    val fullLoadRate: String?//满载率
)
