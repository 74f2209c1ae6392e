/*
 * Sends changed passenger details to the user API and relays the outcome to the attached
 * UpdatePassengerCallback. It has the same shape as the other passenger presenters: one NetExecute
 * per presenter, with each callback forwarded through instance as a safe call. Nothing is
 * delivered while no callback is attached.
 */
package com.vellarex.customize.bus.http.presenter.user.passenger

import com.vellarex.customize.bus.http.bean.ModifyPassengerInfo
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.getUserApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

class UpdatePassengerPresenter : BasePresenter<UpdatePassengerPresenter.UpdatePassengerCallback>() {

    private val netExecute = NetExecute()

    fun updatePassenger(bean: ModifyPassengerInfo) {
        netExecute.execute(getUserApiService().updatePassenger(bean), object : NetExecute.Callback<ResultBean<String>>() {
            override fun onStart() {
                instance?.onRequestBegin(this@UpdatePassengerPresenter)
            }

            override fun onFinish() {
                instance?.onRequestFinish(this@UpdatePassengerPresenter)
            }

            override fun onError(e: String) {
                instance?.onFail(this@UpdatePassengerPresenter, e)
            }

            override fun onSuccess(data: ResultBean<String>) {
                // The ResultBean is passed on as received, and no code check happens here.
                instance?.updatePassengerSuccess(data = data)
            }

        })
    }

    interface UpdatePassengerCallback : BaseCallback {
        fun updatePassengerSuccess(data: ResultBean<String>)
    }
}
