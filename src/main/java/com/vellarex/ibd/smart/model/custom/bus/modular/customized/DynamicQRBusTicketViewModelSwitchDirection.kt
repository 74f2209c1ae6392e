/*
 * Publishes a direction-switch failure reason as an Error to both load and line state.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import com.vellarex.ibd.base.model.base.RequestState

suspend fun DynamicQRBusTicketViewModel.reportSwitchDirectionError(
    reason: String
) {
    _loadState.value = RequestState.Error(reason)

    _lineModel.emit(RequestState.Error(reason))
}
