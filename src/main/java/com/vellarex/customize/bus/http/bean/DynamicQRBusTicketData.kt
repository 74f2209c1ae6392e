package com.vellarex.customize.bus.http.bean

/**
 * 扫码信息
 * @param isSwitchDirection 是否为引导转乘的线路
 */
data class DynamicQRBusTicketData(
    val upStation: Station,
    val lineName: String,
    val busNumber: String,
    val lastStationName: String,
    val isEmptyCar: Boolean,//是否是空车
    val isSpecialCar: Boolean,//是否是专车
    val isSwitchDirection:Boolean = false
)
