package com.vellarex.customize.bus.http.bean

/**
 * 身份证识别结果：证件号与照片信息
 */
data class OcrData(
    val idCardNumber: String,
    val photoInfo: String
)
