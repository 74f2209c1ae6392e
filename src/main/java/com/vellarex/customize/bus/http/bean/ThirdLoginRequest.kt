package com.vellarex.customize.bus.http.bean

/**
 * Third login request
 */
data class ThirdLoginRequest(
    val thirdChannelType: String,
    val thirdOpenId: String
)
