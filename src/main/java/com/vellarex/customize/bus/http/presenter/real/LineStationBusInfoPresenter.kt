/*
 * Queries bus positions for a batch of LineStationBusPositionReq entries in a single request.
 * postRequest delivers the results as a list of LineStationBusPositionBean inside ResultBean.
 */
package com.vellarex.customize.bus.http.presenter.real

import com.vellarex.customize.bus.http.bean.LineStationBusPositionBean
import com.vellarex.customize.bus.http.bean.LineStationBusPositionReq
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.ObserverPresenter
import com.vellarex.customize.bus.http.http.realTimeBusService
import com.vellarex.ibd.base.model.util.LogUtil
import com.google.gson.Gson

class LineStationBusInfoPresenter : ObserverPresenter<ResultBean<List<LineStationBusPositionBean>>>() {

    fun get(request: List<LineStationBusPositionReq>) {
        // The whole request list is serialized to JSON with a new Gson instance only for logging,
        // before sending, so large batches produce long log lines.
        LogUtil.i(Gson().toJson(request))
        postRequest(realTimeBusService.getLineStationBusInfo(request))
    }

}
