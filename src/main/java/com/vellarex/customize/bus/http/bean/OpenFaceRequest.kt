package com.vellarex.customize.bus.http.bean

/**
 * 开通刷脸：上传后的人脸图片名
 */
data class OpenFaceRequest(
    val imageName: String
)
