/*
 * Fetches lines for a station. The StationMap bean is passed straight to
 * realTimeBusService.stationLine, and the reply is a nullable List<LineBasicInfo> inside
 * ResultBean.
 */
package com.vellarex.customize.bus.http.presenter.real

import com.vellarex.customize.bus.http.bean.LineBasicInfo
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.StationMap
import com.vellarex.customize.bus.http.config.ObserverPresenter
import com.vellarex.customize.bus.http.http.realTimeBusService

class StationLinePresenter : ObserverPresenter<ResultBean<List<LineBasicInfo>?>>() {

    fun get(request : StationMap) {
        postRequest(realTimeBusService.stationLine(request))
    }

}
