package com.vellarex.customize.bus.http.bean

import java.util.ArrayList

/**
 * 发车时间
 */
data class BusDepartureTime(
    val departureTimeList: ArrayList<BusDepartureTimeDetails>,
    val timeGroup: String,                          //发车时间段
)
