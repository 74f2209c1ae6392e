/*
 * Publishes updated passenger counts and then the matching price. The price emit starts only after
 * the counts emit has returned.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import com.vellarex.customize.bus.http.bean.NumberAdults
import com.vellarex.customize.bus.http.bean.UpdatePrice

/**
 * 发送人数变化更新状态
 */
 suspend fun DynamicQRBusTicketViewModel.emitNumberAdultsUpdate(
    updatedPeople: NumberAdults,
    updatePrice: UpdatePrice
) {
    _numberAdults.emit(updatedPeople)
    _updatePrice.emit(updatePrice)
}
