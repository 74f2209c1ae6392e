/*
 * Asks the server for a refreshed riding code and gives the ResultBean<String> to the view. It
 * follows the same NetExecute pattern as ORCodePresenter. Its callback even uses the same method
 * name, oRCode, though the two interfaces are distinct types.
 */
package com.vellarex.customize.bus.http.presenter.custom.ticket

import com.vellarex.customize.bus.http.bean.RefreshRidingQRCOdeRequest
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

class RefreshRidingQRCodePresenter : BasePresenter<RefreshRidingQRCodePresenter.RefreshRidingQRCallback>() {

    interface RefreshRidingQRCallback : BaseCallback {
        fun oRCode(data: ResultBean<String>)
    }

    private val netExecute = NetExecute()

    fun refreshQRCode(refreshRidingQRCOdeRequest: RefreshRidingQRCOdeRequest) {

        // The hooks are overridden in a different order here, which has no effect, because
        // NetExecute, not the declaration order, decides when each one runs.
        netExecute.execute(customBusApiService.refreshRidingQR(refreshRidingQRCOdeRequest), object : NetExecute.Callback<ResultBean<String>>() {

            override fun onSuccess(data: ResultBean<String>) {
                getInstance()?.oRCode(data)
            }

            override fun onStart() {
                getInstance()?.onRequestBegin (this@RefreshRidingQRCodePresenter)
            }

            override fun onFinish() {
                getInstance()?.onRequestFinish (this@RefreshRidingQRCodePresenter)
            }

            override fun onError(e: String) {
                getInstance()?.onFail (this@RefreshRidingQRCodePresenter, e)
            }
        })
    }
}
