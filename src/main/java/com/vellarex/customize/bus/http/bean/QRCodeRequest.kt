package com.vellarex.customize.bus.http.bean

/**
 * desc   : 获取二维码 请求包装
 */
data class QRCodeRequest(
    val ticketId: String?
)
