/*
 * Requests a code string for a QRCodeRequest and hands the ResultBean<String> to the view's oRCode
 * method. The request runs through one NetExecute held for the presenter's life. The usual begin,
 * finish and fail hooks are forwarded to the attached callback.
 */
package com.vellarex.customize.bus.http.presenter.custom.ticket

import com.vellarex.customize.bus.http.bean.QRCodeRequest
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

class ORCodePresenter : BasePresenter<ORCodePresenter.ORCodeCallback>() {

    interface ORCodeCallback : BaseCallback {
        fun oRCode(data: ResultBean<String>)
    }

    private val netExecute = NetExecute()

    fun getORCode(bean: QRCodeRequest) {
        netExecute.execute(customBusApiService.getORCode(bean), object : NetExecute.Callback<ResultBean<String>>() {
            override fun onStart() {
                getInstance ()?.onRequestBegin (this@ORCodePresenter)
            }

            override fun onFinish() {
                getInstance ()?.onRequestFinish (this@ORCodePresenter)
            }

            override fun onError(e: String) {
                getInstance ()?.onFail (this@ORCodePresenter, e)
            }

            // The result is passed on unchanged, and reading the string out of the ResultBean is
            // left to the view.
            override fun onSuccess(data: ResultBean<String>) {
                getInstance ()?.oRCode(data)
            }
        })
    }

}
