/*
 * Sends a SearchAllSeq to realTimeBusService.searchAll through postRequest. The result list inside
 * ResultBean is nullable, so receivers must handle a missing list.
 */
package com.vellarex.customize.bus.http.presenter.real

import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.SearchAllResult
import com.vellarex.customize.bus.http.bean.SearchAllSeq
import com.vellarex.customize.bus.http.config.ObserverPresenter
import com.vellarex.customize.bus.http.http.realTimeBusService

class SearchAllPresenter : ObserverPresenter<ResultBean<List<SearchAllResult>?>>() {

    fun get(request: SearchAllSeq) {
        postRequest(realTimeBusService.searchAll(request))
    }

}
