/*
 * Loads the user's collected stations for one line direction. On success it passes them, with the
 * line's stations, to the view model handler for the line's running mode. The request runs through
 * safeRequest, and a failed response or an unknown mode ends in an Error loading state.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import com.amap.api.maps.model.LatLng
import com.vellarex.customize.bus.http.bean.DynamicSelectSite
import com.vellarex.customize.bus.http.bean.DynamicUserCollectStationsRequest
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.ibd.base.model.base.RequestState
import com.vellarex.ibd.base.model.util.toDoubleSafely
import kotlinx.coroutines.CoroutineScope

/**
 * 获取用户站点收藏
 */
internal class GetUserCollectStationsJob(
    private val data: DynamicSelectSite,
    private val viewModel: DynamicSelectSiteViewModel
) {
    suspend operator fun invoke(line: CoroutineScope) {
        // The key joins lineUuid and the view model's upLineOrDown with a colon, e.g. lineUuid
        // "L1" and direction 1 give "L1:1".
        val params = DynamicUserCollectStationsRequest("${data.lineUuid}:${viewModel.dynamicSelectSite.upLineOrDown}")
        val response = safeRequest {
            GetUserCollectStationsRequestLambda(params).invoke()
        }
        if (response.isSuccessful()) {
            viewModel._loadingStatus.value = RequestState.Success("")
            val station = data.stations
            val latLngRecommend = station.map { LatLng(it.lat.toDoubleSafely(), it.lng.toDoubleSafely()) }
            when (data.runningMode) {
                "1" -> viewModel.handleLineMode(data, station, latLngRecommend, response.data ?: emptyList())
                "2" -> viewModel.handleAreaMode(data, station, latLngRecommend, response.data ?: emptyList())
                "3" -> viewModel.handleConnectionMode(data, response.data ?: emptyList())
                else -> viewModel._loadingStatus.emit(RequestState.Error("未知的运行模式"))
            }
        } else {
            viewModel._loadingStatus.emit(RequestState.Error(response.message))
        }
    }
}
