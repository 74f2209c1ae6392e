/*
 * Defers one station-list request: the direction parameters captured at construction go to the
 * custom bus API service only when the object is invoked from a coroutine.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.LineArrayStationList
import com.vellarex.customize.bus.http.bean.LineDirectionParams
import com.vellarex.customize.bus.http.http.customBusApiService

class DynamicLineV2ViewModelLineStationDeferred(private val params: LineDirectionParams) {
    suspend operator fun invoke(): HttpResponse<List<LineArrayStationList>> {
        return customBusApiService.getLineArrayStationList(params)
    }
}
