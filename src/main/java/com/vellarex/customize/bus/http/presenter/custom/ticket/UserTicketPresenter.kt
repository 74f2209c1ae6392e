/*
 * Loads a user's tickets as a list: getUnusedTicket posts an OrderListRequest through NetExecute.
 * It passes the ResultBean<ArrayList<UserTicketsResponse>> to unusedTicket on the callback in
 * instance. Start, finish and error go to the BaseCallback hooks tagged with this presenter.
 */
package com.vellarex.customize.bus.http.presenter.custom.ticket

import com.vellarex.customize.bus.http.bean.OrderListRequest
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.UserTicketsResponse
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.getCustomBusApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

class UserTicketPresenter : BasePresenter<UserTicketPresenter.UserTicketCallback>() {

    private val netExecute = NetExecute()

    /**
     * A val holding a mutable ArrayList, so callers can change its entries but cannot replace the
     * list itself.
     */
    val typeList: ArrayList<String> = arrayListOf("1", "2", "30")

    fun getUnusedTicket(bean: OrderListRequest) {
        netExecute.execute(
            getCustomBusApiService().userTicket(bean),
            object : NetExecute.Callback<ResultBean<ArrayList<UserTicketsResponse>>>() {
                override fun onStart() { instance?.onRequestBegin(this@UserTicketPresenter) }
                override fun onFinish() { instance?.onRequestFinish(this@UserTicketPresenter) }
                override fun onError(e: String) { instance?.onFail(this@UserTicketPresenter, e) }
                override fun onSuccess(data: ResultBean<ArrayList<UserTicketsResponse>>) {
                    // The list is handed over as it arrives, and an empty list reaches the
                    // callback like any other.
                    instance?.unusedTicket(data)
                }
            }
        )
    }

    interface UserTicketCallback : BaseCallback {
        fun unusedTicket(data: ResultBean<ArrayList<UserTicketsResponse>>)
    }
}
