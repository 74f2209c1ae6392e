/*
 * Queries a ticket's check status: getTicketStatus logs the TicketInfoRequest and sends it through
 * NetExecute. It hands the ResultBean<TicketCheckEventResponse> to ticketStatus on the callback in
 * instance. Start, finish and error events reach the BaseCallback methods with this presenter as
 * the source.
 */
package com.vellarex.customize.bus.http.presenter.custom.ticket

import android.util.Log
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.TicketCheckEventResponse
import com.vellarex.customize.bus.http.bean.TicketInfoRequest
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.getCustomBusApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

class TicketStatusPresenter : BasePresenter<TicketStatusPresenter.TicketStatusCallback>() {

    private val netExecute = NetExecute()

    fun getTicketStatus(bean: TicketInfoRequest) {
        // The request is logged through its toString under the class-name tag before it is sent.
        Log.d("TicketStatusPresenter","request = $bean")
        netExecute.execute(
            getCustomBusApiService().getTicketStatus(bean),
            object : NetExecute.Callback<ResultBean<TicketCheckEventResponse>>() {
                override fun onStart() { instance?.onRequestBegin(this@TicketStatusPresenter) }
                override fun onFinish() { instance?.onRequestFinish(this@TicketStatusPresenter) }
                // Error text arrives as a plain String and is forwarded unchanged.
                override fun onError(e: String) { instance?.onFail(this@TicketStatusPresenter,e) }
                override fun onSuccess(data: ResultBean<TicketCheckEventResponse>) {
                    // The response is logged only after the callback returns, so an exception
                    // thrown inside ticketStatus skips the log line.
                    instance?.ticketStatus(data)
                    Log.d("TicketStatusPresenter","response = $data")
                }
            }
        )
    }

    interface TicketStatusCallback : BaseCallback {
        fun ticketStatus(data: ResultBean<TicketCheckEventResponse>)
    }
}
