/*
 * Emits to the same flow as emitOpenSelectSite, so collectors cannot tell a first request from a
 * repeat.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import com.vellarex.customize.bus.http.bean.DynamicSelectSite

/**
 * 请求选择上下车站点的弹窗 [DynamicSelectSite]
 */
internal suspend fun DynamicQRBusTicketViewModel.emitOpenSelectSiteAgain(dynamicSelectSite: DynamicSelectSite) {
    _openSelectSite.emit(dynamicSelectSite)
}
