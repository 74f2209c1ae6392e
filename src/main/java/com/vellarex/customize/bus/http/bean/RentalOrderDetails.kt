package com.vellarex.customize.bus.http.bean

/**
 *  预定租车订单
 */
data class RentalOrderDetails(
    val carType: String,
    val deposit: String,
    val endTime: String,
    val estimate: String,
    val oriPrice: String,
    val startTime: String,
    val stationArray: List<StationArray>,
    val userName: String,
    val userPhone: String,
    val userUuid: String,
) {
    // 座标点
    data class StationArray(
        val address: String,
        val lat: String,
        val lng: String,
        val seq: String,
        val stationName: String
    )
}
