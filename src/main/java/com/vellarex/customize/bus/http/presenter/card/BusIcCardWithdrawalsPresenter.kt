/*
 * Submits a withdrawal for a card through busCardService.busIcCardWithdrawals, using a NetExecute
 * helper that is created on first use. The reply is untyped, a ResultBean<Any>, and is forwarded
 * unchanged to onWithdrawalsSuccess. Start, error and finish events go to the base callback
 * methods with this presenter as source.
 */
package com.vellarex.customize.bus.http.presenter.card

import com.vellarex.customize.bus.http.bean.VellarexUnsubscribeCardRequest
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.busCardService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

class BusIcCardWithdrawalsPresenter : BasePresenter<BusIcCardWithdrawalsPresenter.BusIcCardWithdrawalsCallback>() {

    interface BusIcCardWithdrawalsCallback : BaseCallback {
        fun onWithdrawalsSuccess(data: ResultBean<Any>)
    }

    /**
     * Created by lazy on the first withdrawals call and reused afterwards.
     */
    private val netExecuteHelper: NetExecute by lazy {
        NetExecute()
    }

    /**
     * Uses VellarexUnsubscribeCardRequest, the same request type as BusIcCardUnsubscribePresenter.
     */
    fun withdrawals(request: VellarexUnsubscribeCardRequest) {
        netExecuteHelper
                .execute(busCardService.busIcCardWithdrawals(request), object : NetExecute.Callback<ResultBean<Any>>() {
                    override fun onStart() {
                        instance?.onRequestBegin(this@BusIcCardWithdrawalsPresenter)
                    }

                    override fun onError(e: String) {
                        instance?.onFail(this@BusIcCardWithdrawalsPresenter, e)
                    }

                    override fun onFinish() {
                        instance?.onRequestFinish(this@BusIcCardWithdrawalsPresenter)
                    }

                    // Because the payload is Any, the callback must cast or inspect it itself.
                    override fun onSuccess(data: ResultBean<Any>) {
                        instance?.onWithdrawalsSuccess(data)
                    }
                })
    }
}
