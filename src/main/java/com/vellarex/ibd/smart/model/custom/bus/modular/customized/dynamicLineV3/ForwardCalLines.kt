package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV3

import com.vellarex.customize.bus.http.bean.DynamicCarLinesResponse

/**
 * 成功回调：将获取到的数据和日志信息转发给成功回调函数进行处理
 */
fun forwardCalLines(
    onSuccess: (List<DynamicCarLinesResponse>, String) -> Unit,
    data: List<DynamicCarLinesResponse>,
    logMessage: String
) {
    // 调用成功回调函数，将数据和日志信息转发
    onSuccess(data, logMessage)
}
