/*
 * Passes a LineDirectionRequest straight to the custom bus API service to get a line's stations.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.LineDirectionRequest
import com.vellarex.customize.bus.http.bean.Station
import com.vellarex.customize.bus.http.http.getCustomBusApiService

/**
 * The request is not changed, and the response is returned without any check.
 */
suspend fun fetchLineStationDirection(parameter: LineDirectionRequest): HttpResponse<List<Station>> {
    return getCustomBusApiService().getLineStationDirection(parameter)
}
