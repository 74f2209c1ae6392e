package com.vellarex.customize.bus.http.bean

/**
 * 标记数据异议请求
 */
data class FaceMarkDisputeRequest (val memo : String, val orderNumber : String)
