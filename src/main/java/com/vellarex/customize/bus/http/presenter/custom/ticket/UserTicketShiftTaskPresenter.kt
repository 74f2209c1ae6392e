/*
 * Requests the user's ticket shift task through ObserverPresenter, typed so results arrive as
 * ResultBean<TicketShiftTaskInfo>.
 */
package com.vellarex.customize.bus.http.presenter.custom.ticket

import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.TicketInfoRequest
import com.vellarex.customize.bus.http.bean.TicketShiftTaskInfo
import com.vellarex.customize.bus.http.config.ObserverPresenter
import com.vellarex.customize.bus.http.http.customBusApiService

class UserTicketShiftTaskPresenter : ObserverPresenter<ResultBean<TicketShiftTaskInfo>>() {
    /**
     * Builds the call from the request and leaves running and delivery to postRequest.
     */
    fun get(bean: TicketInfoRequest) {
        postRequest(customBusApiService.getUserTicketShiftTask(bean))
    }

}
