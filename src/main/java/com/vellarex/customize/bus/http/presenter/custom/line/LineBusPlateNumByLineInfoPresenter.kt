/*
 * Asks for the dynamic vehicles bound to a line and routes the result to the attached
 * LineBusPlateNumByLineInfoCallback. getPlateByLineInfo sends a ScanRequestTicket through
 * NetExecute with an anonymous callback. The callback maps start, finish and error onto the shared
 * BaseCallback methods and maps success onto onPlateByLineInfoSuccess. Every hook reads the
 * inherited instance into a local first and uses a safe call, so events arriving while no callback
 * is attached are dropped.
 */
package com.vellarex.customize.bus.http.presenter.custom.line

import com.vellarex.customize.bus.http.bean.DynamicCarLinesResponse
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.ScanRequestTicket
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

/**
 *线路获取动态车辆
 */
class LineBusPlateNumByLineInfoPresenter : BasePresenter<LineBusPlateNumByLineInfoPresenter.LineBusPlateNumByLineInfoCallback>() {
    /**
     * Lazily created on the first getPlateByLineInfo call and kept for later calls.
     */
    private val netExecuteHelper: NetExecute by lazy { NetExecute() }


    /**
     * The request goes unchanged to getBusBindLineInfo, and its fields are not checked here.
     */
    fun getPlateByLineInfo(request: ScanRequestTicket) {
        netExecuteHelper.execute(customBusApiService.getBusBindLineInfo(request),
                object :
                        NetExecute.Callback<ResultBean<DynamicCarLinesResponse>>() {


                    override fun onStart() {
                        val callback = instance
                        callback?.onRequestBegin(this@LineBusPlateNumByLineInfoPresenter)
                    }

                    override fun onFinish() {
                        val callback = instance
                        callback?.onRequestFinish(this@LineBusPlateNumByLineInfoPresenter)
                    }

                    override fun onError(e: String) {
                        val callback = instance
                        callback?.onFail(this@LineBusPlateNumByLineInfoPresenter, e)
                    }

                    // The DynamicCarLinesResponse wrapper is passed on as is, so the receiver must
                    // check what the ResultBean holds.
                    override fun onSuccess(data: ResultBean<DynamicCarLinesResponse>) {
                        val callback = instance
                        callback?.onPlateByLineInfoSuccess(data)
                    }
                })

    }

    interface LineBusPlateNumByLineInfoCallback : BaseCallback {
        fun onPlateByLineInfoSuccess(data: ResultBean<DynamicCarLinesResponse>)
    }
}
