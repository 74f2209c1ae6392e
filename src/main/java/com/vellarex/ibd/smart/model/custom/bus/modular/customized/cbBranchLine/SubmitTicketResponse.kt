/*
 * Queries tickets for a line, a station pair and a date range through
 * customBusApiService.getFlowSheduleLineTicketV2.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.cbBranchLine

import com.vellarex.customize.bus.http.bean.FlowScheduleLineTicketRequest
import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.ShiftTicketInfo
import com.vellarex.customize.bus.http.http.customBusApiService

/**
 * The caller uses only the first ShiftTicketInfo and stops on an empty list.
 */
internal suspend fun submitTicketResponse(ticketRequest: FlowScheduleLineTicketRequest): HttpResponse<List<ShiftTicketInfo>> = customBusApiService.getFlowSheduleLineTicketV2(ticketRequest)
