/*
 * Queries the booking list with the caller's parameter map, posting it through postRequest; the
 * expected response is a ResultBean holding an ArrayList of BookingListBean.
 */
package com.vellarex.customize.bus.http.presenter.custom.appointment

import com.vellarex.customize.bus.http.bean.BookingListBean
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.ObserverPresenter
import com.vellarex.customize.bus.http.http.customBusApiService

class BookingMyListPresenter : ObserverPresenter<ResultBean<ArrayList<BookingListBean>>>() {
    fun get(param: Map<String, String>) {
        postRequest(customBusApiService.queryBookingList(param))
    }
}
