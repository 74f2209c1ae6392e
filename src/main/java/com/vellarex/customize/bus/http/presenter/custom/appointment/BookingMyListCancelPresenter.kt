/*
 * Forwards the caller's map to cancelBookingListItem through postRequest; the response data is
 * typed Any, leaving its shape open.
 */
package com.vellarex.customize.bus.http.presenter.custom.appointment

import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.ObserverPresenter
import com.vellarex.customize.bus.http.http.customBusApiService

class BookingMyListCancelPresenter : ObserverPresenter<ResultBean<Any>>() {
    fun cancel(param: Map<String, String>) {
        postRequest(customBusApiService.cancelBookingListItem(param))
    }
}
