/*
 * Sends a third-party login request to the user API service and returns the typed response; any
 * exception from the call reaches the caller.
 */
package com.vellarex.user.login

import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.ThirdLogin
import com.vellarex.customize.bus.http.bean.ThirdLoginRequest
import com.vellarex.customize.bus.http.http.userApiService

internal suspend fun thirdLoginResponse(request: ThirdLoginRequest): HttpResponse<ThirdLogin> =
    userApiService.thirdLogin(
        request
    )
