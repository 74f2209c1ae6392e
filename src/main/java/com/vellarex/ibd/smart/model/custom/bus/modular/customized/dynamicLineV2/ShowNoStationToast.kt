/*
 * Tells the user through a long toast that no station information was received.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV2

/** 显示弹窗 */
internal fun DynamicStationMarkerV2Fragment.showNoStationToast(message: String) {//返回的没有数据
    showLongToast("暂未获取到站点信息")
}
