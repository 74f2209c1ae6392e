package com.vellarex.customize.bus.http.http

import com.google.gson.annotations.SerializedName

/**
 * WeChat's answer to sns/oauth2/access_token. All fields are empty strings when the exchange
 * failed (see WxAuthResponse.kt).
 */
data class WeChatAccessToken(
    @SerializedName("access_token")
    val accessToken: String?,
    @SerializedName("expires_in")
    val expiresIn: String?,
    @SerializedName("refresh_token")
    val refreshToken: String?,
    @SerializedName("openid")
    val openid: String?,
    @SerializedName("scope")
    val scope: String?,
    @SerializedName("unionid")
    val unionid: String?
)
