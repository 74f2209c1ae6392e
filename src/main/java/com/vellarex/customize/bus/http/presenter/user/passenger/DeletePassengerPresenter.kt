/*
 * Asks the user API to delete a passenger and relays the outcome to the attached
 * DeletePassengerCallback. The whole PassengerInfoResponse, though named id, is passed to the
 * API's deletePassenger. Each NetExecute callback is forwarded through instance with a safe call,
 * so nothing arrives while no callback is attached.
 */
package com.vellarex.customize.bus.http.presenter.user.passenger

import com.vellarex.customize.bus.http.bean.PassengerInfoResponse
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.getUserApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

class DeletePassengerPresenter : BasePresenter<DeletePassengerPresenter.DeletePassengerCallback>() {

    private val netExecute = NetExecute()

    fun deletePassenger(id: PassengerInfoResponse) {
        netExecute.execute(getUserApiService().deletePassenger(id), object : NetExecute.Callback<ResultBean<String>>() {
            override fun onStart() {
                // Begin, finish and fail receive this presenter, so the receiver knows which
                // presenter issued the request.
                instance?.onRequestBegin(this@DeletePassengerPresenter)
            }

            override fun onFinish() {
                instance?.onRequestFinish(this@DeletePassengerPresenter)
            }

            override fun onError(e: String) {
                instance?.onFail(this@DeletePassengerPresenter, e)
            }

            override fun onSuccess(data: ResultBean<String>) {
                // The result is passed on as received, with no check of its code.
                instance?.deletePassengerSuccess(data = data)
            }
        })
    }

    interface DeletePassengerCallback : BaseCallback {
        fun deletePassengerSuccess(data: ResultBean<String>)
    }
}
