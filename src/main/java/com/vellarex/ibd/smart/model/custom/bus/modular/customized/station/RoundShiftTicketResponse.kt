/*
 * Passes the request straight to customBusApiService.getRoundShiftTicketFromDate and returns its
 * HttpResponse as is, so it must be called from a coroutine.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.station

import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.RoundShiftTicketResp
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.ibd.base.domain.request.RoundShiftTicketReq

internal suspend fun getRoundShiftTicketResponse(req: RoundShiftTicketReq): HttpResponse<RoundShiftTicketResp> {
    return customBusApiService.getRoundShiftTicketFromDate(req)
}
