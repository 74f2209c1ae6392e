package com.vellarex.customize.bus.http.bean

/**
 * API 协议服务
 */
data class CostAgreement(
    val summary: String,//摘要说明
    val title: String,//标题
    val url: String,//链接地址
    val uuid: String,
    val tabName:String
)
