package com.vellarex.customize.bus.http.bean

/**
 * @param userMobile String 用户手机号
 * @param userPassword String    用户登录密码
 * @param validateCode String    验证码
 * @param thirdChannelType String    (可选)第三方渠道类型
 * @param thirdOpenId String    (可选)第三方openId
 */
data class RegisterAccountBean(
        val userMobile: String,
        val userPassword: String,
        val validateCode: String,
        val thirdChannelType: String = "",
        val thirdOpenId: String = ""
)
