/*
 * Submits a ticket refund: getTicketRefundOrder sends the same TicketRefundRequest type used for
 * refund details. It relays the lifecycle hooks of NetExecute to the callback in instance, each
 * tagged with this presenter. Success carries a ResultBean<String> rather than a structured bean.
 */
package com.vellarex.customize.bus.http.presenter.custom.ticket

import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.TicketRefundRequest
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.getCustomBusApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

class TicketRefundOrderPresenter :
    BasePresenter<TicketRefundOrderPresenter.TicketRefundOrderCallback>() {

    private val netExecute = NetExecute()

    /**
     * Each call starts a separate request, and nothing here blocks a second submit while an
     * earlier one is still pending.
     */
    fun getTicketRefundOrder(bean: TicketRefundRequest) {
        netExecute.execute(
            getCustomBusApiService().ticketRefundOrder(bean),
            object : NetExecute.Callback<ResultBean<String>>() {
                override fun onStart() { instance?.onRequestBegin(this@TicketRefundOrderPresenter) }
                override fun onFinish() { instance?.onRequestFinish(this@TicketRefundOrderPresenter) }
                override fun onError(e: String) {
                    instance?.onFail(this@TicketRefundOrderPresenter, e)
                }

                override fun onSuccess(data: ResultBean<String>) {
                    // The string payload goes through unchanged, and reading it is left to whoever
                    // implements TicketRefundOrderCallback.
                    instance?.onTicketRefundOrderSuccess(data)
                }
            }
        )
    }

    interface TicketRefundOrderCallback : BaseCallback {
        fun onTicketRefundOrderSuccess(data: ResultBean<String>)
    }
}
