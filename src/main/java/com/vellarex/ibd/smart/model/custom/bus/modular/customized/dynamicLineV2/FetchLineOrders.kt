/*
 * Suspending helper that fetches the order list of one dynamic line, taking that line from a
 * nearby-line response such as fetchNearDynamicLine returns.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV2

import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.NearDynamicLineResponse
import com.vellarex.customize.bus.http.bean.OrderInfoResp
import com.vellarex.customize.bus.http.bean.OrderLineRequest
import com.vellarex.customize.bus.http.http.customBusApiService

suspend fun fetchLineOrders(dynamicLine: NearDynamicLineResponse): HttpResponse<List<OrderInfoResp>> {
    // Only the UUID nested in lineBasicInfoDto is sent; every other field of the response is
    // ignored.
    val request = OrderLineRequest(dynamicLine.lineBasicInfoDto.lineUuid)
    return customBusApiService.lineOrderList(request)
}
