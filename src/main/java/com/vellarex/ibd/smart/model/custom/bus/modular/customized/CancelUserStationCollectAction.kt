/*
 * Builds the request body for a single station and runs CancelUserStationCollectRequest through
 * NetworkHelper.executeRequest, reporting into the shared viewModel. Each handler is a one-shot
 * object built per call. CancelUserStationCollectErrorHandler gets the error code and message, and
 * CancelUserStationCollectOnSuccess gets the result together with the station.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import com.vellarex.customize.bus.http.bean.DynamicUserCollectStationsOperation
import com.vellarex.customize.bus.http.bean.SelectCurrentStation
import com.vellarex.customize.bus.http.http.NetworkHelper
import com.vellarex.ibd.base.model.base.RequestState
import kotlinx.coroutines.CoroutineScope

/**
 * 取消用户站点收藏请求
 */
internal class CancelUserStationCollectAction(
    private val station: SelectCurrentStation,
    private val viewModel: DynamicSelectSiteViewModel
) {
    /**
     * The scope argument is unused. The request runs in the caller's coroutine.
     */
    suspend operator fun invoke(line: CoroutineScope) {
        // The line is taken from the station itself, while the direction comes from the view
        // model's dynamicSelectSite.
        val lineUuid: String = station.station.lineUuid
        val upLineOrDown: String = viewModel.dynamicSelectSite.upLineOrDown
        // The body takes a list, but only this one station is sent.
        val arrays: MutableList<String> = mutableListOf(station.station.stationUuid)
        val body = DynamicUserCollectStationsOperation(lineUuid, upLineOrDown, arrays)
        // Loading is set before the call. The success handler then replaces it with a Success
        // state and refreshes the cached list.
        NetworkHelper.executeRequest(
            request = { CancelUserStationCollectRequest(body)() },
            onStart = { viewModel._currentStationCollect.value = RequestState.Loading() },
            onError = { code, msg -> CancelUserStationCollectErrorHandler(viewModel)(code, msg) }
        ) { CancelUserStationCollectOnSuccess(viewModel, station)(it) }
    }
}
