package com.vellarex.customize.bus.http.bean

import com.vellarex.ibd.base.model.bean.UserInfo

/**
 * Third login
 */
data class ThirdLogin(
    val isRegister: String,
    val userInfo: UserInfo
)
