/*
 * Publishes fetched orders into the view model's order info state.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import com.vellarex.customize.bus.http.bean.OrderInfoResp
import com.vellarex.ibd.base.model.base.RequestState

suspend fun DynamicLineHomeViewModel.showOrderInfo(data: List<OrderInfoResp>) {
    // An empty list becomes Empty and never a Success that has no items.
    if (data.isEmpty()) {
        _orderInfoResp.value = RequestState.Empty()
    } else {
        _orderInfoResp.value = RequestState.Success(data)
    }
}
