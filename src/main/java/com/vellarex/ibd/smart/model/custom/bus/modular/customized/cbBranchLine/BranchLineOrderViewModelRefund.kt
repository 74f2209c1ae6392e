/*
 * Sends a dynamicBusRefund request for the view model's stored orderUuid with an empty refund
 * type, and returns the raw response unchecked.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.cbBranchLine

import com.vellarex.customize.bus.http.bean.DynamicBusRefundRequest
import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.http.customBusApiService

/**
 * 申请退款：refundType 传空字符串，orderUuid 为已保存的订单号。
 */
internal suspend fun BranchLineOrderViewModel.processRefundRequest(): HttpResponse<Any> {
    return customBusApiService.dynamicBusRefund(
        DynamicBusRefundRequest(orderUuid, "")
    )
}
