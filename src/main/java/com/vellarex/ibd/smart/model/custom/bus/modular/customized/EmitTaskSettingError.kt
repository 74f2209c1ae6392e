/*
 * Error counterpart of emitTaskSetting: the same message fails both the first-load state and the
 * line flow.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import com.vellarex.ibd.base.model.base.RequestState

/**
 * 发射 error ：LineModel
 */
internal suspend fun DynamicQRBusTicketViewModel.emitTaskSettingError(msg: String) {
    _loadFirstState.value = RequestState.Error(msg)
    _lineModel.emit(RequestState.Error(msg))
}
