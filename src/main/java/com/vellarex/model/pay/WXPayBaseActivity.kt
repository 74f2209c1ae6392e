/*
 * Receives WeChat SDK callbacks on a page that closes at once. onCreate and onNewIntent both pass
 * the current intent to handleIntent, and the IWXAPI instance dispatches it to onReq or onResp.
 * Every path ends in finish(), whether the intent is unreadable, a request arrives or a response
 * is posted. Only pay and login responses reach other pages, as events on the default EventBus.
 */
package com.vellarex.model.pay

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.vellarex.ibd.base.model.config.getWXKey
import com.vellarex.ibd.base.model.event.WxAuthResult
import com.vellarex.ibd.base.model.event.WxPayResult
import org.greenrobot.eventbus.EventBus

/**
 * 微信回调页的基类（wxapi.WXEntryActivity / wxapi.WXPayEntryActivity）。
 * WeChat starts the callback activity with the result in its intent; this hands the intent to the
 * SDK, turns the response into an EventBus event for the waiting page and closes at once, so the
 * user never sees it.
 */
open class WXPayBaseActivity : Activity(), IWXAPIEventHandler {

    /**
     * Set in onCreate before the first handleIntent call, and reused by onNewIntent on the same
     * instance.
     */
    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, getWXKey(), false)
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes getIntent return this newer intent instead of the launching one.
        setIntent(intent)
        handleIntent(intent)
    }

    /**
     * An intent the SDK cannot read (not from WeChat) gives no callback, so the page closes
     * without posting anything.
     */
    private fun handleIntent(intent: Intent?) {
        val handled = try {
            intent != null && api.handleIntent(intent, this)
        } catch (e: Exception) {
            false
        }
        if (!handled) {
            finish()
        }
    }

    /**
     * Requests from WeChat are not processed, and the page just closes.
     */
    override fun onReq(req: BaseReq?) {
        finish()
    }

    /**
     * Pay responses post WxPayResult with the WeChat errCode (0 paid, -1 failed, -2 cancelled).
     * Login responses post WxAuthResult with the code only when the user agreed; a refused or
     * cancelled login posts nothing.
     */
    override fun onResp(resp: BaseResp?) {
        if (resp == null) {
            finish()
            return
        }
        when (resp.type) {
            ConstantsAPI.COMMAND_PAY_BY_WX -> {
                EventBus.getDefault().post(WxPayResult(resp.errCode))
            }
            ConstantsAPI.COMMAND_SENDAUTH -> {
                // The SendAuth.Resp check also smart-casts resp so that its code field can be
                // read.
                if (resp.errCode == BaseResp.ErrCode.ERR_OK && resp is SendAuth.Resp) {
                    EventBus.getDefault().post(WxAuthResult(resp.code ?: ""))
                }
            }
            else -> {}
        }
        // Reached for every non-null response, including unhandled types, so the page never
        // outlives the callback.
        finish()
    }
}
