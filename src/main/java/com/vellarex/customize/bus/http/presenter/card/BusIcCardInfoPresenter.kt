/*
 * Loads the card info list. getCardInfo takes no arguments, builds the busIcCardInfo call and runs
 * it through this presenter's NetExecute helper. Start, error and finish events go to the base
 * callback methods with the presenter as source. A success hands the ResultBean of the list to
 * onCardInfoSuccess. If no callback is attached, the safe calls drop every event.
 */
package com.vellarex.customize.bus.http.presenter.card

import com.vellarex.customize.bus.http.bean.BusCardInfoResponse
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.busCardService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

class BusIcCardInfoPresenter : BasePresenter<BusIcCardInfoPresenter.BusIcCardRegisterCallback>() {

    interface BusIcCardRegisterCallback : BaseCallback {
        fun onCardInfoSuccess(data: ResultBean<List<BusCardInfoResponse>>)
    }

    private val netExecuteHelper = NetExecute()

    fun getCardInfo() {
        netExecuteHelper
                .execute(busCardService.busIcCardInfo(), object : NetExecute.Callback<ResultBean<List<BusCardInfoResponse>>>() {
                    override fun onStart() {
                        instance?.onRequestBegin(this@BusIcCardInfoPresenter)
                    }

                    override fun onError(e: String) {
                        instance?.onFail(this@BusIcCardInfoPresenter, e)
                    }

                    override fun onFinish() {
                        instance?.onRequestFinish(this@BusIcCardInfoPresenter)
                    }

                    // The ResultBean is forwarded untouched, and this presenter does not inspect
                    // its contents.
                    override fun onSuccess(data: ResultBean<List<BusCardInfoResponse>>) {
                        instance?.onCardInfoSuccess(data)
                    }
                })
    }
}
