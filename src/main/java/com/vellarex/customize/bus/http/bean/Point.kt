package com.vellarex.customize.bus.http.bean

/**
 * 招募线路的轨迹点，经纬度为字符串。
 */
data class Point(
    val lat: String,
    val lng: String
)
