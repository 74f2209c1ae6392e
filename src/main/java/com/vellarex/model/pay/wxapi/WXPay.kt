/*
 * Wraps the WeChat OpenSDK. One helper compares the installed WeChat's supported API level with a
 * fixed minimum. The other copies a server-issued WXPayResponse field by field into a PayReq and
 * sends it. Each call builds a fresh IWXAPI from the given appId.
 */
package com.vellarex.model.pay.wxapi

import android.content.Context
import android.util.Log

import com.vellarex.customize.bus.http.bean.WXPayResponse
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXPay {

    companion object {
        fun checkWXIsInstall(context: Context, appId: String): Boolean {
            // minimum WeChat API level that supports payment
            return WXAPIFactory.createWXAPI(context, appId).wxAppSupportAPI >= 570425345
        }

        fun pay(context: Context, wxPay: WXPayResponse) {
            val mWXApi = WXAPIFactory.createWXAPI(context, wxPay.appid)
            val req = PayReq()
            req.appId = wxPay.appid//微信开放平台申请到的id
            req.partnerId = wxPay.partnerid//商户号
            req.prepayId = wxPay.prepayid
            // PayReq's package field is filled from the response's tradeType.
            req.packageValue = wxPay.tradeType
            req.nonceStr = wxPay.noncestr//随机码
            req.timeStamp = wxPay.timestamp//时间戳

            req.sign = wxPay.sign//签名

            Log.d("WXPay", "req.appId = ${wxPay.appid}")
            Log.d("WXPay", "req.partnerId = ${wxPay.partnerid}")
            Log.d("WXPay", "req.prepayId = ${wxPay.prepayid}")
            Log.d("WXPay", "req.packageValue = ${wxPay.tradeType}")
            Log.d("WXPay", "req.nonceStr = ${wxPay.noncestr}")
            Log.d("WXPay", "req.timeStamp = ${wxPay.timestamp}")
            Log.d("WXPay", "req.sign = ${wxPay.sign}")
            // checkArgs is only logged, so the request below is sent whatever it returns.
            Log.d("WXPay", "checkArgs = ${req.checkArgs()}")
            // sendReq runs inside the log string, so the request is sent exactly once, here, and
            // its Boolean result is only logged.
            Log.d("WXPay", "sendReq = ${mWXApi.sendReq(req)}")
        }
    }

}
