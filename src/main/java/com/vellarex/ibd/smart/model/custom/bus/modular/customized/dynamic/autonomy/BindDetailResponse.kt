/*
 * Suspending helper for DynamicLineDetailsFragment that wraps the given uuid in a
 * BindDetailRequest and returns the getBindDetail response with its line data as delivered.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.autonomy

import com.vellarex.customize.bus.http.bean.BindDetailRequest
import com.vellarex.customize.bus.http.bean.DynamicCarLinesResponse
import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.http.customBusApiService

suspend fun DynamicLineDetailsFragment.getBindDetail(uuid: String): HttpResponse<DynamicCarLinesResponse> {
    val request = BindDetailRequest(uuid)
    return customBusApiService.getBindDetail(request)
}
