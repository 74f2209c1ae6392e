/*
 * Places a ticket purchase order and hands the OrderByResponse, wrapped in a ResultBean, to the
 * attached DynamicOrderBuyCallback. NetExecute runs the orderBuy call, and its lifecycle hooks map
 * onto the shared BaseCallback methods onRequestBegin, onRequestFinish and onFail, each given this
 * presenter as the source. Only a success reaches the purchase-specific method.
 */
package com.vellarex.customize.bus.http.presenter.custom.dynamic

import com.vellarex.customize.bus.http.bean.OrderBuyRequest
import com.vellarex.customize.bus.http.bean.OrderByResponse
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

class DynamicOrderBuyPresenter : BasePresenter<DynamicOrderBuyPresenter.DynamicOrderBuyCallback>() {

    /**
     * Built lazily, so a presenter that never buys creates no helper; one instance serves every
     * purchase.
     */
    private val netExecuteHelper: NetExecute by lazy {
        NetExecute()
    }

    /**
     * 购票
     */
    fun dynamicOrderBuy(bean: OrderBuyRequest) {
        val call = customBusApiService.orderBuy(bean)
        netExecuteHelper.execute(call, object : NetExecute.Callback<ResultBean<OrderByResponse>>() {
            override fun onStart() {
                instance?.onRequestBegin(this@DynamicOrderBuyPresenter)
            }

            override fun onFinish() {
                instance?.onRequestFinish(this@DynamicOrderBuyPresenter)
            }

            override fun onError(e: String) {
                // The error arrives as a string and is forwarded unchanged.
                instance?.onFail(this@DynamicOrderBuyPresenter, e)
            }

            override fun onSuccess(data: ResultBean<OrderByResponse>) {
                instance?.dynamicOrderBuySuccess(data)
            }
        })
    }

    interface DynamicOrderBuyCallback : BaseCallback {
        fun dynamicOrderBuySuccess(data: ResultBean<OrderByResponse>)
    }
}
