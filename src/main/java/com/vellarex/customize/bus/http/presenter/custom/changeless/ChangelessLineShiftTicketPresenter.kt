/*
 * Requests one day's shift tickets and relays each NetExecute event to the callback held in
 * instance: start, finish and error go to the BaseCallback methods with this presenter as source,
 * and success goes to onShiftTicketSuccess.
 */
package com.vellarex.customize.bus.http.presenter.custom.changeless

import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.ShiftTicketFromDayRequest
import com.vellarex.customize.bus.http.bean.ShiftTicketInfo
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

class ChangelessLineShiftTicketPresenter :
    BasePresenter<ChangelessLineShiftTicketPresenter.ChangelessLineShiftTicketCallback>() {
    /**
     * One NetExecute, created with the presenter, serves every getShiftTicket call.
     */
    private val netExecute = NetExecute()
    fun getShiftTicket(bean: ShiftTicketFromDayRequest) {
        netExecute.execute(
            customBusApiService.changelessLineShiftTicketFromDay(bean),
            object : NetExecute.Callback<ResultBean<ArrayList<ShiftTicketInfo>>>() {
                override fun onStart() {
                    // instance is read at each event; when no callback is attached, the ?.
                    // operator skips the call and the event is lost.
                    instance?.onRequestBegin(this@ChangelessLineShiftTicketPresenter)
                }

                override fun onFinish() {
                    instance?.onRequestFinish(this@ChangelessLineShiftTicketPresenter)
                }

                override fun onError(e: String) {
                    instance?.onFail(this@ChangelessLineShiftTicketPresenter, e)
                }

                override fun onSuccess(data: ResultBean<ArrayList<ShiftTicketInfo>>) {
                    // The whole ResultBean is passed on unopened, so the receiver must check its
                    // contents itself.
                    instance?.onShiftTicketSuccess(data)
                }
            })
    }

    interface ChangelessLineShiftTicketCallback : BaseCallback {
        fun onShiftTicketSuccess(data: ResultBean<ArrayList<ShiftTicketInfo>>)
    }
}
