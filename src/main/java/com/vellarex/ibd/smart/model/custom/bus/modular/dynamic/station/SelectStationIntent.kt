/*
 * Sealed set of three intents, each a data class holding its own arguments, so a `when` over them
 * can be exhaustive without an else branch.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.dynamic.station

import com.vellarex.customize.bus.http.bean.DynamicSelectSite

sealed class SelectStationIntent {
    data class GetStationList(val date: DynamicSelectSite) : SelectStationIntent()
    data class FilteredStations(val query: String) : SelectStationIntent()
    /**
     * Both values are plain strings, so nothing here checks their format.
     */
    data class FetchHotAndCollectStations(val upLineOrDown: String, val lineUuid: String) :
        SelectStationIntent()
}
