package com.vellarex.customize.bus.http.bean

/**
 *  @description：定制班车乘车码列表 response
 */
data class BusCardInfoResponse(
    val cardUuid: String,
    val cardName: String,
    val cardNum: String,//证件号
    val createTime: String,
    val status: String,
    var balance: String,
    val cardHideBalance: String,
    val cardTimes: String,
    val cardHideTimes: String,
    val ticketPic: String,
    val defaultMarker: String,
    val faceAccount: String,
    val isFaceOpen: String
)
