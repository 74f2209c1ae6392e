/*
 * Submits a subscription purchase and returns the ResultBean<SubscribeResponse> to the view's
 * subscribeTicket method. One NetExecute, created with the presenter, runs the call. Its hooks
 * report begin, finish and failure through the BaseCallback methods and success through
 * subscribeTicket.
 */
package com.vellarex.customize.bus.http.presenter.custom.ticket

import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.SubscribeRequest
import com.vellarex.customize.bus.http.bean.SubscribeResponse
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

class SubscribeOrderBuyPresenter : BasePresenter<SubscribeOrderBuyPresenter.SubscribeCallback>() {

    interface SubscribeCallback : BaseCallback {
        fun subscribeTicket(data: ResultBean<SubscribeResponse>)
    }

    private val netExecute = NetExecute()


    /**
     * Each call starts a separate request on the shared NetExecute with its own anonymous
     * callback.
     */
    fun subscriptionOrderBuy(bean: SubscribeRequest) {
        netExecute.execute(customBusApiService.subscribeOrderBuy(bean), object : NetExecute.Callback<ResultBean<SubscribeResponse>>() {

            override fun onStart() {
                getInstance()?.onRequestBegin(this@SubscribeOrderBuyPresenter)
            }

            override fun onFinish() {
                getInstance()?.onRequestFinish(this@SubscribeOrderBuyPresenter)
            }

            // The error arrives as a String and is passed on unchanged, with this presenter as the
            // source.
            override fun onError(e: String) {
                getInstance()?.onFail(this@SubscribeOrderBuyPresenter, e)
            }

            override fun onSuccess(data: ResultBean<SubscribeResponse>) {
                getInstance()?.subscribeTicket(data)
            }
        })
    }
}
