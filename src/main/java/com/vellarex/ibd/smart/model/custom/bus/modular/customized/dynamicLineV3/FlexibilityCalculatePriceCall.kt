/*
 * Exposes the service's flexible-ticket price request as an extension function that passes the
 * request through unchanged and returns the service's response without inspecting it.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV3

import com.vellarex.customize.bus.http.bean.FlexibilityCalculatePriceRequest
import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.http.CustomBusApiService
import com.vellarex.ibd.base.domain.response.FlexibilityCalculatePrice

/**
 * 灵活车票计算
 */
suspend fun CustomBusApiService.flexibilityCalculatePriceCall(request: FlexibilityCalculatePriceRequest): HttpResponse<FlexibilityCalculatePrice> {
    return flexibilityCalculatePrice(request)
}
