/*
 * Fetches bus positions for one line from the custom bus API; a null line id throws
 * NullPointerException before any request is made.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.station

import com.vellarex.customize.bus.http.bean.DynamicBusPosition
import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.LineUuidRequest
import com.vellarex.customize.bus.http.http.getCustomBusApiService

suspend fun fetchDynamicBusPosition(lineUuid: String?): HttpResponse<List<DynamicBusPosition>> =
    getCustomBusApiService()
        .dynamicBusPosition(LineUuidRequest(lineUuid!!))
