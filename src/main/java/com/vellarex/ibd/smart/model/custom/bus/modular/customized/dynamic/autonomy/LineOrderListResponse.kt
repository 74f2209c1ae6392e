/*
 * Loads the order list for the line currently held by DynamicLineDetailsFragment.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.autonomy

import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.OrderInfoResp
import com.vellarex.customize.bus.http.bean.OrderLineRequest
import com.vellarex.customize.bus.http.http.customBusApiService

/**
 * 获取订单列表
 */
suspend fun DynamicLineDetailsFragment.fetchLineOrderList(): HttpResponse<List<OrderInfoResp>> {
    // When lineDetails or its lineUuid is null, an empty string is sent as the uuid rather than
    // skipping the call.
    val request = OrderLineRequest(lineDetails?.lineUuid ?: "")

    return customBusApiService.lineOrderList(request)
}
