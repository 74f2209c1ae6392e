/*
 * Publishes a new price and then the boarding mode to their flows, in that order.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import com.vellarex.customize.bus.http.bean.UpdatePrice

/**
 * 发送上车模式状态更新
 */
 suspend fun DynamicQRBusTicketViewModel.emitBusModeUpdate(updatePrice: UpdatePrice, upBusMode: String) {
    _updatePrice.emit(updatePrice)
    _upBusMode.emit(upBusMode)
}
