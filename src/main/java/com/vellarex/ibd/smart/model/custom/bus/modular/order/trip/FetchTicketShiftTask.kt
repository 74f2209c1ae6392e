/*
 * Fetches the user's ticket shift task from the custom bus API for the given ticket request,
 * suspending and returning the wrapped response untouched.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.order.trip

import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.TicketInfoRequest
import com.vellarex.customize.bus.http.bean.TicketShiftTaskInfo
import com.vellarex.customize.bus.http.http.customBusApiService

suspend fun fetchTicketShiftTask(params: TicketInfoRequest): HttpResponse<TicketShiftTaskInfo> {
    return customBusApiService.getUserTicketShiftTask(params)
}
