/*
 * Submits a ticket refund order to the custom bus API and relays each stage of the call to the
 * presenter's callback. It sends the same TicketRefundRequest type used for refund info. The
 * success result is a ResultBean of String, passed unchanged to onTicketRefundOrderSuccess.
 */
package com.vellarex.customize.bus.http.presenter.card

import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.TicketRefundRequest
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.getCustomBusApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

class TicketRefundOrderPresenter : BasePresenter<TicketRefundOrderPresenter.TicketRefundOrderCallback>() {

    /**
     * Single NetExecute per presenter, shared by every refund order request.
     */
    private val netExecute = NetExecute()

    interface TicketRefundOrderCallback : BaseCallback {
        fun onTicketRefundOrderSuccess(data: ResultBean<String>)
    }

    fun getTicketRefundOrder(bean: TicketRefundRequest) {
        // Error text from NetExecute goes to onFail as a String, tagged with this presenter.
        netExecute.execute(getCustomBusApiService().ticketRefundOrder(bean),
                object : NetExecute.Callback<ResultBean<String>>() {
                    override fun onStart() {
                        instance?.onRequestBegin(this@TicketRefundOrderPresenter)
                    }

                    override fun onFinish() {
                        instance?.onRequestFinish(this@TicketRefundOrderPresenter)

                    }

                    override fun onError(e: String) {
                        instance?.onFail(this@TicketRefundOrderPresenter, e)
                    }

                    override fun onSuccess(data: ResultBean<String>) {
                        instance?.onTicketRefundOrderSuccess(data)
                    }
                })
    }
}
