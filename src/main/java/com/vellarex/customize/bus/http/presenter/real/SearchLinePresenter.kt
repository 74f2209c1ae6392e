/*
 * Looks up a line from a SearchLineReq. Unlike the list-returning searches, the reply is typed as
 * a single LineBasicInfo inside ResultBean and is delivered through postRequest.
 */
package com.vellarex.customize.bus.http.presenter.real

import com.vellarex.customize.bus.http.bean.LineBasicInfo
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.SearchLineReq
import com.vellarex.customize.bus.http.config.ObserverPresenter
import com.vellarex.customize.bus.http.http.realTimeBusService

class SearchLinePresenter : ObserverPresenter<ResultBean<LineBasicInfo>>() {

    fun get(request: SearchLineReq) {
        postRequest(realTimeBusService.searchLine(request))
    }

}
