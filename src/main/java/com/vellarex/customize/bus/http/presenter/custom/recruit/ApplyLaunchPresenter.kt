/*
 * Sends an apply-launch request built from an ApplyLaunchQRequest and relays its start, success,
 * finish and error events to the attached ApplyLaunchCallback. Each relay is a null-safe call on
 * instance, so an event that arrives while no callback is attached is dropped.
 */
package com.vellarex.customize.bus.http.presenter.custom.recruit

import com.vellarex.customize.bus.http.bean.ApplyLaunchQRequest
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

class ApplyLaunchPresenter : BasePresenter<ApplyLaunchPresenter.ApplyLaunchCallback>() {
    private val netExecute = NetExecute()

    interface ApplyLaunchCallback : BaseCallback {
        fun launchRecruit(data: ResultBean<String>)
    }

    fun ApplyLaunch(bean: ApplyLaunchQRequest) {

        // The bean is passed to the API unchanged, and the String result wrapped in ResultBean
        // reaches the callback as launchRecruit.
        netExecute.execute(customBusApiService.applyLaunch(bean),
            object : NetExecute.Callback<ResultBean<String>>() {

                override fun onStart() {
                    instance?.onRequestBegin(this@ApplyLaunchPresenter)
                }

                override fun onSuccess(data: ResultBean<String>) {
                    instance?.launchRecruit(data)
                }

                override fun onFinish() {
                    instance?.onRequestFinish(this@ApplyLaunchPresenter)
                }

                override fun onError(e: String) {
                    instance?.onFail(this@ApplyLaunchPresenter, e)
                }
            })
    }
}
