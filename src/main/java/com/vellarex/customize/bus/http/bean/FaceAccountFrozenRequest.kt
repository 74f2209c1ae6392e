package com.vellarex.customize.bus.http.bean

/**
 * 人脸账户冻结
 */
data class FaceAccountFrozenRequest (val userPassword : String)
