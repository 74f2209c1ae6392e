/*
 * Holds the arguments of one operation-area request and sends it only when the object is invoked
 * from a coroutine.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.OperationArea
import com.vellarex.customize.bus.http.bean.OperationAreaRequest
import com.vellarex.customize.bus.http.http.customBusApiService

class DynamicLineV2ViewModelAreaDeferred(private val arrayUniqueIds: String) {
        suspend operator fun invoke(): HttpResponse<List<OperationArea>> {
            // arrayUniqueIds goes into the request as a single string; nothing here splits or
            // checks it.
            val params =OperationAreaRequest(arrayUniqueIds)
            return customBusApiService.getOperationArea(params)
        }
    }
