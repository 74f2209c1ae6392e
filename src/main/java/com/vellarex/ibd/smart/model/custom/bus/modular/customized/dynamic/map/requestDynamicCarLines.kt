package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.map

import com.vellarex.customize.bus.http.bean.DynamicCarLinesRequest
import com.vellarex.customize.bus.http.bean.DynamicCarLinesResponse
import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.http.customBusApiService

/***************************************************************************************************
 * 描述：运营车辆信息
 **************************************************************************************************/
suspend fun requestDynamicCarLines(lineUuid: String): HttpResponse<List<DynamicCarLinesResponse>> = customBusApiService.dynamicCarLines(DynamicCarLinesRequest(lineUuid = listOf(lineUuid)))
