package com.vellarex.customize.bus.http.bean

/**
 * Angle and coordinates arrive as text and must be parsed before use.
 */
data class DynamicBusPosition(
    val lat: String,//纬度
    val driverName: String,//司机姓名
    val lng: String,//经度
    val driverPhone: String,//司机联系
    val busPlateNumber: String,//车牌号
    val driverStatus: String,//司机状态
    val angle: String,//角度
)
