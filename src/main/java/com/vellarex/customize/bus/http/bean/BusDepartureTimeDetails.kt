package com.vellarex.customize.bus.http.bean

/**
 * 各班次的发车时间
 */
data class BusDepartureTimeDetails(
    val timeStr: String,    //时间
    val status: String,     //状态
)
