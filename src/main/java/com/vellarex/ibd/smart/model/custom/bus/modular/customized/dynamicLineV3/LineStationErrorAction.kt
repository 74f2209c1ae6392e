/*
 * Shows a fixed long toast when line stations fail to load.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV3

fun SelectStationV3Fragment.onLineStationError(msg: String) {
    showLongToast("暂未获取到站点信息")
}
