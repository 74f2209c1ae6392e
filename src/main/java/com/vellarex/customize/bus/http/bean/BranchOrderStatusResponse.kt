/*
 * Holds the status of a bus order as plain values: driver and bus details, map position and
 * heading kept as strings, icon addresses, and times.
 */
package com.vellarex.customize.bus.http.bean

/**
 * Every parameter defaults to 0 or an empty string, so an instance can be built from any subset of
 * the fields, or from none.
 */
data class BranchOrderStatusResponse(
    val driverStatus: Int = 0,
    val title: String = "",
    val subTitle: String = "",
    val ticketStatus: String = "",
    val busNumber: String = "",
    val driverName: String = "",
    val driverPhone: String = "",
    val lng: String = "",
    val lat: String = "",
    val angle: String = "",
    val busSeq: Int = 0,
    val inStation: Int = 0,
    val shiftTime: String = "",
    val busIcon: String = "",//车辆icon
    val busIconGif: String = "",//全屏icon
    val busMapIcon: String = "",//地图icon
    val runTime: String = "",
    val toDownTime: String = "",
)
