package com.vellarex.customize.bus.http.bean

/**
 * 采集用户信息接口返回格式
 */
data class CollectionUserInfoResponse(
    val documentNumber: String,
    val documentType: String,
    val gender: String,
    val userName: String,
    val userPhone: String
)
