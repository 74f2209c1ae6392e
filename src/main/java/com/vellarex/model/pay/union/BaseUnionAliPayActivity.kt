/*
 * Turns the data URI that launched this activity into a payment result. It reads the errCode query
 * parameter, posts a PayResult to the default EventBus, shows a toast and finishes. The whole flow
 * runs once, from onCreate.
 */
package com.vellarex.model.pay.union

import android.os.Bundle

import com.vellarex.ibd.base.model.base.BaseActivity
import com.vellarex.ibd.base.model.event.PayResult
import com.vellarex.ibd.base.model.util.LogUtil

import org.greenrobot.eventbus.EventBus

open class BaseUnionAliPayActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showMsg()
    }

    private fun showMsg(){
        val intent = intent ?: let {
            EventBus.getDefault().post(PayResult(UnionPay.getPayCode("-1"), UnionPay.getErrorStr("-1")))
            showLongToast(UnionPay.getErrorStr("-1"));
            LogUtil.i("UnionAliPayActivity", "errCode = -1")
            finish()
            return
        }

        val uri = getIntent().getData() ?: return

        // A missing errCode falls back to -1. That gives pay code -1 and the unknown-error text.
        val errCode = uri.getQueryParameter("errCode") ?: "-1"
        LogUtil.i("UnionAliPayActivity", "errCode = $errCode")

        EventBus.getDefault().post(PayResult(UnionPay.getPayCode(errCode), UnionPay.getErrorStr(errCode)))
        showLongToast(UnionPay.getErrorStr(errCode));
        finish()
    }
}
