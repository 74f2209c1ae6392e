/*
 * Requests refund details for a ticket from the custom bus API and forwards the outcome to the
 * presenter's callback. getTicketRefundInfo builds the call from a TicketRefundRequest, and
 * NetExecute drives the anonymous Callback. Its start, finish and error hooks go to the shared
 * BaseCallback methods, and its decoded result goes to onTicketRefundInfoSuccess.
 */
package com.vellarex.customize.bus.http.presenter.card

import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.TicketRefundInfo
import com.vellarex.customize.bus.http.bean.TicketRefundRequest
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.getCustomBusApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

class TicketRefundInfoPresenter : BasePresenter<TicketRefundInfoPresenter.TicketRefundInfoCallback>() {

    /**
     * Created once with the presenter and reused for every refund info request.
     */
    private val netExecute = NetExecute()

    interface TicketRefundInfoCallback : BaseCallback {
        fun onTicketRefundInfoSuccess(data: ResultBean<TicketRefundInfo>)
    }

    /**
     * With no callback held, instance?. skips each forward, so the request runs but nothing is
     * reported.
     */
    fun getTicketRefundInfo(bean: TicketRefundRequest) {
        netExecute.execute(getCustomBusApiService().ticketRefundInfo(bean),
                object : NetExecute.Callback<ResultBean<TicketRefundInfo>>() {
                    override fun onStart() {
                        instance?.onRequestBegin(this@TicketRefundInfoPresenter)
                    }

                    override fun onFinish() {
                        instance?.onRequestFinish(this@TicketRefundInfoPresenter)

                    }

                    override fun onError(e: String) {
                        instance?.onFail(this@TicketRefundInfoPresenter, e)
                    }

                    override fun onSuccess(data: ResultBean<TicketRefundInfo>) {
                        instance?.onTicketRefundInfoSuccess(data)
                    }
                })
    }
}
