/*
 * Forwards the site data unchanged to the view model's open-select-site flow, suspending for as
 * long as that emit does.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import com.vellarex.customize.bus.http.bean.DynamicSelectSite

/**
 * 请求选择上下车站点的弹窗 [DynamicSelectSite]
 */
internal suspend fun DynamicQRBusTicketViewModel.emitOpenSelectSite(dynamicSelectSite: DynamicSelectSite) {
    _openSelectSite.emit(dynamicSelectSite)
}
