/*
 * Fetches the list of rental car types through NetExecute and reports the request's progress to
 * the attached CarTypeCallback. getCarType hands off to a private method that builds the call and
 * an anonymous callback. Each hook reads the inherited instance into a local and uses a safe call,
 * so an event that arrives while no callback is attached is dropped.
 */
package com.vellarex.customize.bus.http.presenter.custom.home

import com.vellarex.customize.bus.http.bean.RentalCarType
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

class CarTypePresenter : BasePresenter<CarTypePresenter.CarTypeCallback>() {
    /**
     * Created together with the presenter and reused by every getCarType call on it.
     */
    private val netExecute = NetExecute()
    fun getCarType() {
        carType()
    }

    /**
     *车辆类型
     */
    private fun carType() {
        netExecute.execute(customBusApiService.userCarType(),
            object : NetExecute.Callback<ResultBean<List<RentalCarType>>>() {
                override fun onStart() {
                    val callback = instance
                    callback?.onRequestBegin(this@CarTypePresenter)
                }

                override fun onFinish() {
                    val callback = instance
                    callback?.onRequestFinish(this@CarTypePresenter)
                }

                override fun onError(e: String) {
                    val callback = instance
                    callback?.onFail(this@CarTypePresenter, e)
                }

                // The ResultBean goes to carTypeSuccess unchanged, so any check of its contents is
                // left to the receiver.
                override fun onSuccess(data: ResultBean<List<RentalCarType>>) {
                    val callback = instance
                    callback?.carTypeSuccess(data)
                }

            })
    }

    interface CarTypeCallback : BaseCallback {
        fun carTypeSuccess(data: ResultBean<List<RentalCarType>>)
    }
}
