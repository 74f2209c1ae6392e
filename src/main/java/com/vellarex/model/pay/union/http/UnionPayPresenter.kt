/*
 * Asks the pay API to create an order through NetExecute and relays each request stage to the
 * bound callback: start, finish, error text, and on success the server's ResultBean. Every relay
 * goes through a null-safe call on instance, so nothing is delivered while it is null.
 */
package com.vellarex.model.pay.union.http

import android.content.Context

import com.vellarex.customize.bus.http.bean.PayRequest
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.getPayApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

class UnionPayPresenter : BasePresenter<UnionPayPresenter.UnionPayCallback>() {

    private val netExecute = NetExecute()

    interface UnionPayCallback : BaseCallback{
        fun unionPayPaySuccess(bean: PayRequest, context: Context,  data: ResultBean<String>)
    }

    fun unionPayOrder(bean: PayRequest, context: Context) {
        netExecute.execute(getPayApiService().unionPayOrder(bean), object : NetExecute.Callback<ResultBean<String>>() {

            override fun onStart() {
                instance?.onRequestBegin(this@UnionPayPresenter)
            }

            override fun onFinish() {
                instance?.onRequestFinish(this@UnionPayPresenter)
            }

            override fun onError(e: String) {
                instance?.onFail(this@UnionPayPresenter, e)
            }

            override fun onSuccess(data: ResultBean<String>) {
                // The original bean and context travel back with the reply so that the callback
                // can branch on bean.payType and start the client payment with that context.
                instance?.unionPayPaySuccess(bean, context, data)
            }
        })
    }

}
