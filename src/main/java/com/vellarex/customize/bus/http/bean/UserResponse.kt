/*
 * Gives a top-level shortcut that returns UserLoginCache's user info directly.
 */
package com.vellarex.customize.bus.http.bean

import com.vellarex.ibd.base.model.bean.UserInfo
import com.vellarex.ibd.base.model.cache.UserLoginCache

fun getUserInfo(): UserInfo {
    return UserLoginCache.getUserInfo()
}
