/*
 * Sends a new passenger record to the user API and relays the outcome to the attached
 * NewPassengerCallback. addPassenger hands the request to this presenter's own NetExecute and
 * forwards each of its callbacks through instance. Every forward is a safe call, so nothing is
 * delivered while no callback is attached.
 */
package com.vellarex.customize.bus.http.presenter.user.passenger

import com.vellarex.customize.bus.http.bean.NewPassengerInfo
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.getUserApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

class AddPassengerPresenter : BasePresenter<AddPassengerPresenter.NewPassengerCallback>() {

    private val netExecute = NetExecute()

    fun addPassenger(bean: NewPassengerInfo) {
        netExecute.execute(getUserApiService().addPassenger(bean), object : NetExecute.Callback<ResultBean<String>>() {
            override fun onStart() {
                // Begin, finish and fail receive this presenter itself, so the receiver gets the
                // presenter that issued the request.
                instance?.onRequestBegin(this@AddPassengerPresenter)
            }

            override fun onFinish() {
                instance?.onRequestFinish(this@AddPassengerPresenter)
            }

            override fun onError(e: String) {
                instance?.onFail(this@AddPassengerPresenter, e)
            }

            override fun onSuccess(data: ResultBean<String>) {
                // The ResultBean is forwarded unchanged, without checking its code, so the
                // callback must judge success itself.
                instance?.addPassengerSuccess(data = data)
            }
        })
    }

    interface NewPassengerCallback : BaseCallback {
        fun addPassengerSuccess(data: ResultBean<String>)
    }
}
