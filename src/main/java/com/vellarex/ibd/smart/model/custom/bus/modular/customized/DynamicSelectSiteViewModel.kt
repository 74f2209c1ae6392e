/*
 * Drives a station-picking screen for custom bus trips. It takes a DynamicSelectSite and narrows
 * its stations by boarding or alighting (upOrDown 1 or 2) and by connection, line or area mode,
 * then publishes the result through flows the UI collects. initData stores the input and launches
 * GetUserCollectStationsJob; the handle* methods are internal and not called in this class, and
 * they fill the station list, map area or line, recommendations and selected station. Each handler
 * refreshes collectStationList before choosing a station, because isCollect reads that list to set
 * the flag on every SelectCurrentStation. Later actions such as collecting, route drawing and
 * opening search read the replayed values of these flows.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import com.vellarex.ibd.base.model.util.toDoubleSafely
import com.vellarex.ibd.base.model.app.BaseModelApplication
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.amap.api.maps.model.LatLng
import com.vellarex.customize.bus.http.bean.DynamicSelectSite
import com.vellarex.customize.bus.http.bean.DynamicUserCollectStations
import com.vellarex.customize.bus.http.bean.RecommendStation
import com.vellarex.customize.bus.http.bean.SelectCurrentStation
import com.vellarex.customize.bus.http.bean.Station
import com.vellarex.ibd.base.model.base.RequestState
import com.vellarex.ibd.base.model.cache.UserLocationCache
import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class DynamicSelectSiteViewModel : ViewModel() {
    internal lateinit var dynamicSelectSite: DynamicSelectSite //页面传进来

    /**
     * Starts as RequestState.Empty(). The line and area handlers set it to Empty with a message
     * when no station survives filtering, or to Error when upOrDown is neither 1 nor 2.
     */
    internal val _loadingStatus = MutableStateFlow<RequestState<String>>(RequestState.Empty())
    val loadingStatus: StateFlow<RequestState<String>> = _loadingStatus.asStateFlow()

    /*当前选中的Station*/
    private val _currentStation: MutableSharedFlow<SelectCurrentStation> = MutableSharedFlow<SelectCurrentStation>(replay = 1)
    /**
     * Replays one value, so replayCache holds the last selection; addUserStationCollect,
     * cancelUserStationCollect and searchPolyline read it there instead of collecting.
     */
    val currentStation: SharedFlow<SelectCurrentStation> = _currentStation.asSharedFlow()

    /**
     * Has no replay and no buffer, so a recommendation emitted while no collector is subscribed is
     * not kept for a later one.
     */
    internal val _recommendStation = MutableSharedFlow<RecommendStation>()
    val recommendStation: SharedFlow<RecommendStation> = _recommendStation.asSharedFlow()

    /**
     * Replay of one lets recentSites and openSearchPoiStationPage read the latest list at any
     * time.
     */
    private val _stationList = MutableSharedFlow<List<Station>>(replay = 1)
    val stationList: SharedFlow<List<Station>> = _stationList.asSharedFlow()

    /**
     * Emitted only by the connection and area handlers; line mode publishes its route through
     * _lineShared instead.
     */
    private val _areaShared = MutableSharedFlow<List<List<LatLng>>>(replay = 1)
    val areaSharedFlow = _areaShared.asSharedFlow()

    private val _lineShared = MutableSharedFlow<List<LatLng>>(replay = 1)
    val lineShared = _lineShared.asSharedFlow()

    /**
     * Starts Idle; it is internal and not written anywhere in this class.
     */
    internal val _currentStationCollect = MutableStateFlow<RequestState<String>>(RequestState.Idle)
    val currentStationCollect: SharedFlow<RequestState<String>> = _currentStationCollect.asSharedFlow()

    /**
     * Holds the stations of the current list whose stationUuid is collected;
     * updateCollectStationList replaces its contents on each load.
     */
    internal val collectStationList = mutableListOf<Station>()

    /**
     * Reads the lateinit field, so it throws UninitializedPropertyAccessException if read before
     * initData.
     */
    val upOrDown: Int
        get() = dynamicSelectSite.upOrDown

    /**
     * Assigns the field before launching the job, so upOrDown is readable from this point on.
     */
    fun initData(data: DynamicSelectSite) {
        dynamicSelectSite = data
        getUserCollectStations(data)
    }

    /**
     * 获取收藏的站点id
     */
    private fun getUserCollectStations(data: DynamicSelectSite) {
        viewModelScope.launch {
            // The job is built with this view model and invoked with the launched coroutine's
            // scope.
            GetUserCollectStationsJob(data, this@DynamicSelectSiteViewModel)(this)
        }
    }

    /**
     * 关联模式
     */
    internal fun handleConnectionMode(data: DynamicSelectSite, collectedStations: List<DynamicUserCollectStations>) {
        // Values other than 1 and 2 match no branch, so nothing is emitted and no error is set,
        // unlike the line and area dispatchers.
        when (data.upOrDown) {
            1 -> handleConnectModeUp(
                data.upStationList,
                data.areaList,
                collectedStations
            )

            2 -> handleConnectModeDown(
                data.downStationList,
                data.areaList,
                collectedStations
            )
        }
    }

    private fun handleConnectModeUp(
        upStationList: List<Station>,
        areaList: List<List<LatLng>>,
        collectedStations: List<DynamicUserCollectStations>
    ) {
        viewModelScope.launch {
            _stationList.emit(upStationList)
            _areaShared.emit(areaList)
        }

        // A station counts as collected when its stationUuid equals some lineStationUuid; for
        // example, stations A, B, C with collected entries for C and X give [C].
        val intersection =
            upStationList.filter { s -> s.stationUuid in collectedStations.map { it.lineStationUuid } }

        updateCollectStationList(intersection)

        // Boarding in connection mode recommends the first ten stations in this order and selects
        // the first one; for example, 25 stations yield 10 and 4 stations yield all 4.
        val list = sortByUserLocation(upStationList)

        viewModelScope.launch {
            _recommendStation.emit(
                RecommendStation(station = list.take(10), stationType = "附近站点")
            )
        }

        updateCurrentStation(list.first())

    }

    private fun handleConnectModeDown(
        downStationList: List<Station>,
        areaList: List<List<LatLng>>,
        collectedStations: List<DynamicUserCollectStations>
    ) {
        val intersection = downStationList.filter { station ->
            collectedStations.any { collected -> collected.lineStationUuid == station.stationUuid }
        }

        viewModelScope.launch {
            _stationList.emit(downStationList)
            _areaShared.emit(areaList)
        }

        updateCollectStationList(intersection)

        // Alighting recommends collected stations instead of nearby ones, and with none collected
        // it sends an empty list with an empty label; the selection is still the first station in
        // location order.
        if (intersection.isEmpty()) {
            viewModelScope.launch {
                _recommendStation.emit(RecommendStation(station = emptyList(), stationType = ""))
            }
        } else {
            viewModelScope.launch {
                _recommendStation.emit(
                    RecommendStation(station = intersection, stationType = "已收藏站点")
                )
            }
        }
        updateCurrentStation(sortByUserLocation(downStationList).first())
    }


    /**
     * 线路模式
     */
    internal suspend fun handleLineMode(
        data: DynamicSelectSite,
        stations: List<Station>,
        latLngList: List<LatLng>,
        collectedStations: List<DynamicUserCollectStations>
    ) {
        // Unlike connection mode, an unknown upOrDown reports Error through _loadingStatus.
        when (data.upOrDown) {
            1 -> handleLineModeUp(data,stations, latLngList, collectedStations)
            2 -> handleLineModeDown(data, stations, latLngList, collectedStations)
            else -> _loadingStatus.emit(RequestState.Error("未知的上下车模式"))
        }
    }

    private fun handleLineModeUp(
        data: DynamicSelectSite,
        stations: List<Station>,
        latLngList: List<LatLng>,
        collectedStations: List<DynamicUserCollectStations>
    ) {
        viewModelScope.launch {
            _stationList.emit(stations)
            _lineShared.emit(latLngList)
        }
        val intersection =
            stations.filter { station ->
                collectedStations.any { collected -> collected.lineStationUuid == station.stationUuid }
            }
        updateCollectStationList(intersection)

        val list = sortByUserLocation(stations)

        viewModelScope.launch {
            _recommendStation.emit(RecommendStation(station = list.take(10), stationType = "附近站点"))
        }
        updateCurrentStation(list.first())
    }

    private suspend fun handleLineModeDown(
        data: DynamicSelectSite,
        stations: List<Station>,
        latLngList: List<LatLng>,
        collectedStations: List<DynamicUserCollectStations>
    ) {
        //下车模式的话，因为是从上车点开始，所以需要过滤一下
        val fiteredStations = stations.dropWhile { it.stationUuid != data.upStation.stationUuid }

        // dropWhile keeps the boarding station and everything after it, and yields an empty list
        // when data.upStation is not on the line. For example, A, B, C, D with boarding at B give
        // B, C, D.
        if (fiteredStations.isEmpty()) {
            _loadingStatus.value = RequestState.Empty("暂无站点!")
            return
        }

        //可变
        val mutable = fiteredStations.toMutableList()
        // Continuing the example, removing index 0 leaves C, D, so only stations after boarding
        // are offered.
        mutable.removeAt(0) //删除上车点

        if (mutable.isEmpty()) {
            _loadingStatus.value = RequestState.Empty("暂无站点!")
            return
        }

        viewModelScope.launch {
            _stationList.emit(mutable)
            _lineShared.emit(latLngList)
        }

        val intersection = mutable.filter { station ->
            collectedStations.any { collected -> collected.lineStationUuid == station.stationUuid }
        }
        updateCollectStationList(intersection)

        if (intersection.isEmpty()) {
            // In this suspend path the empty recommendation is emitted inline in the caller's
            // coroutine, while the non-empty one goes through a new launch.
            _recommendStation.emit(RecommendStation(station = emptyList(), stationType = ""))
        } else {
            viewModelScope.launch {
                _recommendStation.emit(RecommendStation(intersection, stationType = "已收藏站点"))
            }
        }
        // first() throws on an empty list; an empty mutable has already returned above when the
        // boarding station is the last one on the line.
        updateCurrentStation(sortByUserLocation(mutable).first())
    }

    /**
     * 区域模式
     */
    internal suspend fun handleAreaMode(
        data: DynamicSelectSite,
        stations: List<Station>,
        latLngList: List<LatLng>,
        collectedStations: List<DynamicUserCollectStations>
    ) {
        // Dispatches like handleLineMode, but both branches send data.areaList to _areaShared and
        // do not use latLngList.
        when (data.upOrDown) {
            1 -> handleAreaModeUp(
                data,
                stations,
                latLngList,
                collectedStations
            )

            2 -> handleAreaModeDown(
                data,
                stations,
                latLngList,
                collectedStations
            )

            else -> _loadingStatus.emit(RequestState.Error("未知的上下车模式"))
        }
    }

    private fun handleAreaModeUp(
        data: DynamicSelectSite,
        stations: List<Station>,
        latLngList: List<LatLng>,
        collectedStations: List<DynamicUserCollectStations>
    ) {
        //过滤出上车点，站点类型0（上车），2 （上下车点）
        val filteredStations = stations.filter { it.stationType == "0" || it.stationType == "2" }

        viewModelScope.launch {
            _stationList.emit(filteredStations)
            _areaShared.emit(data.areaList)
        }

        val intersection = filteredStations.filter { station ->
            collectedStations.any { collected -> collected.lineStationUuid == station.stationUuid }
        }

        updateCollectStationList(intersection)

        //查询最近10个站点列表
        val list = sortByUserLocation(filteredStations)

        viewModelScope.launch {
            _recommendStation.emit(RecommendStation(station = list.take(10), stationType = "附近站点"))
        }
        // firstOrNull means an empty filtered list selects nothing, although the empty
        // recommendation and empty station list are still emitted.
        list.firstOrNull()?.let { updateCurrentStation(it) }
    }

    private suspend fun handleAreaModeDown(
        data: DynamicSelectSite,
        stations: List<Station>,
        latLngList: List<LatLng>,
        collectedStations: List<DynamicUserCollectStations>
    ) {
        // Mirrors the boarding filter by keeping stationType "1" or "2"; for example, types 0, 1,
        // 2 keep the stations of type 1 and 2 here and of type 0 and 2 when boarding.
        val fiteredStations =
            stations.filter { it.stationType == "1" || it.stationType == "2" }

        // Returning here happens before any flow is emitted, so the list and area from an earlier
        // load stay in the replay caches.
        if (fiteredStations.isEmpty()) {
            _loadingStatus.emit(RequestState.Empty("暂无站点!"))
            return
        }

        val intersection = fiteredStations.filter { station ->
            collectedStations.any { collected -> collected.lineStationUuid == station.stationUuid }
        }

        viewModelScope.launch {
            _stationList.emit(fiteredStations)
            _areaShared.emit(data.areaList)
        }
        updateCollectStationList(intersection)

        if (intersection.isEmpty()) {
            _recommendStation.emit(RecommendStation(station = emptyList(), stationType = ""))
        } else {
            viewModelScope.launch {
                _recommendStation.emit(
                    RecommendStation(
                        station = intersection,
                        stationType = "已收藏站点"
                    )
                )
            }
        }
        updateCurrentStation(sortByUserLocation(fiteredStations).first())
    }


    /**
     * Clears and refills in place, so the same list object stays referenced by the view model.
     */
    private fun updateCollectStationList(intersection: List<Station>) {
        collectStationList.clear()
        collectStationList.addAll(intersection)
    }

    /**
     * The walk from the current station to the searched place ("lat,lng"), as AMap's route search
     * gives it; an empty list when there is no current station or no route.
     */
    fun searchPolyline(latLng: String, callback: (List<LatLonPoint>) -> Unit) {
        // The "lat,lng" text is split on commas. With fewer than two parts the callback receives
        // an empty list, and any parts after the second are ignored.
        val point = latLng.split(",").map { it.toDoubleSafely() }
        val from = _currentStation.replayCache.firstOrNull()?.station
        if (from == null || point.size < 2) {
            callback(emptyList())
            return
        }
        val query = RouteSearch.WalkRouteQuery(
            RouteSearch.FromAndTo(
                LatLonPoint(from.lat.toDoubleSafely(), from.lng.toDoubleSafely()),
                LatLonPoint(point[0], point[1])
            )
        )
        val result = try {
            // calculateWalkRoute is AMap's synchronous search, so this call blocks the calling
            // thread. An AMapException becomes null, which leads to an empty list.
            RouteSearch(BaseModelApplication.getContext()).calculateWalkRoute(query)
        } catch (e: AMapException) {
            null
        }
        // Uses only the first path and joins its steps' polylines in order; for example, steps of
        // 3 and 4 points give 7 points.
        callback(result?.paths?.firstOrNull()?.steps?.flatMap { it.polyline } ?: emptyList())
    }

    /**
     * 根据用户位置排序站点
     */
    private fun sortByUserLocation(stations: List<Station>): List<Station> {
        // Orders by the cached user location through SiteDistanceComparator; sortedWith returns a
        // new list and leaves the input unchanged.
        val latLng = UserLocationCache.getLocationLatLng()
        val comparator = SiteDistanceComparator(latLng)
        return stations.sortedWith(comparator)
    }

    fun addUserStationCollect() {
        // Requires a current station to have been emitted, because replayCache.first() throws
        // NoSuchElementException on an empty cache.
        val station = _currentStation.replayCache.first()
        viewModelScope.launch {
            AddUserStationCollectAction(station, this@DynamicSelectSiteViewModel)()
        }
    }

    fun cancelUserStationCollect() {
        // Has the same precondition as addUserStationCollect; here the action is invoked with the
        // launched scope.
        val station = _currentStation.replayCache.first()
        viewModelScope.launch {
            CancelUserStationCollectAction(station, this@DynamicSelectSiteViewModel)(this)
        }
    }

    /**
     * 更新当前选中的站点
     */
    fun updateCurrentStation(station: Station) {
        viewModelScope.launch {
            // isCollect is evaluated when the SelectCurrentStation is built, so the flag reflects
            // collectStationList as it stands at that moment.
            _currentStation.emit(SelectCurrentStation(station = station, isCollect = isCollect(station)))
        }
    }

    private fun isCollect(station: Station): Boolean {
        return collectStationList.any { it.stationUuid == station.stationUuid }
    }


    /**
     * 选中离指定位置最近的站点
     */
    fun recentSites(latLng: LatLng) {
        viewModelScope.launch {
            // first() suspends until a station list has been emitted and otherwise returns the
            // replayed latest one. The pick is ranked against the given point, not the user
            // location.
            val sts = _stationList.first()
            //最近的站点
            val listSort = sts.sortedWith(SiteDistanceComparator(latLng))
            // An empty list leaves the current selection unchanged.
            if (listSort.isNotEmpty()) {
                updateCurrentStation(listSort.first())
            }
        }
    }

    /**
     * 搜索站点
     */
    fun openSearchPoiStationPage(): Bundle? {
        //转换成json传递
        val area = _areaShared.replayCache.firstOrNull()
        val sites = _stationList.replayCache.firstOrNull()

        // Stays null until both caches hold a value; line mode never emits an area, so after only
        // line-mode loads no bundle is built.
        if (area == null || sites == null) {
            return null
        }

        val bundle = Bundle().apply {
            // Area and stations are passed as JSON strings under "object" and "object2", with the
            // target fragment's class name under "className".
            putString("object", Gson().toJson(area))
            putString("object2", Gson().toJson(sites))
            putString("title", "搜索站点")
            putString("className", SearchSitesFragment::class.java.name)
        }
        return bundle
    }
}
