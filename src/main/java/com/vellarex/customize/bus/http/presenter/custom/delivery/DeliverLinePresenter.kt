/*
 * Requests the time strings for one delivery line by passing the line uuid in a request body, and
 * delivers a ResultBean of strings through ObserverPresenter.
 */
package com.vellarex.customize.bus.http.presenter.custom.delivery

import com.vellarex.customize.bus.http.bean.DeliveryLineTimesRequest
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.ObserverPresenter
import com.vellarex.customize.bus.http.http.customBusApiService

class DeliverLinePresenter : ObserverPresenter<ResultBean<ArrayList<String>>>() {

    fun get(lineUuid: String) {
        postRequest(customBusApiService.deliveryLineTimes(DeliveryLineTimesRequest(lineUuid)))
    }
}
