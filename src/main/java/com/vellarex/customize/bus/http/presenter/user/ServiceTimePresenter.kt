/*
 * Asks the server for its current time through the user API service with no request parameters,
 * running the call through NetExecute. Start, finish and error go to the shared BaseCallback
 * methods of the callback held in instance, and the result, a ResultBean of String, goes to
 * serviceTime.
 */
package com.vellarex.customize.bus.http.presenter.user

import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.getUserApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

/**
 * 服务器时间
 *
 */

class ServiceTimePresenter : BasePresenter<ServiceTimePresenter.ServiceTimeCallback>() {

    private val netExecute: NetExecute = NetExecute()

    /**
     * 获取服务器时间
     */
    fun getServiceTime() {

        // Unlike PassengerInfoPresengter, which reads the time from the HTTP Date header, this
        // takes it from the response body. No parsing or time-zone change happens here.
        netExecute.execute(getUserApiService().getServiceTime(), object : NetExecute.Callback<ResultBean<String>>(){
            override fun onStart() {
                instance?.onRequestBegin(this@ServiceTimePresenter)
            }

            override fun onFinish() {
                instance?.onRequestFinish(this@ServiceTimePresenter)
            }

            override fun onError(e: String) {
                instance?.onFail(this@ServiceTimePresenter, e)
            }

            override fun onSuccess(data: ResultBean<String>) {

                instance?.serviceTime(data)
            }

        })
    }

    /**
     * 服务器时间
     *
     */
    interface ServiceTimeCallback : BaseCallback {
        /**
         * 服务器时间
         */
        fun serviceTime(data: ResultBean<String>)
    }
}
