/*
 * Holds one order's details as strings: city, line, departure time in two forms, boarding and
 * alighting stations with ids, coordinates and pictures, the total, a remark and the passengers.
 */
package com.vellarex.customize.bus.http.bean

/**
 * Coordinates and the total are strings, so any arithmetic on them needs parsing first; equality
 * and copy cover every field, passengerArray included.
 */
data class DynamicOrderDetails(
    val cityCode: String,//城市
    val departureTime: String,
    val departureTimeStr: String,
    val downDispatchUuid: String,
    val downStationLat: String,
    val downStationLng: String,
    val downStationName: String,
    val downStationUuid: String,
    val estimate: String, //合计
    val lineName: String, //线路名称
    val lineType: String, //线路类型
    val lineUuid: String,
    val passengerArray: List<PassengerArray>,
    val remark: String,
    val upDispatchUuid: String,
    val upStationLat: String,
    val upStationLng: String,
    val upStationName: String,
    val upStationUuid: String,
    val downStationPic: String,
    val upStationPic: String,
)
