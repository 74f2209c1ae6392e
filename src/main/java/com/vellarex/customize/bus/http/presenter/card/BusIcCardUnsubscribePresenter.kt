/*
 * Sends an unsubscribe request for a card by wrapping the VellarexUnsubscribeCardRequest in a
 * busIcCardUnsubscribe call. That call runs through a lazily created NetExecute helper, and its
 * events go to the attached callback with the presenter as source. The success body is typed as
 * ResultBean<Any>, so the callback gets the raw result and must inspect it itself.
 */
package com.vellarex.customize.bus.http.presenter.card

import com.vellarex.customize.bus.http.bean.VellarexUnsubscribeCardRequest
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.busCardService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

class BusIcCardUnsubscribePresenter : BasePresenter<BusIcCardUnsubscribePresenter.BusIcCardUnsubscribeCallback>() {

    interface BusIcCardUnsubscribeCallback : BaseCallback {
        fun onUnsubscribeSuccess(data: ResultBean<Any>)
    }

    /**
     * lazy builds the helper on the first unsubscribe call rather than at construction. The
     * default lazy mode is synchronized, so concurrent first calls still share one instance.
     */
    private val netExecuteHelper: NetExecute by lazy {
        NetExecute()
    }

    fun unsubscribe(request: VellarexUnsubscribeCardRequest) {
        netExecuteHelper
                .execute(busCardService.busIcCardUnsubscribe(request), object : NetExecute.Callback<ResultBean<Any>>() {
                    override fun onStart() {
                        instance?.onRequestBegin(this@BusIcCardUnsubscribePresenter)
                    }

                    override fun onError(e: String) {
                        instance?.onFail(this@BusIcCardUnsubscribePresenter, e)
                    }

                    override fun onFinish() {
                        instance?.onRequestFinish(this@BusIcCardUnsubscribePresenter)
                    }

                    override fun onSuccess(data: ResultBean<Any>) {
                        instance?.onUnsubscribeSuccess(data)
                    }
                })
    }
}
