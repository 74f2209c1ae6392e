/*
 * Fetches the passenger list from the user API and relays it to the attached
 * PassengerListCallback. getPassengerList takes no arguments and sends the request through this
 * presenter's own NetExecute. Each callback is forwarded through instance with a safe call, so
 * results are dropped while no callback is attached.
 */
package com.vellarex.customize.bus.http.presenter.user.passenger

import com.vellarex.customize.bus.http.bean.PassengerInfoResponse
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.getUserApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

class PassengerListPresenter : BasePresenter<PassengerListPresenter.PassengerListCallback>() {

    private val netExecute = NetExecute()

    fun getPassengerList() {
        netExecute.execute(getUserApiService().passengerList(), object : NetExecute.Callback<ResultBean<ArrayList<PassengerInfoResponse>>>() {
            override fun onStart() {
                instance?.onRequestBegin(this@PassengerListPresenter)
            }

            override fun onFinish() {
                instance?.onRequestFinish(this@PassengerListPresenter)
            }

            override fun onError(e: String) {
                instance?.onFail(this@PassengerListPresenter, e)
            }

            override fun onSuccess(data: ResultBean<ArrayList<PassengerInfoResponse>>) {
                // The whole ResultBean, list included, is forwarded without checking its code or
                // whether the list is empty, so the callback decides how to show either case.
                instance?.getPassengerListSuccess(data = data)
            }
        })
    }

    interface PassengerListCallback : BaseCallback {
        fun getPassengerListSuccess(data: ResultBean<ArrayList<PassengerInfoResponse>>)
    }
}
