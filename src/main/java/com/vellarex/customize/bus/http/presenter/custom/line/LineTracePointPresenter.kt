/*
 * Fetches the trace points of a line for a given direction and reports the request's progress to
 * the attached LineTracePointCallback. getLineTracePoint passes a LineDirectionRequest and an
 * anonymous callback to NetExecute. Each hook reads the inherited instance into a local and
 * forwards through a safe call, so no event reaches a receiver that is not attached at that
 * moment.
 */
package com.vellarex.customize.bus.http.presenter.custom.line

import com.vellarex.customize.bus.http.bean.LineDirectionRequest
import com.vellarex.customize.bus.http.bean.PointLatLng
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

class LineTracePointPresenter : BasePresenter<LineTracePointPresenter.LineTracePointCallback>() {
    /**
     * Lazily created on the first trace request and reused afterwards.
     */
    private val netExecuteHelper: NetExecute by lazy { NetExecute() }
    fun getLineTracePoint(request: LineDirectionRequest) {
        netExecuteHelper.execute(customBusApiService.getLineTracePointDirection(request), object : NetExecute.Callback<ResultBean<ArrayList<PointLatLng>>>() {
            // Declaring onFinish before onStart has no effect on when each runs, since that order
            // depends only on when NetExecute calls them.
            override fun onFinish() {
                val callback = instance
                callback?.onRequestFinish(this@LineTracePointPresenter)
            }

            override fun onStart() {
                val callback = instance
                callback?.onRequestBegin(this@LineTracePointPresenter)
            }

            override fun onError(e: String) {
                val callback = instance
                callback?.onFail(this@LineTracePointPresenter, e)
            }

            // The list of PointLatLng values reaches onTracePointSuccess inside the unchanged
            // ResultBean.
            override fun onSuccess(data: ResultBean<ArrayList<PointLatLng>>) {
                val callback = instance
                callback?.onTracePointSuccess(data)
            }


        })
    }

    interface LineTracePointCallback : BaseCallback {
        fun onTracePointSuccess(data: ResultBean<ArrayList<PointLatLng>>)
    }
}
