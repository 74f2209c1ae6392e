/*
 * Passes the line request straight to the custom bus API's bus position call and returns its
 * result unchanged.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import com.vellarex.customize.bus.http.bean.LineUuidRequest
import com.vellarex.customize.bus.http.http.customBusApiService

internal suspend fun fetchBusPosition(params: LineUuidRequest) =
    customBusApiService.dynamicBusPosition(params)
