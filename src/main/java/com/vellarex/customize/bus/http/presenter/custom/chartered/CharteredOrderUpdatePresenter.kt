/*
 * Updates an existing chartered order's contact, remark and invoice details, with the response
 * typed as a plain string result.
 */
package com.vellarex.customize.bus.http.presenter.custom.chartered

import com.vellarex.customize.bus.http.bean.CharteredOrderUpdateRequest
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.ObserverPresenter
import com.vellarex.customize.bus.http.http.customBusApiService

class CharteredOrderUpdatePresenter: ObserverPresenter<ResultBean<String>>() {

    fun update(userName: String, userPhone: String, remark: String, isInvoice: String, order: String) {
        // The constructor order differs from this method's: isInvoice, order, remark, userName,
        // userPhone, and the sixth field is always an empty string.
        val requestBean = CharteredOrderUpdateRequest(isInvoice, order, remark, userName, userPhone, "")
        postRequest(customBusApiService.charteredOrderUpdate(requestBean))
    }

}
