/*
 * Publishes a successful connection result to the view model, first marking its initial load as
 * finished.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import com.vellarex.customize.bus.http.bean.ConnectionModel
import com.vellarex.ibd.base.model.base.RequestState

/**
 * success ：ConnectionModel
 */
internal suspend fun DynamicQRBusTicketViewModel.emitConnectionModel(model: ConnectionModel) {
    // The first-load state is set before the model is emitted.
    _loadFirstState.value = RequestState.Success("")
    _connectionModel.emit(RequestState.Success(model))
}
