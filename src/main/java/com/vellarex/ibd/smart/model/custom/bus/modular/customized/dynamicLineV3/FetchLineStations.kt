/*
 * Fetches the station list for a dynamic connection area by passing the caller's parameters
 * unchanged to customBusApiService and returning its HttpResponse.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV3

import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.Station
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.ibd.base.domain.request.DynamicConnectionAreaStationRequest

/**
 * 获取线路站点信息
 * 此函数使用customBusApiService的getDynamicConnectionAreaStation方法来请求数据
 *
 * @param params 请求参数，包含请求所需的详细信息
 * @return 返回一个包含请求结果的HttpResponse对象
 */
suspend fun fetchLineStations(
    params: DynamicConnectionAreaStationRequest
): HttpResponse<List<Station>> {
    // requestLineStation wraps this call in safeRequest, which sends failures to
    // handleLineStationError and successes to forwardLineStations.
    return customBusApiService.getDynamicConnectionAreaStation(params)
}
