package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV2

import com.vellarex.customize.bus.http.bean.LineDirectionRequest
import com.vellarex.customize.bus.http.config.safeRequest

/**
 * Must be called from a coroutine; the success and error handlers are both built for this
 * fragment.
 */
internal suspend fun SelectStationFragment.requestLineStation(request : LineDirectionRequest){
    // Only the request block and the two result callbacks are given; every other parameter keeps its default
    safeRequest(
        block = { fetchLineStations(request) },
        onSuccess = { response, message -> showLineStations(response, message) },
        onFailure = { code -> showNoStationToast(code.toString()) }
    )
}
