/*
 * Fetches refund details for a ticket: getTicketRefundInfo sends a TicketRefundRequest through the
 * custom bus API service and NetExecute. The start, finish, error and success hooks of NetExecute
 * are forwarded to the callback held in instance. Each of the first three names this presenter as
 * its source, so a view serving several presenters can tell them apart.
 */
package com.vellarex.customize.bus.http.presenter.custom.ticket

import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.TicketRefundInfo
import com.vellarex.customize.bus.http.bean.TicketRefundRequest
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.getCustomBusApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

class TicketRefundInfoPresenter :
    BasePresenter<TicketRefundInfoPresenter.TicketRefundInfoCallback>() {

    /**
     * One executor per presenter, and every call of getTicketRefundInfo goes through it.
     */
    private val netExecute = NetExecute()

    fun getTicketRefundInfo(bean: TicketRefundRequest) {
        netExecute.execute(
            getCustomBusApiService().ticketRefundInfo(bean),
            object : NetExecute.Callback<ResultBean<TicketRefundInfo>>() {
                // Because of the ?. call, the event is dropped when instance holds no callback,
                // and nothing is thrown.
                override fun onStart() { instance?.onRequestBegin(this@TicketRefundInfoPresenter) }
                override fun onFinish() { instance?.onRequestFinish(this@TicketRefundInfoPresenter) }
                override fun onError(e: String) { instance?.onFail(this@TicketRefundInfoPresenter, e) }
                override fun onSuccess(data: ResultBean<TicketRefundInfo>) {
                    // The whole ResultBean is passed on unopened, so the callback must check its
                    // contents itself.
                    instance?.onTicketRefundInfoSuccess(data)
                }
            }
        )
    }

    interface TicketRefundInfoCallback : BaseCallback {
        fun onTicketRefundInfoSuccess(data: ResultBean<TicketRefundInfo>)
    }
}
