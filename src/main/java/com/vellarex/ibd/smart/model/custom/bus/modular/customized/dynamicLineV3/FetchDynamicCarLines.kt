package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV3

import com.vellarex.customize.bus.http.bean.DynamicCarLinesRequest
import com.vellarex.customize.bus.http.bean.DynamicCarLinesResponse
import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.http.customBusApiService

/**
 * 获取动态班车线路：构造获取动态公交线路信息的请求参数，并调用数据层请求方法获取数据
 */
suspend fun fetchDynamicCarLines(
    lineUuid: String
): HttpResponse<List<DynamicCarLinesResponse>> {
    // 构造获取线路信息的请求参数
    val request = DynamicCarLinesRequest(listOf(lineUuid))
    // 调用获取动态公交线路信息的方法
    return customBusApiService.dynamicCarLines(request)
}
