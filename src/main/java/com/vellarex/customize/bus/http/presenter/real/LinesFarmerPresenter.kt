/*
 * Fetches a list of lines for a FarmerLinesRequest. getFarmerLines forwards the request to
 * realTimeBusService.getFarmerLines, and postRequest delivers the results as
 * ResultBean<ArrayList<LineBasicInfo>>.
 */
package com.vellarex.customize.bus.http.presenter.real

import com.vellarex.customize.bus.http.bean.FarmerLinesRequest
import com.vellarex.customize.bus.http.bean.LineBasicInfo
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.ObserverPresenter
import com.vellarex.customize.bus.http.http.realTimeBusService

class LinesFarmerPresenter: ObserverPresenter<ResultBean<ArrayList<LineBasicInfo>>>() {

    fun getFarmerLines(request: FarmerLinesRequest) {
        postRequest(realTimeBusService.getFarmerLines(request))
    }

}
