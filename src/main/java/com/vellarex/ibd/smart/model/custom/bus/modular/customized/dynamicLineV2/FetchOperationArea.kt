/*
 * Wraps the given line identifiers in an OperationAreaRequest and suspends until
 * customBusApiService returns the operation areas.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV2

import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.OperationArea
import com.vellarex.customize.bus.http.bean.OperationAreaRequest
import com.vellarex.customize.bus.http.http.customBusApiService

suspend fun fetchOperationArea(lineUuids: String): HttpResponse<List<OperationArea>> {
    // The string goes into the request unchanged, with no splitting or checking.
    return customBusApiService.getOperationArea(
        OperationAreaRequest(lineUuids)
    )
}
