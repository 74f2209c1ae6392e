/*
 * Sends a bus card purchase request through NetExecute and relays each stage of it to the
 * presenter's callback. getPurchaseBusCard builds the call from getBusCardService. The anonymous
 * NetExecute.Callback maps start, finish and error onto the shared BaseCallback hooks, and passes
 * a decoded success result to purchaseBusCardSuccess.
 */
package com.vellarex.customize.bus.http.presenter.card

import com.vellarex.customize.bus.http.bean.PurchaseBusCardRequest
import com.vellarex.customize.bus.http.bean.PurchaseBusCardResponse
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.getBusCardService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

class PurchaseBusCardPresenter : BasePresenter<PurchaseBusCardPresenter.PurchaseBusCardCallback>() {

    /**
     * One NetExecute per presenter, created with it and reused for every purchase request.
     */
    private val netExecute = NetExecute()

    interface PurchaseBusCardCallback : BaseCallback {
        fun purchaseBusCardSuccess(data: ResultBean<PurchaseBusCardResponse>)
    }

    /**
     * Every callback call goes through instance?., so with no callback held the request still runs
     * but its results are dropped.
     */
    fun getPurchaseBusCard(bean: PurchaseBusCardRequest) {
        netExecute.execute(getBusCardService().purchaseBusCard(bean),
                object : NetExecute.Callback<ResultBean<PurchaseBusCardResponse>>() {
                    override fun onStart() {
                        instance?.onRequestBegin(this@PurchaseBusCardPresenter)
                    }

                    override fun onFinish() {
                        instance?.onRequestFinish(this@PurchaseBusCardPresenter)
                    }

                    override fun onError(e: String) {
                        instance?.onFail(this@PurchaseBusCardPresenter, e)
                    }

                    override fun onSuccess(data: ResultBean<PurchaseBusCardResponse>) {
                        instance?.purchaseBusCardSuccess(data)
                    }

                })
    }
}
