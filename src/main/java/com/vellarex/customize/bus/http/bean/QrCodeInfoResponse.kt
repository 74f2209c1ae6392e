package com.vellarex.customize.bus.http.bean

/**
 * desc   : 获取二维码结果响应
 */
data class QrCodeInfoResponse(
    val cardInfo: BusCardInfoResponse,
    val qrCodeList: ArrayList<QrCodeResponse>
)
