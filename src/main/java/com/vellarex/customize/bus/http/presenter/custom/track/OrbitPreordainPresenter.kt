/*
 * Sends an OrbitPreordainRequest through NetExecute and delivers the
 * ResultBean<ArrayList<OrbitPreordainResponse>> to orbitPreordainResponse on the callback in
 * instance. Start, finish and error are passed to the BaseCallback hooks with this presenter as
 * the source.
 */
package com.vellarex.customize.bus.http.presenter.custom.track

import com.vellarex.customize.bus.http.bean.OrbitPreordainRequest
import com.vellarex.customize.bus.http.bean.OrbitPreordainResponse
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.getCustomBusApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

class OrbitPreordainPresenter :
    BasePresenter<OrbitPreordainPresenter.OrbitPreordainCallback>() {

    private val netExecute = NetExecute()

    /**
     * Apart from netExecute the class keeps no state, so repeated calls start independent requests
     * and each success reaches the callback on its own.
     */
    fun getOrbitPreordain(bean: OrbitPreordainRequest) {
        netExecute.execute(
            getCustomBusApiService().orbitPreordain(bean),
            object : NetExecute.Callback<ResultBean<ArrayList<OrbitPreordainResponse>>>() {
                override fun onStart() { instance?.onRequestBegin(this@OrbitPreordainPresenter) }
                override fun onFinish() { instance?.onRequestFinish(this@OrbitPreordainPresenter) }
                override fun onError(e: String) { instance?.onFail(this@OrbitPreordainPresenter, e) }
                override fun onSuccess(data: ResultBean<ArrayList<OrbitPreordainResponse>>) {
                    // The list is not filtered or copied here, so the callback receives exactly
                    // the bean that NetExecute delivered.
                    instance?.orbitPreordainResponse(data)
                }
            }
        )
    }

    interface OrbitPreordainCallback : BaseCallback {
        fun orbitPreordainResponse(data: ResultBean<ArrayList<OrbitPreordainResponse>>)
    }
}
