/*
 * Submits an order that is not tied to a shift and reports the request's progress to the attached
 * LineNoShiftOrderCallback. noShiftOrder passes the caller's NoShiftOrderRequest and an anonymous
 * callback to NetExecute. Each hook reads the inherited instance into a local and forwards through
 * a safe call, so nothing reaches a receiver that is not attached when the event fires.
 */
package com.vellarex.customize.bus.http.presenter.custom.line

import com.vellarex.customize.bus.http.bean.NoShiftOrderRequest
import com.vellarex.customize.bus.http.bean.OrderByResponse
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

class LineNoShiftOrderPresenter : BasePresenter<LineNoShiftOrderPresenter.LineNoShiftOrderCallback>() {
    /**
     * Created lazily on the first order and reused for any later ones from this presenter.
     */
    private val netExecuteHelper: NetExecute by lazy { NetExecute() }

    fun noShiftOrder(request: NoShiftOrderRequest) {
        netExecuteHelper.execute(customBusApiService.noShiftOrder(request), object :
                NetExecute.Callback<ResultBean<OrderByResponse>>() {
            override fun onStart() {
                val callback = instance
                callback?.onRequestBegin(this@LineNoShiftOrderPresenter)
            }

            override fun onFinish() {
                val callback = instance
                callback?.onRequestFinish(this@LineNoShiftOrderPresenter)
            }

            override fun onError(e: String) {
                val callback = instance
                callback?.onFail(this@LineNoShiftOrderPresenter, e)
            }

            // The OrderByResponse wrapper reaches onNoShiftOrderSuccess unchanged. Nothing here
            // inspects its status before the handoff.
            override fun onSuccess(data: ResultBean<OrderByResponse>) {
                val callback = instance
                callback?.onNoShiftOrderSuccess(data)
            }

        })
    }

    interface LineNoShiftOrderCallback : BaseCallback {
        fun onNoShiftOrderSuccess(data: ResultBean<OrderByResponse>)
    }
}
