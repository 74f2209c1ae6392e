/*
 * Asks the pay service to check a WeChat payment for the given request and reports the request's
 * progress to the callback in instance. onStart and onFinish mark the request's span, onError
 * passes the error text, and onSuccess hands over the result holding a non-null string payload.
 */
package com.vellarex.model.pay.http

import com.vellarex.customize.bus.http.bean.PayRequest
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.payApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

class WXPayCheckPresenter : BasePresenter<WXPayCheckPresenter.WXPayCheckCallback>() {
    private val netExecute: NetExecute = NetExecute()
    fun checkWXPay(bean: PayRequest) {
        // Unlike the Alipay call, the payload is typed as a non-null String.
        netExecute.execute(payApiService.checkWXPay(bean), object : NetExecute.Callback<ResultBean<String>>() {
            override fun onStart() {
                instance?.onRequestBegin(this@WXPayCheckPresenter)
            }

            override fun onFinish() {
                instance?.onRequestFinish(this@WXPayCheckPresenter)
            }

            override fun onError(e: String) {
                // This presenter is passed along so a callback shared by several presenters can
                // tell which one failed.
                instance?.onFail(this@WXPayCheckPresenter, e)
            }

            override fun onSuccess(data: ResultBean<String>) {
                instance?.wXpayCheckSuccess(data)
            }
        })
    }

    interface WXPayCheckCallback : BaseCallback {
        fun wXpayCheckSuccess(data: ResultBean<String>)
    }
}
