/*
 * Builds an OperationAreaRequest from the lineUuids string and returns the service's HttpResponse
 * directly, with no safeRequest wrapping around the call.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV3

import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.OperationArea
import com.vellarex.customize.bus.http.bean.OperationAreaRequest
import com.vellarex.customize.bus.http.http.customBusApiService

internal class OperationAreaResponseCall(private val lineUuids: String) {

    suspend operator fun invoke(): HttpResponse<List<OperationArea>> {
        return customBusApiService.getOperationArea(OperationAreaRequest(lineUuids))
    }
}
