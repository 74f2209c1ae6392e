/*
 * One suspend GET that trades a login code for a WeChatAccessToken.
 */
package com.vellarex.customize.bus.http.http

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * WeChat's own OAuth API (base URL api.weixin.qq.com): exchanges the code from the login callback
 * for an access token and the user's openid.
 */
interface WeChatService {

    /**
     * grant_type is fixed in the path and Retrofit appends the three query values after it; a
     * non-2xx reply throws instead of returning.
     */
    @GET("sns/oauth2/access_token?grant_type=authorization_code")
    suspend fun getWeChatAccessToken(
        @Query("appid") appId: String,
        @Query("secret") secret: String,
        @Query("code") code: String
    ): WeChatAccessToken
}
