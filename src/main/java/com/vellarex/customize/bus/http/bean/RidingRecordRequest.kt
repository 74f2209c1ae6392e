package com.vellarex.customize.bus.http.bean

/**
 * Description: 乘车记录分页请求
 */

data class RidingRecordRequest(
    val pageIndex: String
)
