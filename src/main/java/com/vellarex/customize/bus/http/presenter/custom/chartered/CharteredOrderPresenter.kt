/*
 * Submits a chartered order built from the contact details, remark, invoice flag and a key string,
 * with the result typed as a CharteredOrder.
 */
package com.vellarex.customize.bus.http.presenter.custom.chartered

import com.vellarex.customize.bus.http.bean.CharteredOrder
import com.vellarex.customize.bus.http.bean.CharteredOrderRequest
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.ObserverPresenter
import com.vellarex.customize.bus.http.http.customBusApiService

class CharteredOrderPresenter: ObserverPresenter<ResultBean<CharteredOrder>>() {

    fun order(userName: String, userPhone: String, remark: String, isInvoice: String, redisKeyUuid: String) {
        // Arguments go to CharteredOrderRequest in the same order the method receives them.
        val requestBean = CharteredOrderRequest(userName, userPhone, remark, isInvoice, redisKeyUuid)
        postRequest(customBusApiService.charteredOrder(requestBean))
    }

}
