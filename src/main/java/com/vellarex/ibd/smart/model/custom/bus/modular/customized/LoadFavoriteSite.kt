/*
 * Narrows a station list to those the user has collected and emits them as the view model's
 * near-station state.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import com.vellarex.customize.bus.http.bean.DynamicUserCollectStationsRequest
import com.vellarex.customize.bus.http.bean.Station
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.http.customBusApiService

internal suspend fun DynamicLineHomeViewModel.loadFavoriteSite(
    station: List<Station>,
    collectParams: DynamicUserCollectStationsRequest
) {
    val res = safeRequest { customBusApiService.getUserCollectStations(collectParams) }
    // A failed request emits nothing, so the previous near-station value stays.
    if (res.isSuccessful()) {
        // Null data gives an empty set, so an empty list is emitted.
        val stationUuids = res.data?.map { it.lineStationUuid }?.toSet() ?: emptySet()
        val collectStations = station.filter { item -> item.stationUuid in stationUuids }
        _nearStation.emit(collectStations)
    }
}
