/*
 * Places a branch-line order by passing an OrderBuyRequest to customBusApiService.orderBuyV2.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.cbBranchLine

import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.OrderBuyRequest
import com.vellarex.customize.bus.http.bean.OrderByResponse
import com.vellarex.customize.bus.http.http.customBusApiService

/**
 * The view model treats the order as placed only when data is non-null.
 */
internal suspend fun submitResponse(request: OrderBuyRequest): HttpResponse<OrderByResponse> = customBusApiService.orderBuyV2(request)
