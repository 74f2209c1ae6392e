package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV2

import com.vellarex.customize.bus.http.bean.DynamicBusPosition
import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.LineUuidRequest
import com.vellarex.customize.bus.http.http.customBusApiService

/** 实时获取车辆位置*/
internal suspend fun fetchDynamicBusPosition(lineUuid: String?): HttpResponse<List<DynamicBusPosition>> =
    customBusApiService.dynamicBusPosition(LineUuidRequest(lineUuid!!))
