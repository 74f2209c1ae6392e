/*
 * Loads a list of IntegralDescriptionResponse entries through userApiService rather than the
 * custom bus service, using an InformationMenuRequest as input. The presenter owns one NetExecute
 * and forwards the four callback events of each request to the attached view through instance,
 * each with a null-safe call.
 */
package com.vellarex.customize.bus.http.presenter.custom.chartered

import com.vellarex.customize.bus.http.bean.InformationMenuRequest
import com.vellarex.customize.bus.http.bean.IntegralDescriptionResponse
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.userApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

class IntegralDescriptionPresenter : BasePresenter<IntegralDescriptionPresenter.IntegralDescriptionCallback>() {

    private val netExecute = NetExecute()

    fun getIntegralDescription(request: InformationMenuRequest) {
        // java.util.ArrayList is spelled out in full, and on the JVM Kotlin's ArrayList is an
        // alias for it, so this type matches the callback interface below.
        netExecute.execute(userApiService.integralDescription(request), object : NetExecute.Callback<ResultBean<java.util.ArrayList<IntegralDescriptionResponse>>>() {

            override fun onStart() {
                instance?.onRequestBegin(this@IntegralDescriptionPresenter)
            }

            override fun onFinish() {
                instance?.onRequestFinish(this@IntegralDescriptionPresenter)
            }

            override fun onError(e: String) {
                // The failure message string is passed on together with this presenter as its
                // source.
                instance?.onFail(this@IntegralDescriptionPresenter, e)
            }

            override fun onSuccess(data: ResultBean<java.util.ArrayList<IntegralDescriptionResponse>>) {
                instance?.integralDescription(data)
            }


        })
    }


    interface IntegralDescriptionCallback : BaseCallback {
        fun integralDescription(data: ResultBean<java.util.ArrayList<IntegralDescriptionResponse>>?)
    }
}
