/*
 * Publishes loaded line data as success, after first setting the first-load state to success so
 * both flows agree.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import com.vellarex.customize.bus.http.bean.DynamicQRBusTicketData
import com.vellarex.ibd.base.model.base.RequestState

/**
 * 发射 success ：LineModel
 */
internal suspend fun DynamicQRBusTicketViewModel.emitTaskSetting(it: DynamicQRBusTicketData) {
    _loadFirstState.value = RequestState.Success("")
    _lineModel.emit(RequestState.Success(it))
}
