/*
 * Handles a successful cancel-collect response for one station: marks the collect state as
 * cancelled, drops the station from the view model's collected list, re-emits that list when
 * upOrDown is 2, then refreshes the current station.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import com.vellarex.customize.bus.http.bean.RecommendStation
import com.vellarex.customize.bus.http.bean.SelectCurrentStation
import com.vellarex.ibd.base.model.base.RequestState

/**
 * 取消用户站点收藏成功
 */
internal class CancelUserStationCollectOnSuccess(
    private val viewModel: DynamicSelectSiteViewModel,
    private val station: SelectCurrentStation
) {
    suspend operator fun invoke(it: String?) {
        viewModel._currentStationCollect.value = RequestState.Success("已取消")
        // Matches on stationUuid, so every entry sharing that uuid is removed.
        viewModel.collectStationList.removeIf { c -> c.stationUuid == station.station.stationUuid }
        if (viewModel.dynamicSelectSite.upOrDown == 2) {
            viewModel._recommendStation.emit(
                RecommendStation(
                    viewModel.collectStationList,
                    "已收藏站点"
                )
            )
        }
        viewModel.updateCurrentStation(station.station)
    }
}
