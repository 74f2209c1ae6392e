/*
 * Stores the chosen direction and its line data, then resets passenger counts, price and drop-off
 * station so the screen restarts from one boarding passenger with no fare. When nothing has been
 * replayed yet, a default count is built from cacheLineInfo, and its !! throws if that is null.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import com.vellarex.customize.bus.http.bean.DynamicQRBusTicketData
import com.vellarex.customize.bus.http.bean.NumberAdults
import com.vellarex.customize.bus.http.bean.UpdatePrice
import com.vellarex.ibd.base.model.base.RequestState

/**
 * 应用新方向的数据并重置相关状态
 */
 suspend fun DynamicQRBusTicketViewModel.applyDirectionData(
    freshData: DynamicQRBusTicketData,
    direction: String
) {
    cacheDirectionType = direction
    // The direction is cached before any flow is updated.
    _lineModel.value = RequestState.Success(freshData)

    // 获取当前人数或创建默认人数
    val currentNum = _numberAdults.replayCache.firstOrNull()
        ?: NumberAdults(
            alightingQuantityMax = cacheLineInfo!!.allowSingleMaxNum,
            boardingQuantity = 1, // 默认上车1人
            elderlyQuantity = 0,
            isAddPerson = cacheLineInfo!!.enableChildTicket == "1"
        )

    // 重置人数到新方向的初始状态
    val resetNum = currentNum.copy(
        alightingQuantityMax = 0,
        boardingQuantity = 1,
        isMinusPerson = true
    )
    // The copy keeps elderlyQuantity and isAddPerson but forces one boarder, an alighting cap of 0
    // and isMinusPerson; e.g. a replayed 3 boarding, 2 elderly becomes 1 boarding, 2 elderly.
    _numberAdults.emit(resetNum)
    // Zero fares with showLoading set stay until another UpdatePrice is emitted.
    _updatePrice.emit(
        UpdatePrice(
            totalPrice = "0.00",
            totalPayment = "0.00",
            baseFare = "0.00",
            showLoading = true
        )
    )
    // Null clears any selected drop-off station.
    _downStation.emit(null)
}
