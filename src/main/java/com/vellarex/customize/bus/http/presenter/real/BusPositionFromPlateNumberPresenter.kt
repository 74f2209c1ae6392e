/*
 * Asks the real-time bus service for a bus position by plate number through ObserverPresenter,
 * typed for ResultBean<BusPositionInfo> results.
 */
package com.vellarex.customize.bus.http.presenter.real

import com.vellarex.customize.bus.http.bean.BusPositionInfo
import com.vellarex.customize.bus.http.bean.BusPositionReq
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.ObserverPresenter
import com.vellarex.customize.bus.http.http.realTimeBusService

class BusPositionFromPlateNumberPresenter : ObserverPresenter<ResultBean<BusPositionInfo>>() {
    /**
     * Builds the call from the request and leaves running and delivery to postRequest.
     */
    fun get(request: BusPositionReq) {
        postRequest(realTimeBusService.getBusPositionFromPlateNumber(request))
    }

}
