/*
 * Takes the same StationMap input and gives the same nullable List<LineBasicInfo> reply as
 * StationLinePresenter. It sends the request to stationNameLine instead of stationLine, so the two
 * differ only in the service call.
 */
package com.vellarex.customize.bus.http.presenter.real

import com.vellarex.customize.bus.http.bean.LineBasicInfo
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.StationMap
import com.vellarex.customize.bus.http.config.ObserverPresenter
import com.vellarex.customize.bus.http.http.realTimeBusService

/**
 * 更具站点名称模糊查询
 */
class StationNameLinePresenter : ObserverPresenter<ResultBean<List<LineBasicInfo>?>>() {

    fun get(request : StationMap) {
        postRequest(realTimeBusService.stationNameLine(request))
    }

}
