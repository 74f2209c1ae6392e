/*
 * Fetches the list of charter vehicle types through the custom bus API service.
 */
package com.vellarex.customize.bus.http.presenter.custom.chartered

import com.vellarex.customize.bus.http.bean.CharterCarType
import com.vellarex.customize.bus.http.bean.CharterCarTypeRequest
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.ObserverPresenter
import com.vellarex.customize.bus.http.http.customBusApiService

class CharterCarTypePresenter: ObserverPresenter<ResultBean<ArrayList<CharterCarType>>>() {

    /**
     * The type argument is wrapped in a CharterCarTypeRequest, and handling of the result is left
     * to the inherited postRequest.
     */
    fun get(type: String) {
        postRequest(customBusApiService.getCharterCarType(CharterCarTypeRequest(type)))
    }

}
