package com.vellarex.customize.bus.http.bean

// 获取卡端代码
data class NfcGetCardRoleRequest(
    val businessGroup: String = "credit",
    val cardStatus: String,
    val mainCardTypeNo: String,
    val cardNo: String,
    val cardEndDate: String
)
