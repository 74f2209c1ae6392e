/*
 * Publishes a chosen drop-off station, then its passenger counts, then the price. Each emit
 * suspends before the next begins, so collectors see the station change first.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import com.vellarex.customize.bus.http.bean.NumberAdults
import com.vellarex.customize.bus.http.bean.Station
import com.vellarex.customize.bus.http.bean.UpdatePrice

/**
 * 发送下客站点更新状态
 */
 suspend fun DynamicQRBusTicketViewModel.emitDownStationUpdate(
    selectedStation: Station,
    numberAdults: NumberAdults,
    updatePrice: UpdatePrice
) {
    _downStation.emit(selectedStation)
    _numberAdults.emit(numberAdults)
    _updatePrice.emit(updatePrice)
}
