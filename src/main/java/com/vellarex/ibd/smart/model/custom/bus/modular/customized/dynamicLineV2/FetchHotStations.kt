/*
 * Forwards a hot-station request unchanged to customBusApiService.getHotStation and returns its
 * wrapped response list, suspending until the call completes.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV2

import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.ibd.base.domain.request.HotStationRequest
import com.vellarex.ibd.base.domain.response.HotStation

internal suspend fun fetchHotStations(
    params: HotStationRequest
): HttpResponse<List<HotStation>> {
    return customBusApiService.getHotStation(
        params
    )
}
