/*
 * Handles an order-line failure by setting the view model's order info to Empty.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import com.vellarex.ibd.base.model.base.RequestState

suspend fun DynamicLineHomeViewModel.onOrderLineError(errorCode: Int, errorMsg: String) {
    _orderInfoResp.value = RequestState.Empty()
}
