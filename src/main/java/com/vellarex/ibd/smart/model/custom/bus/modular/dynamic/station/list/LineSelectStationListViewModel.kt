/*
 * Holds the station-picking screen's state as StateFlows and updates it from intents passed to
 * processIntent. A FilterStationType intent has to come first, because it stores the full station
 * list and the index of the chosen boarding station. Both name filtering and the hot/collected
 * lookup read that stored list. Fetching runs two network requests at the same time, waits for
 * both, and publishes Loading, Error or Success through selectStationState. The hot and collected
 * results are subsets of the stored list, kept in its order.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.dynamic.station.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vellarex.customize.bus.http.bean.DynamicUserCollectStationsRequest
import com.vellarex.customize.bus.http.bean.Station
import com.vellarex.customize.bus.http.config.asyncSafeRequest
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.ibd.base.domain.request.HotStationRequest
import com.vellarex.ibd.base.model.base.RequestState
import com.vellarex.ibd.smart.model.custom.bus.modular.dynamic.station.SelectStationState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * 线站筛选 ViewModel
 */
class LineSelectStationListViewModel : ViewModel() {

    // 完整线路列表
    private val _stationList = MutableStateFlow<List<Station>>(emptyList())
    val stationList: StateFlow<List<Station>> = _stationList.asStateFlow()

    private val _selectStationState =
        MutableStateFlow<RequestState<SelectStationState>>(RequestState.Loading())
    val selectStationState: StateFlow<RequestState<SelectStationState>> =
        _selectStationState.asStateFlow()

    private val _filteredStations = MutableStateFlow<List<Station>>(emptyList())
    val filteredStations: StateFlow<List<Station>> = _filteredStations.asStateFlow()

    /**
     * Starts at -1, and stays -1 after filterStationType when the boarding station's uuid is not
     * in the list, because indexOfFirst returns -1 when nothing matches.
     */
    private val _upStationIndex = MutableStateFlow(-1)
    val upStationIndex: StateFlow<Int> = _upStationIndex.asStateFlow()

    fun processIntent(intent: LineSelectStationListIntent) {
        when (intent) {
            is LineSelectStationListIntent.FetchHotAndCollectStations -> fetchHotAndCollectStations(
                intent.upLineOrDown, intent.lineUuid
            )

            is LineSelectStationListIntent.FilteredStations -> filterStationByName(intent.query)

            is LineSelectStationListIntent.FilterStationType -> filterStationType(
                intent.stations, intent.upStation
            )
        }
    }

    /**
     * 初始化站点列表并记录上车点位置
     */
    private fun filterStationType(stations: List<Station>, upStation: Station) {

        // 已选择的上车点的index
        val index = stations.indexOfFirst { station ->
            station.stationUuid == upStation.stationUuid
        }

        _upStationIndex.value = index

        // 完整线路列表
        _stationList.value = stations
    }

    /**
     * 根据查询关键字过滤站点。
     */
    private fun filterStationByName(searchQuery: String) {

        // An empty query matches every station, since contains("") is true, and case is ignored
        // for both names. Filtering before any FilterStationType yields an empty list.
        val filteredStations = stationList.value.filter { station ->
            station.stationName.contains(searchQuery, ignoreCase = true) ||
                    station.englishName.contains(searchQuery, ignoreCase = true)
        }

        _filteredStations.value = filteredStations.toList()
    }

    /**
     * 获取线路的热门站点与常用站点并过滤站点列表
     */
    private fun fetchHotAndCollectStations(upLineOrDown: String, lineUuid: String) {

        // Set back to Loading before each launch so that observers see a pending state on a
        // refetch, even after an earlier Error or Success.
        _selectStationState.value = RequestState.Loading()

        viewModelScope.launch {

            // Both requests are started before either is awaited, so they overlap and the total
            // wait is roughly that of the slower one.
            val hotStationRequestDeferred = asyncSafeRequest {
                customBusApiService.getHotStation(HotStationRequest(upLineOrDown, lineUuid))
            }

            val userCollectStationsRequestDeferred = asyncSafeRequest {
                customBusApiService.getUserCollectStations(
                    DynamicUserCollectStationsRequest(
                        lineUuid,
                    )
                )
            }

            val hotStationResponse = hotStationRequestDeferred.await()

            val collectStationsResponse = userCollectStationsRequestDeferred.await()

            // Both responses are awaited before checking, so when both fail the hot-station
            // message is the one reported.
            if (!hotStationResponse.isSuccessful()) {
                _selectStationState.value = RequestState.Error(hotStationResponse.message)
                return@launch
            }

            if (!collectStationsResponse.isSuccessful()) {
                _selectStationState.value = RequestState.Error(collectStationsResponse.message)
                return@launch
            }

            // Keeps the stored stations whose stationUuid equals some hot entry's lineStationUuid.
            // For example, stored A, B, C with hot C, A gives A, C, in list order rather than
            // response order. Hot entries with no matching station are dropped.
            val hotStations: List<Station> = hotStationResponse.data?.let { hotStationList ->
                stationList.value.filter { station ->
                    hotStationList.any { hotStation ->
                        hotStation.lineStationUuid == station.stationUuid
                    }
                }
            } ?: emptyList() // 如果 list 为 null，则返回空列表

            val userCollectStations = collectStationsResponse.data?.let { collectStationsList ->
                stationList.value.filter { station ->
                    collectStationsList.any { collectStation ->
                        collectStation.lineStationUuid == station.stationUuid
                    }
                }
            } ?: emptyList() // 如果 list 为 null，则返回空列表

            // Both lists are built from stationList as it stands when the responses arrive, so a
            // FilterStationType handled during the requests changes what is reported.
            _selectStationState.value = RequestState.Success(
                data = SelectStationState(
                    loading = false,
                    hotStation = hotStations,
                    collectionStation = userCollectStations,
                )
            )
        }
    }
}
