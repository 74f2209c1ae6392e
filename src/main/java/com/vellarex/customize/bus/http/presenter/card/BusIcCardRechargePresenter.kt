/*
 * Submits a card recharge. rechargeCard turns the BusCardRechargeRequest into a busIcCardRecharge
 * call and runs it on this presenter's NetExecute helper. Progress and failure go to the shared
 * BaseCallback methods with the presenter as source. Success passes the ResultBean of
 * PurchaseBusCardResponse to onRechargeSuccess.
 */
package com.vellarex.customize.bus.http.presenter.card

import com.vellarex.customize.bus.http.bean.BusCardRechargeRequest
import com.vellarex.customize.bus.http.bean.PurchaseBusCardResponse
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.busCardService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

class BusIcCardRechargePresenter : BasePresenter<BusIcCardRechargePresenter.BusIcCardRechargeCallback>() {

    interface BusIcCardRechargeCallback : BaseCallback {
        fun onRechargeSuccess(data: ResultBean<PurchaseBusCardResponse>)
    }

    private val netExecuteHelper = NetExecute()

    fun rechargeCard(request: BusCardRechargeRequest) {
        netExecuteHelper
                .execute(busCardService.busIcCardRecharge(request), object : NetExecute.Callback<ResultBean<PurchaseBusCardResponse>>() {
                    override fun onStart() {
                        instance?.onRequestBegin(this@BusIcCardRechargePresenter)
                    }

                    // Failure text goes to onFail together with the presenter, so a view holding
                    // several presenters can tell which request failed.
                    override fun onError(e: String) {
                        instance?.onFail(this@BusIcCardRechargePresenter, e)
                    }

                    override fun onFinish() {
                        instance?.onRequestFinish(this@BusIcCardRechargePresenter)
                    }

                    // The result type here is PurchaseBusCardResponse, and the view receives it
                    // untouched.
                    override fun onSuccess(data: ResultBean<PurchaseBusCardResponse>) {
                        instance?.onRechargeSuccess(data)
                    }
                })
    }
}
