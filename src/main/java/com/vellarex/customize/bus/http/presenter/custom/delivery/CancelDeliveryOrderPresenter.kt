/*
 * Sends a cancel request for one delivery order, identified by its uuid, through the request flow
 * of ObserverPresenter.
 */
package com.vellarex.customize.bus.http.presenter.custom.delivery

import com.vellarex.customize.bus.http.bean.CancelDeliveryOrderRequest
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.ObserverPresenter
import com.vellarex.customize.bus.http.http.customBusApiService

class CancelDeliveryOrderPresenter : ObserverPresenter<ResultBean<String>>() {

    fun cancelDeliveryOrder(orderUuid: String) {
        // The uuid is wrapped in a request body before posting.
        postRequest(customBusApiService.cancelDeliveryOrder(CancelDeliveryOrderRequest(orderUuid)))
    }
}
