package com.vellarex.customize.bus.http.bean

/**
 * 公交票务数据
 */
data class adsaf(
    val costType: String,
    val departTime: String,
    val downStation: String,//下车站点
    val lineName: String,
    val name: String,
    val realPrice: String,
    val ticketId: String,
    val ticketName: String,
    val ticketNumber: String,
    val upStation: String, //上车站点
)
