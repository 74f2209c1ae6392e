/*
 * Fetches refund details for the order with the given UUID from the custom-bus API service and
 * returns them as a typed response.
 */
package com.vellarex.ibd.base.domain.response

import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.OrderInfoRequest
import com.vellarex.customize.bus.http.http.getCustomBusApiService
import com.vellarex.ibd.base.domain.response.UserOrderRefundResponse

/**
 * The caller supplies the UUID, so unlike the fragment helpers this function makes no null check.
 */
internal suspend fun getUserOrderRefundResponse(orderUuid:String): HttpResponse<UserOrderRefundResponse> = getCustomBusApiService().getUserOrderRefund(
    OrderInfoRequest(orderUuid)
)
