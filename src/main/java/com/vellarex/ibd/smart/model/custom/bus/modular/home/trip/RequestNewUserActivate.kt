/*
 * Suspends while the user API checks an invitation code for new-user card activation, and returns
 * the raw HTTP response holding a string.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.home.trip

import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.InvitationCode
import com.vellarex.customize.bus.http.http.userApiService

/**
 * 新手卡 邀请码校验
 */
suspend fun requestNewUserActivate(invitationCode: String): HttpResponse<String> {
    return userApiService.newUserActivate(InvitationCode("", invitationCode))
}
