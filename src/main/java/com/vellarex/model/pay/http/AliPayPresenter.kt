package com.vellarex.model.pay.http

import com.vellarex.customize.bus.http.bean.PayRequest
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.payApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

/**
 * Places an Alipay order through NetExecute and forwards start, finish, error and success events
 * to instance.
 */
class AliPayPresenter : BasePresenter<AliPayPresenter.AliPayCallback>() {
    private val netExecute: NetExecute = NetExecute()
    fun aliPayOrder(bean: PayRequest) {
        // Every event goes through instance?, so nothing is delivered while instance is null.
        netExecute.execute(payApiService.aliPay(bean), object : NetExecute.Callback<ResultBean<String>>() {
            override fun onStart() {
                instance?.onRequestBegin(this@AliPayPresenter)
            }

            override fun onFinish() {
                instance?.onRequestFinish(this@AliPayPresenter)
            }

            override fun onError(e: String) {
                instance?.onFail(this@AliPayPresenter, e)
            }

            override fun onSuccess(data: ResultBean<String>) {
                instance?.aliPaySuccess(data)
            }
        })
    }

    interface AliPayCallback : BaseCallback {
        fun aliPaySuccess(data: ResultBean<String>)
    }
}
