package com.vellarex.ibd.base.domain.request

/**
 * 提交备案信息请求类
 */
data class DTRealNameAuthRequest(
    // 身份证信息
    val idCardAuthData: String,
    // 交易密码
    val certPwdData: String,
    // 操作ID
    val bizSeq: String
)
