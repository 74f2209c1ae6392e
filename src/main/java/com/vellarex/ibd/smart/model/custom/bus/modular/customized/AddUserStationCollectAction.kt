/*
 * Adds the chosen station to the user's collected stations on the server and mirrors the result in
 * the view model. The collect state moves to Loading, then to Error or Success. On success the
 * station is appended to the local collected list and becomes the current station.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import androidx.lifecycle.viewModelScope
import com.vellarex.customize.bus.http.bean.DynamicUserCollectStationsOperation
import com.vellarex.customize.bus.http.bean.RecommendStation
import com.vellarex.customize.bus.http.bean.SelectCurrentStation
import com.vellarex.customize.bus.http.http.NetworkHelper
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.ibd.base.model.base.RequestState
import kotlinx.coroutines.launch

/**
 * @desc 添加收藏站点action
 */
internal class AddUserStationCollectAction(
    private val station: SelectCurrentStation,
    private val model: DynamicSelectSiteViewModel
) {

    suspend operator fun invoke() {
        // The request carries one line and one station. Its lineType comes from the view model's
        // upLineOrDown, not from the station.
        val stationParams = DynamicUserCollectStationsOperation(
            lineUuid = station.station.lineUuid,
            lineType = model.dynamicSelectSite.upLineOrDown,
            lineStationUuidList = mutableListOf(station.station.stationUuid),
        )
        NetworkHelper.executeRequest(
            apiCall = { customBusApiService.addUserStationCollect(stationParams) },
            onRequest = {
                model._currentStationCollect.value = RequestState.Loading()
            },
            onFail = { code, msg ->
                model.viewModelScope.launch {
                    // emit is a suspend call, so the error is published from a coroutine launched
                    // on the view model's scope.
                    model._currentStationCollect.emit(RequestState.Error(msg))
                }
            },
            onSuss = {
                model._currentStationCollect.value = RequestState.Success("已收藏")
                model.collectStationList.add(station.station)
                if (model.dynamicSelectSite.upOrDown == 2) {
                    // The collected list is published as recommended stations only when upOrDown
                    // is 2; otherwise the list grows without an emission.
                    model._recommendStation.emit(
                        RecommendStation(model.collectStationList, "已收藏站点")
                    )
                }
                model.updateCurrentStation(station.station)
            }
        )
    }
}
