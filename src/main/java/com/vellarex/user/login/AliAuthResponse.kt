/*
 * Fetches the Alipay authorization string from the user API service.
 */
package com.vellarex.user.login

import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.http.userApiService

internal suspend fun aliAuthResponse(): HttpResponse<String> = userApiService.aLiAuth()
