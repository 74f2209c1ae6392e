/*
 * Submits booking input: the BookingInputSubmitData object is given to submitBookingInput and
 * posted through postRequest, with the response data typed Any.
 */
package com.vellarex.customize.bus.http.presenter.custom.appointment

import com.vellarex.customize.bus.http.bean.BookingInputSubmitData
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.ObserverPresenter
import com.vellarex.customize.bus.http.http.customBusApiService

class BookingSubmitPresenter : ObserverPresenter<ResultBean<Any>>() {
    fun submit(param: BookingInputSubmitData) {
        postRequest(customBusApiService.submitBookingInput(param))
    }
}
