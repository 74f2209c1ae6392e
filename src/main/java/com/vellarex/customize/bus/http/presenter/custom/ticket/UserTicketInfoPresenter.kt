/*
 * Loads one user ticket by ticket id by passing the request to postRequest of ObserverPresenter,
 * typed for ResultBean<UserTicketsResponse>. Results therefore travel through that base class
 * instead of a callback interface.
 */
package com.vellarex.customize.bus.http.presenter.custom.ticket

import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.TicketInfoRequest
import com.vellarex.customize.bus.http.bean.UserTicketsResponse
import com.vellarex.customize.bus.http.config.ObserverPresenter
import com.vellarex.customize.bus.http.http.getCustomBusApiService

class UserTicketInfoPresenter : ObserverPresenter<ResultBean<UserTicketsResponse>>() {

    fun get(bean:TicketInfoRequest){
        postRequest(getCustomBusApiService().getUserTicketFromTicketId(bean))
    }
}
