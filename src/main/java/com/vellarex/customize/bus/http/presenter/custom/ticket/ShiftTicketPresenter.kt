/*
 * Fetches tickets for a shift section and returns them as a list of ShiftTicketInfo. shiftTicket
 * logs the request first. It then passes the service call to a lazily created NetExecute, whose
 * anonymous callback forwards each event to the attached ShiftTicketCallback.
 */
package com.vellarex.customize.bus.http.presenter.custom.ticket

import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.ShiftSectionTicketRequest
import com.vellarex.customize.bus.http.bean.ShiftTicketInfo
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter
import com.vellarex.ibd.base.model.util.LogUtil
import java.util.ArrayList

class ShiftTicketPresenter : BasePresenter<ShiftTicketPresenter.ShiftTicketCallback>() {

    interface ShiftTicketCallback : BaseCallback {
        fun shiftTicketSuccess(data: ResultBean<ArrayList<ShiftTicketInfo>>)
    }

    private val netExecuteHelper by lazy { NetExecute() }

    fun shiftTicket(bean: ShiftSectionTicketRequest){
        // The whole request object is logged before sending, so its string form shows up in the
        // log on every call.
        LogUtil.i(bean)
        netExecuteHelper.execute(customBusApiService.changelessShiftTicket(bean), object : NetExecute.Callback<ResultBean<ArrayList<ShiftTicketInfo>>>(){
            override fun onStart() {
                getInstance()?.onRequestBegin (this@ShiftTicketPresenter)            }

            override fun onFinish() {
                getInstance()?.onRequestFinish (this@ShiftTicketPresenter)
            }

            override fun onError(e: String) {
                getInstance()?.onFail (this@ShiftTicketPresenter, e)
            }

            // When getInstance() returns null, the result is dropped and nothing retries it.
            override fun onSuccess(data: ResultBean<ArrayList<ShiftTicketInfo>>) {
                getInstance()?.shiftTicketSuccess(data)
            }
        })
    }
}
