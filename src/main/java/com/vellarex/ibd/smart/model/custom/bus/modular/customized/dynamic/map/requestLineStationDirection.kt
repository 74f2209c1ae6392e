/*
 * Fetches the station list of the fragment's task line through customBusApiService, with the
 * direction type always sent as "1".
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.map

import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.LineDirectionRequest
import com.vellarex.customize.bus.http.bean.Station
import com.vellarex.customize.bus.http.http.customBusApiService

/**
 * requestLineStation calls this inside safeRequest, which passes failures to
 * onRequestLineStationFailure and success to its onSuccess callback.
 */
suspend fun DynamicBusTicketFragment.requestLineStationDirection(): HttpResponse<List<Station>> = customBusApiService.getLineStationDirection(LineDirectionRequest(lineUuid = taskSetting?.lineUuid ?: "", directionType = "1"))
