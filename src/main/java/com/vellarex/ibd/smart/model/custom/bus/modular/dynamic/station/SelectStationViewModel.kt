/*
 * Holds the state for a station picker: it groups a line's stations by the first letter of their
 * index, searches them by name, and loads the hot and saved stations for the line. Each intent
 * goes through processIntent to one private handler. The grouped map built for GetStationList is
 * the only source for both the search and the hot/saved lookup, so those two find nothing until a
 * station list has been organized. Results are exposed as read-only StateFlows.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.dynamic.station

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vellarex.customize.bus.http.bean.DynamicSelectSite
import com.vellarex.customize.bus.http.bean.DynamicUserCollectStations
import com.vellarex.customize.bus.http.bean.DynamicUserCollectStationsRequest
import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.Station
import com.vellarex.customize.bus.http.config.asyncSafeRequest
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.ibd.base.domain.request.HotStationRequest
import com.vellarex.ibd.base.domain.response.HotStation
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.SortedMap

class SelectStationViewModel : ViewModel() {

    /**
     * Keys are single letters "A" to "Z" or "#". Each GetStationList replaces the whole map rather
     * than merging into it.
     */
    private val _stationList =
        MutableStateFlow(sortedMapOf<String, MutableList<Station>>())
    val stationList: StateFlow<SortedMap<String, MutableList<Station>>> =
        _stationList

    /**
     * Repeats the key order of the grouped map, letters first and "#" last.
     */
    private val _sideLetters = MutableStateFlow<List<String>>(emptyList())
    val sideLetters: StateFlow<List<String>> = _sideLetters

    private val _filteredStations = MutableStateFlow<List<Station>>(emptyList())
    val filteredStations: StateFlow<List<Station>> = _filteredStations

    private val _selectStationState =
        MutableStateFlow<SelectStationState>(
            SelectStationState()
        )
    val selectStationState =
        _selectStationState.asStateFlow()

    /**
     * Every handler runs on the caller's thread, except the network work in
     * fetchHotAndCollectStations, which is launched in viewModelScope.
     */
    fun processIntent(intent: SelectStationIntent) {
        when (intent) {
            is SelectStationIntent.GetStationList -> {
                organizeStationListByInitial(intent.date)
            }

            is SelectStationIntent.FilteredStations -> {
                filterStationByName(intent.query)
            }

            is SelectStationIntent.FetchHotAndCollectStations -> {
                fetchHotAndCollectStations(
                    upLineOrDown = intent.upLineOrDown,
                    lineUuid = intent.lineUuid
                )
            }
        }
    }

    private fun organizeStationListByInitial(stations: DynamicSelectSite) {
        // In running mode "1", only stations whose stationType equals upOrDown are kept, unless
        // upOrDown is 2, which keeps all. For example, upOrDown 0 keeps only stationType "0". In
        // any other mode, every station is kept.
        val stationsList = stations.stations.filter { station ->
            if (stations.runningMode == "1") {
                stations.upOrDown.toString() == station.stationType || stations.upOrDown.toString() == "2"
            } else {
                true
            }
        }
        val stationMap = mutableMapOf<String, MutableList<Station>>()
        stationsList.forEach { station ->
            val initial = station.stationIndex.firstOrNull()?.uppercaseChar()
            // isLetter alone would accept letters such as 'É'. The A..Z check sends those, digits
            // and an empty stationIndex to "#".
            val key = if (initial != null && initial.isLetter() && (('A'..'Z').contains(initial))) {
                initial.toString()
            } else {
                "#"
            }
            stationMap.getOrPut(key) { mutableListOf() }.add(station)
        }
        // "#" groups non-letter initials and is sorted after all letters
        _stationList.value = stationMap.toSortedMap(compareBy {
            if (it == "#") '\uFFFF' else it.first()
        })
        _sideLetters.value = _stationList.value.keys.toList()
    }

    private fun filterStationByName(
        searchQuery: String
    ) {
        // Searches every group in key order. An empty query matches every station, because
        // contains("") is true.
        _filteredStations.value =
            _stationList.value.values.asSequence()
                .flatten()
                .filter { station ->
                    station.stationName.contains(
                        searchQuery,
                        ignoreCase = true
                    ) || station.englishName.contains(
                        searchQuery,
                        ignoreCase = true
                    )
                }.toList()
    }

    private fun fetchHotAndCollectStations(
        upLineOrDown: String,
        lineUuid: String
    ) {
        // Clears any earlier error before the requests start. The old hot and saved lists stay
        // visible until new ones arrive.
        _selectStationState.value =
            _selectStationState.value.copy(loading = true, error = "")
        viewModelScope.launch {
            // Both requests are started before either is awaited, so they run at the same time.
            val hotStationFlow: Deferred<HttpResponse<List<HotStation>?>> = asyncSafeRequest {
                customBusApiService.getHotStation(
                    HotStationRequest(upLineOrDown, lineUuid)
                )
            }
            val userStationFlow: Deferred<HttpResponse<List<DynamicUserCollectStations>?>> =
                asyncSafeRequest {
                    customBusApiService.getUserCollectStations(
                        DynamicUserCollectStationsRequest(lineUuid)
                    )
                }
            val hotStationResult = hotStationFlow.await()
            val userCollectStationsResult = userStationFlow.await()
            // The hot-station result is checked first, so if both requests fail, its message is
            // the one shown. On either failure, the hot and saved lists are left as they were.
            if (hotStationResult.isSuccessful().not()) {
                _selectStationState.value =
                    _selectStationState.value.copy(
                        loading = false,
                        error = hotStationResult.message
                    )
                return@launch
            }
            if (userCollectStationsResult.isSuccessful().not()) {
                _selectStationState.value =
                    _selectStationState.value.copy(
                        loading = false,
                        error = userCollectStationsResult.message
                    )
                return@launch
            }
            // Indexes the current grouped stations by stationUuid. If two stations share a uuid,
            // the later one wins.
            val stationMap =
                stationList.value
                    .values
                    .flatten()
                    .associateBy { it.stationUuid }
            // Ids that are not in the loaded station list are dropped, and null data gives an
            // empty list. The result keeps the server's order.
            val stationHot = hotStationResult.data
                ?.mapNotNull { hotStation ->
                    stationMap[hotStation.lineStationUuid]
                } ?: emptyList()

            val stationCollect = userCollectStationsResult.data
                ?.mapNotNull { collect ->
                    stationMap[collect.lineStationUuid]
                } ?: emptyList()
            // Only a run in which both requests succeed replaces both lists and clears loading.
            _selectStationState.value =
                _selectStationState.value.copy(
                    loading = false,
                    error = "",
                    hotStation = stationHot,
                    collectionStation = stationCollect
                )
        }
    }
}
