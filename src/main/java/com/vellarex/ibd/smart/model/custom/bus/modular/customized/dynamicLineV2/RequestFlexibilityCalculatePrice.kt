package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV2

import com.vellarex.customize.bus.http.bean.FlexibilityCalculatePriceRequest
import com.vellarex.customize.bus.http.http.customBusApiService

// region api
internal suspend fun requestFlexibilityCalculatePrice(param: FlexibilityCalculatePriceRequest) =
    customBusApiService.flexibilityCalculatePrice(param)
// endregion
