/*
 * Wraps one call to customBusApiService.getUserCollectStations with fixed request params, so
 * safeRequest can run it as a suspend block and receive the raw HttpResponse of collected
 * stations.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import com.vellarex.customize.bus.http.bean.DynamicUserCollectStations
import com.vellarex.customize.bus.http.bean.DynamicUserCollectStationsRequest
import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.http.customBusApiService

internal class GetUserCollectStationsRequestLambda(
    private val params:DynamicUserCollectStationsRequest
) {
    suspend operator fun invoke(): HttpResponse<List<DynamicUserCollectStations>> {
        return customBusApiService.getUserCollectStations(params)
    }
}
