/*
 * Sends a PriceBudgetRequest to the trip chartered car endpoint and returns a PriceBudget result
 * to the attached view. It takes the same request type as CharteredCarOrderPresenter, which
 * replies with an OrderByResponse instead. Lifecycle and error events go to the BaseCallback
 * methods, and success goes to onTripCharteredCarSeccuss.
 */
package com.vellarex.customize.bus.http.presenter.custom.chartered

import com.vellarex.customize.bus.http.bean.PriceBudget
import com.vellarex.customize.bus.http.bean.PriceBudgetRequest
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

class TripCharteredCarPresenter : BasePresenter<TripCharteredCarPresenter.TripCharteredCarCallback>(){

    /**
     * Held per presenter and shared by all calls to tripCharteredCar.
     */
    private val netExecute = NetExecute()

    fun tripCharteredCar(bean: PriceBudgetRequest) {
        netExecute.execute(customBusApiService.tripCharteredCar(bean), object : NetExecute.Callback<ResultBean<PriceBudget>>() {

            override fun onStart() {
                instance?.onRequestBegin(this@TripCharteredCarPresenter)
            }

            override fun onFinish() {
                instance?.onRequestFinish(this@TripCharteredCarPresenter)
            }

            override fun onError(e: String) {
                instance?.onFail(this@TripCharteredCarPresenter, e)
            }

            override fun onSuccess(data: ResultBean<PriceBudget>) {
                // onSuccess receives a non-null result even though the callback parameter is
                // declared nullable, and nothing is delivered when instance is null.
                instance?.onTripCharteredCarSeccuss(data)
            }

        })
    }

    interface TripCharteredCarCallback : BaseCallback{
        fun onTripCharteredCarSeccuss(data: ResultBean<PriceBudget>?)
    }
}
