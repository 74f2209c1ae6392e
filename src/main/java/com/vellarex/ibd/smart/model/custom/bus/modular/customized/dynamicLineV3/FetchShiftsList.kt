/*
 * Suspends on the shared bus API service's shifts call and hands back its wrapped list response
 * unchanged.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV3

import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.ShiftsListRequest
import com.vellarex.customize.bus.http.bean.ShiftsListResponse
import com.vellarex.customize.bus.http.http.customBusApiService

internal suspend fun fetchShiftsList(
    params: ShiftsListRequest
): HttpResponse<List<ShiftsListResponse>> {
    // Nothing catches here, so service exceptions propagate to the caller.
    return customBusApiService.shiftsListV2(params)
}
