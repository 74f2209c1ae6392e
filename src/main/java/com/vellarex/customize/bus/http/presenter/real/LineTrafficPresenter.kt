/*
 * Fetches traffic data for a line. The type argument ResultBean<List<LineTrafficBean>>? is
 * nullable, so anything receiving this presenter's results must accept a null result.
 */
package com.vellarex.customize.bus.http.presenter.real

import com.vellarex.customize.bus.http.bean.LineBasicInfoReq
import com.vellarex.customize.bus.http.bean.LineTrafficBean
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.ObserverPresenter
import com.vellarex.customize.bus.http.http.realTimeBusService

class LineTrafficPresenter : ObserverPresenter<ResultBean<List<LineTrafficBean>>?>() {

    fun get(bean: LineBasicInfoReq) {
        postRequest(realTimeBusService.getLineTraffic(bean))
    }

}
