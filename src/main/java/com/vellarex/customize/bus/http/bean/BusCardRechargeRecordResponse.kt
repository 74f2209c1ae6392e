package com.vellarex.customize.bus.http.bean

/**
 * 充值记录列表
 */
data class BusCardRechargeRecordResponse(
    val cardNo: String,     //卡编号
    val payMoney: String,   //金额
    val payTime: String,    //充值时间
)
