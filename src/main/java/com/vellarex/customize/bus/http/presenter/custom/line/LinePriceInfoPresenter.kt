/*
 * Fetches fee information for a line and passes each stage of the request to the attached
 * LinePriceInfoCallback. getLinePriceInfo sends a LinePriceInfoRequest through NetExecute together
 * with an anonymous callback. Start, finish and error map onto the shared BaseCallback methods,
 * and success maps onto onPriceInfoSuccess. Each hook reads the inherited instance once and calls
 * it with a safe call, so events are dropped while no callback is attached.
 */
package com.vellarex.customize.bus.http.presenter.custom.line

import com.vellarex.customize.bus.http.bean.LinePriceInfoRequest
import com.vellarex.customize.bus.http.bean.LinePriceInfoResponse
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

/**
 *线路费用信息
 */
class LinePriceInfoPresenter : BasePresenter<LinePriceInfoPresenter.LinePriceInfoCallback>() {
    /**
     * Lazily created on the first fee request and reused by later ones.
     */
    private val netExecuteHelper: NetExecute by lazy { NetExecute() }


    /**
     * The request object is sent to getLinePriceInfo unchanged, and it is not checked here.
     */
    fun getLinePriceInfo(request: LinePriceInfoRequest) {
        netExecuteHelper.execute(customBusApiService.getLinePriceInfo(request),
                object :
                        NetExecute.Callback<ResultBean<ArrayList<LinePriceInfoResponse>>>() {


                    override fun onStart() {
                        val callback = instance
                        callback?.onRequestBegin(this@LinePriceInfoPresenter)
                    }

                    override fun onFinish() {
                        val callback = instance
                        callback?.onRequestFinish(this@LinePriceInfoPresenter)
                    }

                    override fun onError(e: String) {
                        val callback = instance
                        callback?.onFail(this@LinePriceInfoPresenter, e)
                    }

                    // The ResultBean holding the list of LinePriceInfoResponse is handed on as
                    // received, whatever it holds.
                    override fun onSuccess(data: ResultBean<ArrayList<LinePriceInfoResponse>>) {
                        val callback = instance
                        callback?.onPriceInfoSuccess(data)
                    }


                })

    }


    interface LinePriceInfoCallback : BaseCallback {
        fun onPriceInfoSuccess(data: ResultBean<ArrayList<LinePriceInfoResponse>>)
    }

}
