package com.vellarex.ibd.base.domain.request

/**
 * 查询列表
 */
data class LinesByPublishTabNameReq(
    val tabName: String,
    val lat: String,
    val lng: String
)
