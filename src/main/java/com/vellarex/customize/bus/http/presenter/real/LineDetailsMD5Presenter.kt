/*
 * Fetches the MD5 string for a line's details. get passes the LineBasicInfoReq to
 * getLineDetailsMD5, and postRequest returns the string as ResultBean<String>.
 */
package com.vellarex.customize.bus.http.presenter.real

import com.vellarex.customize.bus.http.bean.LineBasicInfoReq
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.ObserverPresenter
import com.vellarex.customize.bus.http.http.realTimeBusService

class LineDetailsMD5Presenter : ObserverPresenter<ResultBean<String>>() {

    fun get(request: LineBasicInfoReq) {
        postRequest(realTimeBusService.getLineDetailsMD5(request))
    }

}
