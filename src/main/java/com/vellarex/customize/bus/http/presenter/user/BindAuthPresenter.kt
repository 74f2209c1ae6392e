/*
 * Posts a ThreeAuthRequest to the pay API's bindThreeAuth endpoint and relays the request's
 * lifecycle to the attached ThreeAuthCallback. Start, finish and error go to the BaseCallback
 * hooks tagged with this presenter, and a successful string result goes to bindAuthSuccess.
 */
package com.vellarex.customize.bus.http.presenter.user

import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.ThreeAuthRequest
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.getPayApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

class BindAuthPresenter : BasePresenter<BindAuthPresenter.ThreeAuthCallback>() {


    /**
     * The executor is created once per presenter, so every bindAuth call runs through the same
     * executor.
     */
    private val netExecute = NetExecute()

    fun bindAuth(params: ThreeAuthRequest) {
        netExecute.execute(getPayApiService().bindThreeAuth(params), object : NetExecute.Callback<ResultBean<String>>() {
            override fun onStart() {
                instance?.onRequestBegin(this@BindAuthPresenter)
            }

            override fun onFinish() {
                instance?.onRequestFinish(this@BindAuthPresenter)
            }

            override fun onError(e: String) {
                instance?.onFail(this@BindAuthPresenter, e)
            }

            override fun onSuccess(data: ResultBean<String>) {
                // Only success carries the ResultBean, while on error the callback gets just the
                // message string.
                instance?.bindAuthSuccess(data)
            }
        })
    }


    interface ThreeAuthCallback : BaseCallback {
        fun bindAuthSuccess(data: ResultBean<String>)
    }
}
