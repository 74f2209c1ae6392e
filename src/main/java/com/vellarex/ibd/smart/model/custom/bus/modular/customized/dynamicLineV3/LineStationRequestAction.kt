/*
 * Loads line stations through safeRequest, sending a failure to onLineStationError and a success's
 * data to onLineStationsLoaded.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV3

import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.ibd.base.domain.request.DynamicConnectionAreaStationRequest

suspend fun SelectStationV3Fragment.lineStationRequestAction(request: DynamicConnectionAreaStationRequest) {
    safeRequest(
        block = { lineStationSafeRequest(request) },
        onError = { msg -> onLineStationError(msg) },
        onSuccess = { data, _ -> onLineStationsLoaded(data) }
    )
}
