/*
 * Queries refund information for the view model's stored orderUuid and returns the raw response.
 * The uuid is sent as it is, so it is empty before init.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.cbBranchLine

import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.RefundQuery
import com.vellarex.customize.bus.http.bean.RefundQueryResponse
import com.vellarex.customize.bus.http.http.customBusApiService

/**
 * 对接 [customBusApiService.refundQuery]，按已保存的 `orderUuid` 查询退款相关信息。
 */
internal suspend fun BranchLineOrderViewModel.queryRefund(): HttpResponse<RefundQueryResponse> {
    return customBusApiService.refundQuery(RefundQuery(orderUuid))
}
