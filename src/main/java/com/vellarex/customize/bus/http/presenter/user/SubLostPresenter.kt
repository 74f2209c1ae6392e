/*
 * Sends a SubLostRequest through the custom-bus API service, not the user API service that the
 * other presenters in this package use. Each stage is relayed to the callback held in instance:
 * start, finish and error go to the shared BaseCallback methods, and success goes to subLost. The
 * request, the error text and the result are each written to the debug log under the
 * SubLostPresenter tag.
 */
package com.vellarex.customize.bus.http.presenter.user

import android.util.Log
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.SubLostRequest
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.getCustomBusApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

/**
 * 提交丢失信息请求
 */
class SubLostPresenter : BasePresenter<SubLostPresenter.SubLostCallback>() {

    private val netExecute: NetExecute = NetExecute()

    fun subLost(bean: SubLostRequest) {
        // The bean's toString output is logged before the request is made, so every field it
        // prints appears in the debug log.
        Log.d("SubLostPresenter", bean.toString())
        netExecute.execute(getCustomBusApiService().subLost(bean), object : NetExecute.Callback<ResultBean<String>>(){
            override fun onStart() {
                instance?.onRequestBegin(this@SubLostPresenter)
            }

            override fun onFinish() {
                instance?.onRequestFinish(this@SubLostPresenter)
            }

            override fun onError(e: String) {
                instance?.onFail(this@SubLostPresenter, e)
                Log.d("SubLostPresenter", "onError = $e")
            }

            override fun onSuccess(data: ResultBean<String>) {
                // Success goes to subLost, the same name as the submitting method, carrying the
                // raw ResultBean. The debug log records the result after the callback returns.
                instance?.subLost(data)
                Log.d("SubLostPresenter", "onSuccess = $data")
            }

        })
    }


    /**
     * 提交丢失信息请求回调
     *
     */
    interface SubLostCallback : BaseCallback {
        /**
         * 提交成功
         */
        fun subLost(data: ResultBean<String>)
    }

}
