package com.vellarex.customize.bus.http.bean

/**
 * 热点查询：热点分类编码
 */
data class HotPointRequest(
    val code: String
)
