package com.vellarex.customize.bus.http.bean

import com.vellarex.ibd.base.model.bean.UserInfo
import com.vellarex.ibd.base.model.cache.UserLoginCache

/** 当前登录的用户；未登录时为 null。*/
val userInfo: UserInfo?
    get() = if (UserLoginCache.isLogin()) UserLoginCache.getUserInfo() else null
