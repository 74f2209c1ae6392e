/*
 * Searches lines and delivers the resulting list of strings to the attached LineSearchCallback.
 * searchLine sends the caller's LineSearchRequest through NetExecute with an anonymous callback.
 * Each hook reads the inherited instance into a local and forwards through a safe call, so events
 * are dropped while no callback is attached.
 */
package com.vellarex.customize.bus.http.presenter.custom.line

import com.vellarex.customize.bus.http.bean.LineSearchRequest
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

class LineSearchPresenter : BasePresenter<LineSearchPresenter.LineSearchCallback>() {
    /**
     * Created lazily on the first search and shared by later searches on this presenter.
     */
    private val netExecuteHelper: NetExecute by lazy { NetExecute() }
    fun searchLine(request: LineSearchRequest) {
        netExecuteHelper.execute(customBusApiService.searchLine(request), object : NetExecute.Callback<ResultBean<List<String>>>() {
            override fun onStart() {
                val callback = instance
                callback?.onRequestBegin(this@LineSearchPresenter)
            }

            override fun onFinish() {
                val callback = instance
                callback?.onRequestFinish(this@LineSearchPresenter)
            }

            override fun onError(e: String) {
                val callback = instance
                callback?.onFail(this@LineSearchPresenter, e)
            }

            // The ResultBean holding the list of strings is passed on unchanged, so any check of
            // its contents is left to the receiver.
            override fun onSuccess(data: ResultBean<List<String>>) {
                val callback = instance
                callback?.onSearchSuccess(data)
            }

        })
    }


    interface LineSearchCallback : BaseCallback {
        fun onSearchSuccess(data: ResultBean<List<String>>)
    }
}
