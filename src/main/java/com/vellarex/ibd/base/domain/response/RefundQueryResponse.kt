/*
 * Sends a refund query for the fragment's current order to the custom-bus API service and returns
 * the typed response.
 */
package com.vellarex.ibd.base.domain.response

import com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV2.DynamicTripV2Fragment
import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.RefundQuery
import com.vellarex.customize.bus.http.bean.RefundQueryResponse
import com.vellarex.customize.bus.http.http.getCustomBusApiService

/**
 * order.orderUuid must be non-null; otherwise `!!` throws and the query is never sent.
 */
internal suspend fun DynamicTripV2Fragment.refundQueryResponse(): HttpResponse<RefundQueryResponse> = getCustomBusApiService().refundQuery(
    RefundQuery(
        orderUuid = order.orderUuid!!
    )
)
