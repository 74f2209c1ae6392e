package com.vellarex.customize.bus.http.bean

/**
 * desc   : 发送二维码信息到后台，获取其他信息
 */
data class QRCodeLineInfoRequest (
    val qrCodeNumber: String,
    val regionCode: String
)
