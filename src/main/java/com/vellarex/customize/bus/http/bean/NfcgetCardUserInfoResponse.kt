package com.vellarex.customize.bus.http.bean

/**
 * 卡片持卡人信息
 */
data class NfcgetCardUserInfoResponse(
    val userName: String?,
    val idNumber: String?
)
