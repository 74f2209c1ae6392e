package com.vellarex.customize.bus.http.bean

/**
 * Description: 乘车记录
 */
data class RidingRecordResponse(
    val carNumber: String,
    val downStationName: String,
    val industryType: String,
    val lineName: String,
    val remark: String,
    val shopName: String,
    val shopNumber: String,
    val source: String,
    val temperature: String,
    val upStationName: String,
    val userName: String,
    val createTime: String
)
