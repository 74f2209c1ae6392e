package com.vellarex.customize.bus.http.bean

/**
 * 公交卡流水列表请求
 */
data class BusCardRecordsRequest(
    val cardUuid: String, //卡唯一编号
    val monthTime: String,//交易年月
)
