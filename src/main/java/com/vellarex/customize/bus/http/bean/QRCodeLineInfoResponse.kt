package com.vellarex.customize.bus.http.bean

/**
 * desc   : 获取二维码中的信息
 */
data class QRCodeLineInfoResponse(
    val busQrcodeUuid: String,
    val carNumber: String,
    val lineName: String,
    val qrCodeNumber: String,
    val regionCode: String
)
