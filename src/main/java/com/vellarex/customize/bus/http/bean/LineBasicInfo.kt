/*
 * Carries one bus line's basic details plus one station on it, with times, prices and flags all
 * kept as strings rather than parsed types.
 */
package com.vellarex.customize.bus.http.bean

/**
 * Only dirctionType may be null; lineStationId, seq, stationName and busInfo can be reassigned,
 * and busInfo stays null unless supplied or set later.
 */
data class LineBasicInfo(
    val basicPrice: String,
    val businessType: String,
    //linedirection
    val dirctionType: String?,
    //线路汽车首班车时间
    val firstBusTime: String,
    //线路首站名
    val firstStationName: String,
    //是否单向线路
    val isOneWay: String,
    //	反向时是否与正向同站
    val isSameStationInReverse: String,
    val lastBusTime: String,
    val lastStationName: String,
    val lineCode: String,
    val lineName: String,
    val linePro: String,
    //静态站牌id
    var lineStationId: String,
    //线路运营状态
    val lineStatus: String,
    val lineType: String,
    var seq: String,
    //站
    var stationName: String,
    val totalPrice: String,
    val followPhone: String,
    var busInfo: LineStationBusPositionBean? = null
)
