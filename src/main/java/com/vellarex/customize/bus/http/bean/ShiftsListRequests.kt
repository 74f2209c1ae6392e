/*
 * Fetches the shifts of a line by forwarding the request to the V2 shifts endpoint of
 * customBusApiService.
 */
package com.vellarex.customize.bus.http.bean

import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.ShiftsListRequest
import com.vellarex.customize.bus.http.bean.ShiftsListResponse
import com.vellarex.customize.bus.http.http.customBusApiService

/**
 * 线路班次集合
 */
suspend fun shiftsListResponse(params: ShiftsListRequest): HttpResponse<List<ShiftsListResponse>> {
    // The HttpResponse list is returned as received.
    return customBusApiService.shiftsListV2(params)
}
