/*
 * Holds one station on a bus line, with every line, time and price field as a string; the bus
 * positions and arrival forecast are nullable and start as null, so they can be filled in later.
 */
package com.vellarex.customize.bus.http.bean

data class LineStation(
    var basicPrice: String,
    var firstBusTime: String,
    var firstStationName: String,
    var isOneWay: String,
    var isSameStationInReverse: String,
    var lastBusTime: String,
    var lastStationName: String,
    var lineId: String,
    var lineName: String,
    var lineStationId: String,
    var lineType: String,
    var seq: String,
    var stationName: String,
    var totalPrice: String,

    var busPos: MutableList<BusPositionForecast>? = null,

    // 保存 当前 来车预测
    var forecast: LineStationPosition? = null
)
