/*
 * Lists the existing bookings for one line by building an OrderLineRequest from a nearby-line
 * result.
 */
package com.vellarex.customize.bus.http.bean

import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.NearDynamicLineResponse
import com.vellarex.customize.bus.http.bean.OrderInfoResp
import com.vellarex.customize.bus.http.bean.OrderLineRequest
import com.vellarex.customize.bus.http.http.customBusApiService

/**
 * 已预约的线路
 */
suspend fun orderLineResponse(dynamicLine: NearDynamicLineResponse): HttpResponse<List<OrderInfoResp>> {
    // Only lineBasicInfoDto.lineUuid is read from the given line, and the rest of the response is
    // ignored.
    return customBusApiService.lineOrderList(
        OrderLineRequest(lineUuid = dynamicLine.lineBasicInfoDto.lineUuid)
    )
}
