/*
 * Asks the custom-bus API service for the track of the fragment's current order, sending only its
 * UUID and returning the raw string response.
 */
package com.vellarex.ibd.base.domain.response

import com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV2.DynamicTripV2Fragment
import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.OrderInfoRequest
import com.vellarex.customize.bus.http.http.getCustomBusApiService

/**
 * The order must already have a UUID, or `!!` throws before any request is made.
 */
internal suspend fun DynamicTripV2Fragment.dynamicBusOrderTrackResponse(): HttpResponse<String> = getCustomBusApiService().dynamicBusOrderTrack(
    OrderInfoRequest(
        orderUuid = order.orderUuid!!
    )
)
