/*
 * Places a chartered car order and passes the request's lifecycle on to the attached callback.
 * charteredCarOrder sends a PriceBudgetRequest through a NetExecute owned by this presenter. The
 * anonymous callback forwards start, finish, error and success events to instance, the view held
 * by BasePresenter.
 */
package com.vellarex.customize.bus.http.presenter.custom.chartered

import com.vellarex.customize.bus.http.bean.OrderByResponse
import com.vellarex.customize.bus.http.bean.PriceBudgetRequest
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

class CharteredCarOrderPresenter: BasePresenter<CharteredCarOrderPresenter.CharteredCarOrderCallback>() {

    /**
     * One NetExecute per presenter, reused by every charteredCarOrder call.
     */
    private val netExecute= NetExecute()

    fun charteredCarOrder(bean: PriceBudgetRequest) {
        netExecute.execute(customBusApiService.charteredCarOrder(bean),object : NetExecute.Callback<ResultBean<OrderByResponse>>(){
            // Every forward below uses a null-safe call, so an event that arrives while no view is
            // attached is dropped silently.
            override fun onStart() {
                instance?.onRequestBegin(this@CharteredCarOrderPresenter)
            }

            override fun onFinish() {
                instance?.onRequestFinish(this@CharteredCarOrderPresenter)
            }

            override fun onError(e: String) {
                instance?.onFail(this@CharteredCarOrderPresenter,e)
            }

            override fun onSuccess(data: ResultBean<OrderByResponse>) {
                instance?.charteredCarOrder(data)
            }

        })
    }


    interface CharteredCarOrderCallback : BaseCallback {
        fun charteredCarOrder(data: ResultBean<OrderByResponse>?)
    }
}
