/*
 * Fetches ticket information for a line and returns it as a list of ShiftTicketInfo to a
 * LineTicketCallback. getLineTicket starts a NetExecute request. It forwards start, finish, error
 * and success to whatever callback getInstance() gives back at that moment.
 */
package com.vellarex.customize.bus.http.presenter.custom.ticket

import com.vellarex.customize.bus.http.bean.FlowScheduleLineTicketRequest
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.ShiftTicketInfo
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter
import java.util.ArrayList

class LineTicketPresenter : BasePresenter<LineTicketPresenter.LineTicketCallback>(){
    interface LineTicketCallback : BaseCallback {
        fun onLineTicketSuccess(data: ResultBean<ArrayList<ShiftTicketInfo>>)
    }

    /**
     * This is created eagerly with the presenter, unlike the lazy helpers in the rental
     * presenters, and one instance serves every getLineTicket call.
     */
    private val netExecute: NetExecute = NetExecute()

    /**
     * Nothing is returned, and the outcome arrives only through the callback hooks below.
     */
    fun getLineTicket(bean: FlowScheduleLineTicketRequest){
        netExecute.execute(customBusApiService.changelessLineTicket(bean), object : NetExecute.Callback<ResultBean<ArrayList<ShiftTicketInfo>>>(){
            override fun onStart() {
                getInstance ()?.onRequestBegin (this@LineTicketPresenter)
            }

            override fun onFinish() {
                getInstance ()?.onRequestFinish (this@LineTicketPresenter)
            }

            override fun onError(e: String) {
                getInstance ()?.onFail (this@LineTicketPresenter, e)
            }

            override fun onSuccess(data: ResultBean<ArrayList<ShiftTicketInfo>>) {
                getInstance ()?.onLineTicketSuccess(data)
            }
        })
    }
}
