package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV3

import com.vellarex.customize.bus.http.bean.Station

/**
 * 成功回调：将请求成功的数据和日志信息传递给外部处理
 *
 * @param onSuccess 成功回调函数，将数据和日志信息作为参数传递
 * @param data 请求成功后的数据列表
 * @param logMessage 请求成功后的日志信息
 */
fun forwardLineStations(
    onSuccess: (List<Station>, String) -> Unit,
    data: List<Station>,
    logMessage: String
) {
    // 将数据和日志信息传递给成功回调函数进行处理
    onSuccess(data, logMessage)
}
