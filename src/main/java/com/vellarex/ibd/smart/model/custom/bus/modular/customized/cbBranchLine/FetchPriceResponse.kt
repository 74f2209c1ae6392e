/*
 * Sends a FlexibilityCalculatePriceRequest to customBusApiService.flexibilityCalculatePrice and
 * returns its HttpResponse unchanged.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.cbBranchLine

import com.vellarex.customize.bus.http.bean.FlexibilityCalculatePriceRequest
import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.ibd.base.domain.response.FlexibilityCalculatePrice

/**
 * Suspends until the call returns. BranchLineConfirmViewModel wraps it in safeRequest.
 */
internal suspend fun fetchPriceResponse(request: FlexibilityCalculatePriceRequest): HttpResponse<FlexibilityCalculatePrice> = customBusApiService.flexibilityCalculatePrice(request)
