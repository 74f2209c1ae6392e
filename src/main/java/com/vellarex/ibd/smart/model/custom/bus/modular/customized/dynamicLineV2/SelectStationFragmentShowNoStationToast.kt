/*
 * Shows a fixed long toast saying no station information was obtained.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV2

internal fun SelectStationFragment.showNoStationToast(message: String) {
    showLongToast("暂未获取到站点信息")
}
