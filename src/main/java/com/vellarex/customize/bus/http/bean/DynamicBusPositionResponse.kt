/*
 * Fetches live vehicle positions for one line through the shared customBusApiService.
 */
package com.vellarex.customize.bus.http.bean

import com.vellarex.customize.bus.http.bean.DynamicBusPosition
import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.LineUuidRequest
import com.vellarex.customize.bus.http.http.customBusApiService

/**
 * 实时车辆位置集合
 */
suspend fun dynamicBusPositionResponse(lineUuid: String): HttpResponse<List<DynamicBusPosition>> {
    // The UUID is wrapped in a LineUuidRequest, and the HttpResponse is returned unchanged, with
    // no error handling here.
    return customBusApiService.dynamicBusPosition(LineUuidRequest(lineUuid))
}
