/*
 * Fetches the card money definition. getMoneyDefine needs no input, builds the
 * busIcCardMoneyDefine call and executes it through a NetExecute helper created with the
 * presenter. Each event reads instance at the moment it fires, so if instance is null when the
 * response arrives, the result is silently dropped.
 */
package com.vellarex.customize.bus.http.presenter.card

import com.vellarex.customize.bus.http.bean.BusIcCardMoneyDefine
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.busCardService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

class BusIcCardMoneyDefinePresenter : BasePresenter<BusIcCardMoneyDefinePresenter.BusIcCardMoneyDefineCallback>() {

    interface BusIcCardMoneyDefineCallback : BaseCallback {
        fun onMoneyDefineSuccess(data: ResultBean<BusIcCardMoneyDefine>)
    }

    private val netExecuteHelper = NetExecute()

    fun getMoneyDefine() {
        netExecuteHelper
                .execute(busCardService.busIcCardMoneyDefine(), object : NetExecute.Callback<ResultBean<BusIcCardMoneyDefine>>() {
                    override fun onStart() {
                        instance?.onRequestBegin(this@BusIcCardMoneyDefinePresenter)
                    }

                    // e is the error text as NetExecute supplies it, and it is passed to onFail
                    // without change.
                    override fun onError(e: String) {
                        instance?.onFail(this@BusIcCardMoneyDefinePresenter, e)
                    }

                    override fun onFinish() {
                        instance?.onRequestFinish(this@BusIcCardMoneyDefinePresenter)
                    }

                    override fun onSuccess(data: ResultBean<BusIcCardMoneyDefine>) {
                        instance?.onMoneyDefineSuccess(data)
                    }
                })
    }
}
