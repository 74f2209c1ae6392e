/*
 * Requests the price for a rental and hands the ResultBean<RentalPrice> to the view's
 * onPriceInfoSuccess. getRentalPrice wraps the service call in NetExecute. Every hook reaches the
 * view only through getInstance(), so a view that is not attached at that moment misses the event.
 */
package com.vellarex.customize.bus.http.presenter.custom.rental

import com.vellarex.customize.bus.http.bean.RentalPrice
import com.vellarex.customize.bus.http.bean.RentalPriceRequest
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

class RentalPricePresenter : BasePresenter<RentalPricePresenter.RentalCarInfoCallback>(){
    interface RentalCarInfoCallback : BaseCallback {
        fun onPriceInfoSuccess(data: ResultBean<RentalPrice>)
    }

    /**
     * by lazy builds the NetExecute on the first getRentalPrice call and reuses it for later calls
     * on the same presenter.
     */
    private val netExecuteHelper by lazy { NetExecute() }

    fun getRentalPrice(request: RentalPriceRequest) {
        netExecuteHelper.execute(customBusApiService.getRentalPriceInfo(request), object : NetExecute.Callback<ResultBean<RentalPrice>>() {
            override fun onStart() {
                getInstance ()?.onRequestBegin (this@RentalPricePresenter)
            }

            override fun onFinish() {
                getInstance ()?.onRequestFinish (this@RentalPricePresenter)

            }

            override fun onError(e: String) {
                getInstance ()?.onFail (this@RentalPricePresenter, e)
            }

            override fun onSuccess(data: ResultBean<RentalPrice>) {
                getInstance ()?.onPriceInfoSuccess(data)
            }
        })
    }

}
