/*
 * Loads ticket information for a flow-schedule line and hands the outcome to the attached
 * FlowScheduleLineTicketCallback. getLineTicket sends the caller's request bean through NetExecute
 * together with an anonymous callback. Each of the four hooks reads the inherited instance into a
 * local and forwards through a safe call, so nothing is delivered while no callback is attached.
 */
package com.vellarex.customize.bus.http.presenter.custom.line

import com.vellarex.customize.bus.http.bean.FlowScheduleLineTicketRequest
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.ShiftTicketInfo
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

class FlowScheduleLineTicketPresenter : BasePresenter<FlowScheduleLineTicketPresenter.FlowScheduleLineTicketCallback>() {
    /**
     * Created lazily on first use, then reused for every later request from this presenter.
     */
    private val netExecuteHelper: NetExecute by lazy { NetExecute() }

    /**
     * bean is passed straight to getFlowSheduleLineTicket, with no check or change made here.
     */
    fun getLineTicket(bean: FlowScheduleLineTicketRequest) {
        netExecuteHelper.execute(customBusApiService.getFlowSheduleLineTicket(bean), object :
                NetExecute.Callback<ResultBean<ArrayList<ShiftTicketInfo>>>() {

            override fun onStart() {
                val callback = instance
                callback?.onRequestBegin(this@FlowScheduleLineTicketPresenter)
            }

            override fun onFinish() {
                val callback = instance
                callback?.onRequestFinish(this@FlowScheduleLineTicketPresenter)
            }

            override fun onError(e: String) {
                val callback = instance
                callback?.onFail(this@FlowScheduleLineTicketPresenter, e)
            }

            // The ResultBean holding the ShiftTicketInfo list is forwarded as received. Any check
            // of its status or contents happens in the receiver.
            override fun onSuccess(data: ResultBean<ArrayList<ShiftTicketInfo>>) {
                val callback = instance
                callback?.onLineTicketSuccess(data)
            }

        })
    }


    interface FlowScheduleLineTicketCallback : BaseCallback {
        fun onLineTicketSuccess(data: ResultBean<ArrayList<ShiftTicketInfo>>)
    }
}
