/*
 * Posts a scanned ticket request to scanChangelessOrderby and forwards NetExecute's start, finish,
 * error and success events to the ScanChangelessCallback held in instance, the first three through
 * BaseCallback methods that receive this presenter.
 */
package com.vellarex.customize.bus.http.presenter.custom.changeless

import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.ScanRequestTicket
import com.vellarex.customize.bus.http.bean.ScanTikesResponse
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

class ScanChangelessPresenter : BasePresenter<ScanChangelessPresenter.ScanChangelessCallback>() {

    /**
     * Built when the presenter is constructed; every scan call reuses it.
     */
    private val netExecute = NetExecute()
    fun scanChangelessOrderBy(bean: ScanRequestTicket) {
        netExecute.execute(
            customBusApiService.scanChangelessOrderby(bean),
            object : NetExecute.Callback<ResultBean<ScanTikesResponse>>() {
                override fun onStart() {
                    // this@ScanChangelessPresenter names the outer presenter, since plain this
                    // here would be the anonymous callback object.
                    instance?.onRequestBegin(this@ScanChangelessPresenter)
                }

                override fun onFinish() {
                    instance?.onRequestFinish(this@ScanChangelessPresenter)
                }

                override fun onError(e: String) {
                    instance?.onFail(this@ScanChangelessPresenter, e)
                }

                override fun onSuccess(data: ResultBean<ScanTikesResponse>) {
                    // Delivers the full ResultBean; if instance is null at that moment, the result
                    // is dropped.
                    instance?.scanChangelessSuccess(data)
                }
            })
    }

    interface ScanChangelessCallback : BaseCallback {
        fun scanChangelessSuccess(data: ResultBean<ScanTikesResponse>)
    }
}
