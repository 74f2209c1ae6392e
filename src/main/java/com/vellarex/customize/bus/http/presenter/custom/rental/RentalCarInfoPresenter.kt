/*
 * Fetches the list of rental car types for a RentalCarInfoRequest and relays each stage of the
 * request to a view callback. getCarInfo hands the service call to a NetExecute together with an
 * anonymous callback. Each hook forwards to the callback returned by getInstance(); when that
 * returns null, the safe call drops the event.
 */
package com.vellarex.customize.bus.http.presenter.custom.rental

import com.vellarex.customize.bus.http.bean.RentalCarInfoRequest
import com.vellarex.customize.bus.http.bean.RentalCarType
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

/**
* 租车车辆信息
*
*/
class RentalCarInfoPresenter  : BasePresenter<RentalCarInfoPresenter.RentalCarInfoCallback>(){

    /**
     * Besides the shared begin, finish and fail hooks from BaseCallback, the view only needs this
     * one success method.
     */
    interface RentalCarInfoCallback : BaseCallback {
        fun onCarInfoSuccess(data: ResultBean<List<RentalCarType>>)
    }

    private val netExecuteHelper by lazy { NetExecute() }

    fun getCarInfo(request: RentalCarInfoRequest) {
        netExecuteHelper.execute(customBusApiService.getRentalCarInfo(request), object : NetExecute.Callback<ResultBean<List<RentalCarType>>>() {
            override fun onStart() {
                getInstance ()?.onRequestBegin (this@RentalCarInfoPresenter)
            }

            override fun onFinish() {
                getInstance ()?.onRequestFinish (this@RentalCarInfoPresenter)
            }

            override fun onError(e: String) {
                getInstance ()?.onFail (this@RentalCarInfoPresenter, e)
            }

            override fun onSuccess(data: ResultBean<List<RentalCarType>>) {
                getInstance ()?.onCarInfoSuccess(data)
            }
        })
    }
}
