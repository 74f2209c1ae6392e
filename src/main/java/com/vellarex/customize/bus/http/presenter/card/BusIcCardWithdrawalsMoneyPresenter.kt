/*
 * Runs busCardService.busIcCardWithdrawalsMoney for the given request on a lazily created
 * NetExecute helper and relays its events to the attached callback. onStart, onError and onFinish
 * go to the shared BaseCallback methods with the presenter as source. A success delivers the
 * ResultBean of BusCardWithdrawalsMoney to onWithdrawalsMoneySuccess. A null instance drops any
 * event.
 */
package com.vellarex.customize.bus.http.presenter.card

import com.vellarex.customize.bus.http.bean.BusCardWithdrawalsMoney
import com.vellarex.customize.bus.http.bean.VellarexQrCodeRequest
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.busCardService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

/**
 * Queries the withdrawable money for a card, keyed by a VellarexQrCodeRequest.
 */
class BusIcCardWithdrawalsMoneyPresenter : BasePresenter<BusIcCardWithdrawalsMoneyPresenter.BusIcCardWithdrawalsMoneyCallback>() {

    interface BusIcCardWithdrawalsMoneyCallback : BaseCallback {
        fun onWithdrawalsMoneySuccess(data: ResultBean<BusCardWithdrawalsMoney>)
    }

    private val netExecuteHelper: NetExecute by lazy {
        NetExecute()
    }

    /**
     * BusIcCouponPresenter builds this same request type from a code string, but here the caller
     * supplies it ready-made.
     */
    fun withdrawalsMoney(request: VellarexQrCodeRequest) {
        netExecuteHelper
                .execute(busCardService.busIcCardWithdrawalsMoney(request), object : NetExecute.Callback<ResultBean<BusCardWithdrawalsMoney>>() {
                    override fun onStart() {
                        instance?.onRequestBegin(this@BusIcCardWithdrawalsMoneyPresenter)
                    }

                    override fun onError(e: String) {
                        instance?.onFail(this@BusIcCardWithdrawalsMoneyPresenter, e)
                    }

                    override fun onFinish() {
                        instance?.onRequestFinish(this@BusIcCardWithdrawalsMoneyPresenter)
                    }

                    // The amount bean is forwarded without being read, so any check of the value
                    // is left to the callback.
                    override fun onSuccess(data: ResultBean<BusCardWithdrawalsMoney>) {
                        instance?.onWithdrawalsMoneySuccess(data)
                    }
                })
    }
}
