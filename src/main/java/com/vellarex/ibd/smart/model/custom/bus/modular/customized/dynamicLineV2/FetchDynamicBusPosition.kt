/*
 * Suspending helper that asks the custom bus API for the live positions of buses on one line,
 * identified only by its UUID.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV2

import com.vellarex.customize.bus.http.bean.DynamicBusPosition
import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.LineUuidRequest
import com.vellarex.customize.bus.http.http.customBusApiService

suspend fun fetchDynamicBusPosition(lineUuid: String): HttpResponse<List<DynamicBusPosition>> {
    // The UUID is the whole request body; no other filter is sent.
    val request = LineUuidRequest(lineUuid)
    return customBusApiService.dynamicBusPosition(request)
}
