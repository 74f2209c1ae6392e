package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV3

/**
 * 错误回调：处理请求过程中出现的错误
 */
fun handleLineStationError(fragment: DynamicBusTicketV3Fragment, logMessage: String) {
    // 显示长提示信息
    fragment.showLongToast(logMessage)
    // 关闭当前页面
    fragment.finishThis()
}
