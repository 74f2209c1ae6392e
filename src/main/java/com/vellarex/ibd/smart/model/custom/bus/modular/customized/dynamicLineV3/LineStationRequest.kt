package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV3

import com.vellarex.customize.bus.http.bean.Station
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.ibd.base.domain.request.DynamicConnectionAreaStationRequest

/**
 * 请求线路站点信息的挂起函数
 * 此函数使用协程来发送请求，获取线路的站点信息，并处理请求成功和失败的情况
 *
 * @param params 请求参数，包含请求所需的详细信息
 * @param onSuccess 成功回调，当请求成功时调用，传递站点列表和请求状态信息
 * @param fragment 动态公交车票片段，用于处理错误信息
 */
suspend fun requestLineStation(
    params: DynamicConnectionAreaStationRequest,
    onSuccess: (List<Station>, String) -> Unit,
    fragment: DynamicBusTicketV3Fragment
) {
    // 使用协程调用数据层的网络请求方法发送请求
    safeRequest(
        // 发送请求的高阶函数引用
        request = { fetchLineStations(params) },
        // 错误回调，处理请求失败的情况
        onError = { logMessage -> handleLineStationError(fragment, logMessage) },
        // 成功回调，处理请求成功的数据
        onSuccess = { data, logMessage -> forwardLineStations(onSuccess, data, logMessage) }
    )
}
