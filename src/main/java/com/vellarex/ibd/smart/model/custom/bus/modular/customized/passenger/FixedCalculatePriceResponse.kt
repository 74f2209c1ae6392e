/*
 * Sends a changeless-order request to the fixed-price calculation endpoint and returns the wrapped
 * response as is, leaving any error handling to the caller.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.passenger

import com.vellarex.customize.bus.http.bean.ChangelessOrderByRequest
import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.ibd.base.domain.response.FixedCalculatePriceResp

internal suspend fun fixedCalculatePriceResponse(
    request: ChangelessOrderByRequest
): HttpResponse<FixedCalculatePriceResp> {
    return customBusApiService.fixedCalculatePrice(request)
}
