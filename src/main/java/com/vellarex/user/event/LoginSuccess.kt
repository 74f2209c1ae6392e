package com.vellarex.user.event

import com.vellarex.ibd.base.model.bean.UserInfo

/**
 * Data class holding a single UserInfo, passed in as loginUserInfo.
 */
data class LoginSuccess(val loginUserInfo: UserInfo)
