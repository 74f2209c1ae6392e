/*
 * Suspending helper that passes a nearby-dynamic-line request straight to the custom bus API and
 * returns the wrapped response.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV2

import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.NearDynamicLineResponse
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.ibd.base.domain.request.NearDynamicLineRequest

/**
 * 拉取附近的动态线路
 * @param params 请求参数
 */
suspend fun fetchNearDynamicLine(params: NearDynamicLineRequest): HttpResponse<NearDynamicLineResponse> {
    // The response body can be given to fetchLineOrders, which reads its line UUID.
    return customBusApiService.getNearDynamicLine(params)
}
