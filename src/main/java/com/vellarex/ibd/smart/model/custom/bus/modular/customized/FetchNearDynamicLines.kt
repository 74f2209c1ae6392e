/*
 * Passes the request unchanged to customBusApiService.getNearDynamicLine and returns its wrapped
 * response; being suspend, it must run inside a coroutine.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.NearDynamicLineResponse
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.ibd.base.domain.request.NearDynamicLineRequest

internal suspend fun fetchNearDynamicLines(params: NearDynamicLineRequest): HttpResponse<NearDynamicLineResponse> {
    return customBusApiService.getNearDynamicLine(params)
}
