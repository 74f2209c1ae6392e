package com.vellarex.customize.bus.http.bean

/**
 *  预定租车订单
 */
data class RentalCarOrder(
    val carType: String,
    val startTime: String,
    val endTime: String,
    val stationArray: List<StationArray>,
    var estimate: String,
    var deposit: String,
    var oriPrice: String,
    var userName: String,
    var userPhone: String
)
