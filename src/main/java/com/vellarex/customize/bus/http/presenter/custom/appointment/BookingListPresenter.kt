/*
 * Fetches booking input node info by passing the caller's string map unchanged to
 * queryBookingInputInfo through postRequest, expecting a ResultBean holding an ArrayList of
 * BookingInputNodeInfo.
 */
package com.vellarex.customize.bus.http.presenter.custom.appointment

import com.vellarex.customize.bus.http.bean.BookingInputNodeInfo
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.ObserverPresenter
import com.vellarex.customize.bus.http.http.customBusApiService

class BookingListPresenter : ObserverPresenter<ResultBean<ArrayList<BookingInputNodeInfo>>>() {
    fun get(appointmentName:Map<String,String>){
        postRequest(customBusApiService.queryBookingInputInfo(appointmentName))
    }
}
