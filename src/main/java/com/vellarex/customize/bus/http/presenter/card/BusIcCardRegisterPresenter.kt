/*
 * Registers a bus card by sending the VellarexRegisterBusCardRequest through
 * busCardService.busIcCardRegister on this presenter's NetExecute helper. The reply is a
 * ResultBean of a single BusCardInfoResponse, the same bean type that BusIcCardInfoPresenter
 * receives as a list. Lifecycle events are relayed to the attached callback with the presenter as
 * source. With no callback attached, they are dropped.
 */
package com.vellarex.customize.bus.http.presenter.card

import com.vellarex.customize.bus.http.bean.BusCardInfoResponse
import com.vellarex.customize.bus.http.bean.VellarexRegisterBusCardRequest
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.busCardService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

class BusIcCardRegisterPresenter : BasePresenter<BusIcCardRegisterPresenter.BusIcCardRegisterCallback>() {

    interface BusIcCardRegisterCallback : BaseCallback {
        fun onRegisterSuccess(data: ResultBean<BusCardInfoResponse>)
    }

    /**
     * Built eagerly when the presenter is constructed and shared by every register call.
     */
    private val netExecuteHelper = NetExecute()

    fun register(request: VellarexRegisterBusCardRequest) {
        netExecuteHelper
                .execute(busCardService.busIcCardRegister(request), object : NetExecute.Callback<ResultBean<BusCardInfoResponse>>() {
                    override fun onStart() {
                        instance?.onRequestBegin(this@BusIcCardRegisterPresenter)
                    }

                    override fun onError(e: String) {
                        instance?.onFail(this@BusIcCardRegisterPresenter, e)
                    }

                    override fun onFinish() {
                        instance?.onRequestFinish(this@BusIcCardRegisterPresenter)
                    }

                    override fun onSuccess(data: ResultBean<BusCardInfoResponse>) {
                        instance?.onRegisterSuccess(data)
                    }
                })
    }
}
