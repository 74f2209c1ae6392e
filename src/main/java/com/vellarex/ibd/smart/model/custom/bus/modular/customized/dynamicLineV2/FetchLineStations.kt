package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV2

import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.LineDirectionRequest
import com.vellarex.customize.bus.http.bean.Station
import com.vellarex.customize.bus.http.http.customBusApiService

/**获取线路的所有站点*/
internal suspend fun fetchLineStations(request: LineDirectionRequest): HttpResponse<List<Station>> =
    customBusApiService.getLineStationDirection(request)
