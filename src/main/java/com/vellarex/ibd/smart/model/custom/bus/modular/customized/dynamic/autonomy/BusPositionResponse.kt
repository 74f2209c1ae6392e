/*
 * Fetches the bus positions for one line: the uuid becomes a LineUuidRequest, and the API's list
 * of DynamicBusPosition entries comes back inside the HttpResponse unchanged.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.autonomy

import com.vellarex.customize.bus.http.bean.DynamicBusPosition
import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.LineUuidRequest
import com.vellarex.customize.bus.http.http.customBusApiService

suspend fun DynamicLineDetailsFragment.dynamicBusPosition(
    uuid: String
): HttpResponse<List<DynamicBusPosition>> {

    val request = LineUuidRequest(uuid)

    return customBusApiService.dynamicBusPosition(request)

}
