/*
 * Lists the requests the station list can make: filter by a text query, load hot and collected
 * stations for one line and direction, or filter given stations by type against an up station.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.dynamic.station.list

import com.vellarex.customize.bus.http.bean.Station

sealed class LineSelectStationListIntent {
    data class FilteredStations(val query: String) : LineSelectStationListIntent()

    data class FetchHotAndCollectStations(val upLineOrDown: String, val lineUuid: String) :
        LineSelectStationListIntent()

    data class FilterStationType(val stations: List<Station>, val upStation: Station) :
        LineSelectStationListIntent()

}
