package com.vellarex.customize.bus.http.bean

/**
 * 公交卡流水列表返回
 */
data class BusCardRecordsResponse(
    val cardNo: String,        //卡编号
    val price: String,         //票价
    val couponPrice: String,   //优惠金额
    val payPrice: String,      //实收金额
    val onBusTime: String,     //上车时间
    val downBusTime: String,   //下车时间
    val upStaName: String,     //上车站点
    val downStaName: String,   //下车站点
    val tradeTime: String,     //交易时间
    val lineName: String,      //公交线路
    val busPlate: String,      //车牌号
)
