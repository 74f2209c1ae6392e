/*
 * Fetches hot stations for the given request from the custom-bus API service.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV3

import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.ibd.base.domain.request.HotStationRequest

internal suspend fun hotStationSafeRequest(params: HotStationRequest) = customBusApiService.getHotStation(params)
