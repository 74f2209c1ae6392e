/*
 * Submits a rental car order and passes the server's ResultBean<OrderByResponse> back to an
 * attached view. The flow matches the car-info presenter: one NetExecute, created lazily on the
 * first getRentalOrder call, runs the request. An anonymous callback reports start, finish, error
 * and success.
 */
package com.vellarex.customize.bus.http.presenter.custom.rental

import com.vellarex.customize.bus.http.bean.OrderByResponse
import com.vellarex.customize.bus.http.bean.RentalCarOrder
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

class RentalOrderPresenter : BasePresenter<RentalOrderPresenter.RentalCarInfoCallback>() {
    /**
     * This has the same simple name as the nested interfaces of the other rental presenters but is
     * a separate type, so views reach it through RentalOrderPresenter.
     */
    interface RentalCarInfoCallback : BaseCallback {
        fun onOrderSuccess(data: ResultBean<OrderByResponse>)
    }

    private val netExecuteHelper by lazy { NetExecute() }

    fun getRentalOrder(request: RentalCarOrder) {
        netExecuteHelper.execute(customBusApiService.getRentalOrder(request), object : NetExecute.Callback<ResultBean<OrderByResponse>>() {
            override fun onStart() {
                getInstance ()?.onRequestBegin (this@RentalOrderPresenter)
            }

            override fun onFinish() {
                getInstance ()?.onRequestFinish (this@RentalOrderPresenter)

            }

            override fun onError(e: String) {
                getInstance ()?.onFail (this@RentalOrderPresenter, e)
            }

            override fun onSuccess(data: ResultBean<OrderByResponse>) {
                getInstance ()?.onOrderSuccess(data)
            }
        })
    }

}
