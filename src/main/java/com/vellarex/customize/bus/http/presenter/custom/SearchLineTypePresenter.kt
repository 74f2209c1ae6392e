/*
 * Posts a line-type search request to the real-time bus service through ObserverPresenter's
 * postRequest, with the result typed as ResultBean<LineType>.
 */
package com.vellarex.customize.bus.http.presenter.custom

import com.vellarex.customize.bus.http.bean.LineType
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.SearchLineTypeRequest
import com.vellarex.customize.bus.http.config.ObserverPresenter
import com.vellarex.customize.bus.http.http.getRealTimeBusService

class SearchLineTypePresenter : ObserverPresenter<ResultBean<LineType>>() {

    fun searchLineType(request: SearchLineTypeRequest) =
        postRequest(getRealTimeBusService().searchLineType(request))
}
