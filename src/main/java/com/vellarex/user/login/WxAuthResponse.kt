/*
 * Exchanges a WeChat authorization code for an access token, using the configured app key and
 * secret.
 */
package com.vellarex.user.login

import com.vellarex.customize.bus.http.http.WeChatAccessToken
import com.vellarex.customize.bus.http.http.weChatLogin
import com.vellarex.ibd.base.model.config.WXKey
import com.vellarex.ibd.base.model.config.wxSecret
import com.vellarex.ibd.base.model.event.WxAuthResult

// Falls back to an empty token when the request fails.
internal suspend fun wxAuthResponse(authResult: WxAuthResult): WeChatAccessToken {
    return try {
        weChatLogin.getWeChatAccessToken(
            WXKey, wxSecret,
            authResult.code
        )
    } catch (e: Exception) {
        // All six fields are empty strings, which is how a failed exchange reaches callers.
        WeChatAccessToken("", "", "", "", "", "")
    }
}
