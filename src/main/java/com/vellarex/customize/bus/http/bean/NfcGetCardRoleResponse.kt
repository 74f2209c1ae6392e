package com.vellarex.customize.bus.http.bean

// 获取卡端代码
data class NfcGetCardRoleResponse(
    val result_code: String,
    val result_msg: String,
    val result_data: NfcSpecialInfo
)
