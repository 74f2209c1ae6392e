/*
 * Fetches a string result from the pay API's aLiAuth endpoint and relays each stage of the request
 * to whatever callback is attached as instance. NetExecute runs the call, and the anonymous
 * callback sends start, finish and error to the shared BaseCallback hooks and success to
 * aLiAuthSuccess, each tagged with this presenter.
 */
package com.vellarex.customize.bus.http.presenter.user

import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.getPayApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

class ALiAuthPresenter : BasePresenter<ALiAuthPresenter.ALiAuthRequestCallback>() {

    private val netExecute = NetExecute()

    fun getALiInfo() {
        netExecute.execute(getPayApiService().aLiAuth(), object : NetExecute.Callback<ResultBean<String>>() {
            override fun onStart() {
                // Every hook uses a safe call on instance, so with no callback attached the event
                // is silently dropped.
                instance?.onRequestBegin(this@ALiAuthPresenter)
            }

            override fun onFinish() {
                instance?.onRequestFinish(this@ALiAuthPresenter)
            }

            override fun onError(e: String) {
                instance?.onFail(this@ALiAuthPresenter, e)
            }

            override fun onSuccess(data: ResultBean<String>) {
                instance?.aLiAuthSuccess(data)
            }
        })
    }

    interface ALiAuthRequestCallback : BaseCallback {
        fun aLiAuthSuccess(data: ResultBean<String>)
    }
}
