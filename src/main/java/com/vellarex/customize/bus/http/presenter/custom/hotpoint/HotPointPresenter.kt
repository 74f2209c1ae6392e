/*
 * Queries the list of hot points for a code and reports each stage of the request to the attached
 * HotPointCallback. queryHotPointList wraps the code in a HotPointRequest and passes the call and
 * an anonymous callback to NetExecute. Each hook reads the inherited instance once and forwards
 * through a safe call. Start, finish and error go to the shared BaseCallback methods, and success
 * goes to onHotPointSuccess.
 */
package com.vellarex.customize.bus.http.presenter.custom.hotpoint

import com.vellarex.customize.bus.http.bean.HotPointRequest
import com.vellarex.customize.bus.http.bean.HotPointResponse
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

/**
 *热点
 */
class HotPointPresenter : BasePresenter<HotPointPresenter.HotPointCallback>() {
    /**
     * Built lazily on the first queryHotPointList call and shared by later calls on this
     * presenter.
     */
    private val netExecuteHelper: NetExecute by lazy { NetExecute() }
    fun queryHotPointList(code: String) {
        // The code is not checked here. Whatever string the caller gives is wrapped and sent.
        netExecuteHelper.execute(customBusApiService.queryHotPointList(HotPointRequest(code)),
                object :
                    NetExecute.Callback<ResultBean<ArrayList<HotPointResponse>>>() {
                    override fun onStart() {
                        val callback = instance
                        callback?.onRequestBegin(this@HotPointPresenter)

                    }

                    override fun onFinish() {
                        val callback = instance
                        callback?.onRequestFinish(this@HotPointPresenter)
                    }

                    override fun onError(e: String) {
                        val callback = instance
                        callback?.onFail(this@HotPointPresenter, e)
                    }

                    // The whole ResultBean is handed on untouched, including any status it
                    // carries.
                    override fun onSuccess(data: ResultBean<ArrayList<HotPointResponse>>) {
                        val callback = instance
                        callback?.onHotPointSuccess(data)

                    }
                })
    }

    interface HotPointCallback : BaseCallback {
        fun onHotPointSuccess(data: ResultBean<ArrayList<HotPointResponse>>)
    }
}
