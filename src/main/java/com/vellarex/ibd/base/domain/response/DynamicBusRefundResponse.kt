/*
 * Builds a refund request for the fragment's current order and sends it through the custom-bus API
 * service, returning its untyped response.
 */
package com.vellarex.ibd.base.domain.response

import com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV2.DynamicTripV2Fragment
import com.vellarex.customize.bus.http.bean.DynamicBusRefundRequest
import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.http.getCustomBusApiService

/**
 * The UUID must be set or `!!` throws before the call; the refund content is always sent blank.
 */
internal suspend fun DynamicTripV2Fragment.dynamicBusRefundResponse(): HttpResponse<Any> = getCustomBusApiService().dynamicBusRefund(
    DynamicBusRefundRequest(
        orderUuid = order.orderUuid!!,
        refundContent = ""
    )
)
