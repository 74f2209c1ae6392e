/*
 * Requests a WeChat pay order and relays the outcome to the callback set in instance, following
 * the same start, finish, error and success sequence as the other pay presenters. On success the
 * callback receives a ResultBean carrying a WXPayResponse instead of a plain string.
 */
package com.vellarex.model.pay.http

import com.vellarex.customize.bus.http.bean.PayRequest
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.WXPayResponse
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.payApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

class WXPayPresenter : BasePresenter<WXPayPresenter.WXPayCallback>() {
    private val netExecute: NetExecute = NetExecute()
    fun wXPayOrder(bean: PayRequest) {
        // The response is typed as ResultBean<WXPayResponse>, which is the type wXPaySuccess
        // expects.
        netExecute.execute(payApiService.wXPayOrder(bean), object : NetExecute.Callback<ResultBean<WXPayResponse>>() {
            override fun onStart() {
                instance?.onRequestBegin(this@WXPayPresenter)
            }

            override fun onFinish() {
                instance?.onRequestFinish(this@WXPayPresenter)
            }

            override fun onError(e: String) {
                instance?.onFail(this@WXPayPresenter, e)
            }

            override fun onSuccess(data: ResultBean<WXPayResponse>) {
                // With no callback set, the successful result is dropped without error.
                instance?.wXPaySuccess(data)
            }
        })
    }

    interface WXPayCallback : BaseCallback {
        fun wXPaySuccess(data: ResultBean<WXPayResponse>)
    }
}
