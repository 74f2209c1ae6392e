/*
 * Requests the page line list for a page card through the request handling that ObserverPresenter
 * provides.
 */
package com.vellarex.customize.bus.http.presenter.custom.line

import com.vellarex.customize.bus.http.bean.PageLineListRequest
import com.vellarex.customize.bus.http.bean.PageTagInfo
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.ObserverPresenter
import com.vellarex.customize.bus.http.http.customBusApiService

class PageLineListPresenter : ObserverPresenter<ResultBean<List<PageTagInfo>>>() {
    /**
     * The uuid is wrapped in a PageLineListRequest, and the resulting call goes to the inherited
     * postRequest.
     */
    fun getLineInfoList(pageCardUuid: String) {
        postRequest(customBusApiService.getLineInfoList(PageLineListRequest(pageCardUuid)))
    }
}
