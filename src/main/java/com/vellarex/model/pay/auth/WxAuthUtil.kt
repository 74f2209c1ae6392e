/*
 * Starts a WeChat authorization by building a SendAuth request with the user-info scope and a
 * fixed state, then sending it through an API instance created for WXKey.
 */
package com.vellarex.model.pay.auth

import android.content.Context
import com.vellarex.ibd.base.model.config.WXKey
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WxAuthUtil {
    companion object {
        fun openWxAuth(context: Context) {
            SendAuth.Req().apply {
                scope = "snsapi_userinfo"
                state = "wechat_sdk_bus"
            }.also {
                WXAPIFactory.createWXAPI(context, WXKey, false).sendReq(it)
            }
        }
    }
}
