/*
 * Drives a line screen: it fetches line groups, loads one group's stations and operation areas in
 * parallel, and publishes the combined DynamicLineHomeData through loadingStatus. loadData or
 * lineUuidLoadData must run first, because they fill cacheLineGroup and call requestLineStation,
 * which stores currentGroup. Station picking, openSelectSitePage, openOrderPage and
 * isCurrentTimeInRange each read that stored group, the cached list or the last Success value.
 * Nearest-station picking sorts up-direction stations by straight-line distance and replays the
 * result through currentStation and nearStation, while the page builders turn cached data into
 * Gson-encoded Bundle or DynamicSelectSite arguments.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.vellarex.customize.bus.http.bean.DynamicLineHomeData
import com.vellarex.customize.bus.http.bean.DynamicSelectSite
import com.vellarex.customize.bus.http.bean.InformationMenuRequest
import com.vellarex.customize.bus.http.bean.InformationMenuResponse
import com.vellarex.customize.bus.http.bean.LineDirectionParams
import com.vellarex.customize.bus.http.bean.LineDirectionRequest
import com.vellarex.customize.bus.http.bean.PageTagInfo
import com.vellarex.customize.bus.http.bean.Station
import com.vellarex.customize.bus.http.config.asyncSafeRequest
import com.vellarex.customize.bus.http.http.NetworkHelper
import com.vellarex.ibd.base.domain.request.NearDynamicLineRequest
import com.vellarex.ibd.base.model.base.RequestState
import com.vellarex.ibd.base.model.cache.UserLocationCache
import com.vellarex.ibd.base.model.util.toDoubleSafely
import com.vellarex.ibd.smart.model.custom.bus.modular.dynamic.SwitchAreaFragment
import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.threeten.bp.LocalTime

class DynamicLineV2ViewModel : ViewModel() {
    /**
     * Starts as Loading, so collectors see a loading state before any request ends; selectedSite,
     * openSelectSitePage and openOrderPage later read its Success value back as their data source.
     */
    val _loadingStatus = MutableStateFlow<RequestState<DynamicLineHomeData>>(RequestState.Loading())
    val loadingStatus: StateFlow<RequestState<DynamicLineHomeData>> = _loadingStatus.asStateFlow()

    /**
     * A replay of 1 keeps the last menu list, so a collector that subscribes after the request
     * finished still receives it.
     */
    val _menuState = MutableSharedFlow<List<InformationMenuResponse>>(1)
    val menuState: SharedFlow<List<InformationMenuResponse>> = _menuState.asSharedFlow()

    // 当前站点
    private val _currentStation = MutableSharedFlow<Station>(1)
    /**
     * openSelectSitePage and openOrderPage read replayCache.first(), so a station must have been
     * emitted through selectedSite or updateCurrentStation before they are called, or first()
     * throws.
     */
    val currentStation: SharedFlow<Station> = _currentStation.asSharedFlow()

    // 最近站点
    private val _nearStation = MutableSharedFlow<List<Station>>(1)
    /**
     * Holds at most ten stations, nearest first.
     */
    val nearStation: SharedFlow<List<Station>> = _nearStation.asSharedFlow()

    // 完整数据（用于缓存线路信息）
    val cacheLineGroup = mutableListOf<PageTagInfo>()

    // 当前线路分组（用于获取运营时间）
    private var currentGroup: PageTagInfo? = null

    /**
     * Reports only whether requestLineStation is running, succeeded or failed; its Success carries
     * an empty string, and the line data goes to loadingStatus instead.
     */
    private val _loadState = MutableStateFlow<RequestState<String>>(RequestState.Idle)
    val loadState: StateFlow<RequestState<String>> = _loadState.asStateFlow()

    /**
     * 初始化数据
     */
    fun loadData(pageName: String) {
        // Tied to viewModelScope, so the request is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            // On success the cached groups are replaced, not merged, and the group whose tagName
            // equals pageName is loaded; if none matches, requestLineStation gets null and reports
            // an error.
            NetworkHelper.executeRequest(
                request = { loadDataRequest() },
                block = { data ->
                    cacheLineGroup.clear()
                    cacheLineGroup.addAll(data)
                    requestLineStation(cacheLineGroup.firstOrNull { it.tagName == pageName })
                },
                onError = { _, msg ->
                    _loadingStatus.value = RequestState.Error(msg)
                },
                onLoading = { _loadingStatus.value = RequestState.Loading() }
            )
        }
    }

    /**
     * 线路编码加载数据
     */
    suspend fun lineUuidLoadData(uuids: List<String>) {
        val locationLatLng = UserLocationCache.getLocationLatLng()
        val request = NearDynamicLineRequest(
            latitude = locationLatLng.latitude.toString(),
            lineUUIDs = uuids,
            longitude = locationLatLng.longitude.toString()
        )

        // The response is used only to find which cached group holds the returned line's UUID, so
        // cacheLineGroup must already be filled by loadData; otherwise the group is null and the
        // error path runs.
        NetworkHelper.executeRequest(
            request = { lineUuidRequest(request) },
            block = { data ->
                // 查找线路所在的分组
                val group = cacheLineGroup.firstOrNull { group ->
                    group.lineArray?.any { it.lineUuid == data.lineBasicInfoDto.lineUuid } == true
                }
                requestLineStation(group)
            },
            onError = { _, msg ->
                _loadingStatus.value = RequestState.Error(msg)
            },
            onLoading = { _loadingStatus.value = RequestState.Loading() }
        )
    }

    /**
     * Marks loadState as Loading first, so the screen reacts even when the group is missing and
     * the method returns at once.
     */
    suspend fun requestLineStation(foundGroup: PageTagInfo?) {
        _loadState.value = RequestState.Loading()
        if (foundGroup == null) {
            _loadState.value = RequestState.Error("未找到线路")
            _loadingStatus.value = RequestState.Error("未找到线路")
            return
        }
        // Stored before the requests, so isCurrentTimeInRange and openSelectSitePage see this
        // group even when the requests fail.
        currentGroup = foundGroup

        // 查询站点
        val request = LineDirectionParams(
            lineDirectionParams = foundGroup.lineArray!!.map { LineDirectionRequest(it.lineUuid, "1") }
        )
        // Both requests start before either is awaited, so they run at the same time; the area
        // request needs only the line UUIDs, not station data.
        val stationResult = asyncSafeRequest { lineStationRequest(request) }
        // 运营区
        val queue = request.lineDirectionParams.joinToString(",") { it.lineUuid }
        // Example: lines with UUIDs A and B give the query string "A,B".
        val areaResult = asyncSafeRequest { areaRequest(queue) }
        val result = areaResult.await()

        val dataResult = stationResult.await()
        // Data is built only when both calls succeed; if one fails, the other result is discarded.
        if (dataResult.isSuccessful() && result.isSuccessful()) {
            val data = dataResult.data!!
            // Stations of every line in the group are merged into one list before it is split by
            // direction.
            val stationCollection = data.flatMap { it.lineStationList }

            // 上行站点
            val upStation = stationCollection.filter {
                // Type "2" matches both this filter and the down filter, so such a station lands
                // in both lists; types other than "0" to "4" land in neither.
                it.stationType == "0" || it.stationType == "2" || it.stationType == "3"
            }
            // 下行站点
            val downStation = stationCollection.filter {
                it.stationType == "1" || it.stationType == "2" || it.stationType == "4"
            }

            // 运营区
            val operationAreaResult = result.data!!
            // Each dispatch area whose type is not "2" becomes one polygon; tbaLngLat holds points
            // split by ";", each written longitude first. Example: "120.1,30.2;120.3,30.4" yields
            // LatLng(30.2, 120.1) and LatLng(30.4, 120.3).
            val operationArea = operationAreaResult.flatMap { operation ->
                // 运营区域
                (operation.dispatchAreaList ?: emptyList())
                    .filter { it.dispatchAreaType != "2" }
                    .map { range ->
                        range.tbaLngLat.split(";")
                            .map { coordinates ->
                                val (lng, lat) = coordinates.split(",")
                                // LatLng takes latitude first, so the parsed pair is reversed
                                // here.
                                LatLng(lat.toDoubleSafely(), lng.toDoubleSafely())
                            }
                    }
            }

            // 计算运营时间
            val firstSendTime = currentGroup?.lineArray?.firstOrNull()?.upFirstBusTime ?: ""
            val lastSendTime = currentGroup?.lineArray?.firstOrNull()?.upLastBusTime ?: ""
            // Only the first line's up-direction times stand for the whole group; example: 06:00
            // and 22:00 give "(运营时间:06:00~22:00)", and a missing time leaves its side empty.
            val runTime = "(运营时间:${firstSendTime}~${lastSendTime})"

            val info = DynamicLineHomeData(
                lineName = currentGroup?.tagName ?: "",
                runTime = runTime,
                depart = false,
                departTime = "",
                isExpired = "3",
                areaList = operationArea,
                station = stationCollection,
                upStation = upStation,
                downStation = downStation
            )
            _loadState.value = RequestState.Success("")
            _loadingStatus.value = RequestState.Success(info)
        } else {
            // Each failure is checked on its own; if both fail, the area message overwrites the
            // station message because it is written second.
            if (!dataResult.isSuccessful()) {
                _loadState.value = RequestState.Error(dataResult.message)
                _loadingStatus.value = RequestState.Error(dataResult.message)
            }
            if (!result.isSuccessful()) {
                _loadState.value = RequestState.Error(result.message)
                _loadingStatus.value = RequestState.Error(result.message)
            }
        }
    }

    /**
     * 初始化菜单
     */
    fun loadMenu(versionCode: Int) {
        viewModelScope.launch {
            val menuParams = InformationMenuRequest("WYGJ01")
            // Errors are ignored, so menuState keeps its previous value, or stays empty, when the
            // request fails.
            NetworkHelper.executeRequest(
                request = { menuRequest(menuParams) },
                block = { data -> _menuState.emit(data) },
                onError = { _, _ -> }
            )
        }
    }

    /**
     * 选择最近站点
     * @param location 用户位置
     * @param whetherToSwitchType 是否切换类型
     */
    private fun selectedSite(location: LatLng, whetherToSwitchType: Boolean = false) {
        // 从 StateFlow 获取当前数据
        val loadingState = loadingStatus.value
        // Does nothing until a successful load has published data.
        if (loadingState !is RequestState.Success) {
            return
        }

        val dynamicInfo = loadingState.data ?: return
        // An empty merged list ends it here; the sort below uses only the up-direction stations.
        if (dynamicInfo.station.isEmpty()) {
            return
        }

        val currentLocation = location

        // 按距离排序，取前10个作为最近站点
        val nearbyStations = dynamicInfo.upStation
            .sortedBy { AMapUtils.calculateLineDistance(currentLocation, LatLng(it.latitude, it.longitude)) }
        // Distance is AMap's straight-line distance between the two points; sortedBy is stable, so
        // equal distances keep list order.
        if (nearbyStations.isEmpty()) {
            return
        }

        // Two separate launches emit independently: the closest station becomes current and the
        // first ten, or fewer, become the nearby list.
        viewModelScope.launch {
            _currentStation.emit(nearbyStations.first())
        }
        viewModelScope.launch {
            _nearStation.emit(nearbyStations.take(10))
        }
    }

    /**
     * 更新当前最近站点
     */
    fun updateCurrentStation(latLng: LatLng? = null) {
        if (latLng != null) {
            selectedSite(latLng)
        } else {
            // 如果没有提供位置，使用缓存的位置
            val currentLocation = UserLocationCache.getLocationLatLng()
            selectedSite(currentLocation)
        }
    }

    /**
     * Sets the current station directly, without distance sorting or any check of the loaded data.
     */
    fun updateCurrentStation(station: Station) {
        viewModelScope.launch {
            _currentStation.emit(station)
        }
    }

    /**
     * 选择运营区
     */
    fun openSelectAreaPage(): Bundle = Bundle().apply {
        // The whole cached group list is passed as JSON, and className carries
        // SwitchAreaFragment's fully qualified name.
        putString("lineGroup", Gson().toJson(cacheLineGroup))
        putString("title", "选择运营区")
        putString("onResultType", "SwitchOperationArea")
        putString("className", SwitchAreaFragment::class.java.name)
    }

    /**
     * 选择站点
     */
    fun openSelectSitePage(upOrDown: Int): DynamicSelectSite? {
        // Returns null until a successful load exists.
        if (_loadingStatus.value !is RequestState.Success)
            return null
        val data = _loadingStatus.value as RequestState.Success<DynamicLineHomeData>

        // Each line UUID gets a ":1" suffix; example: UUIDs A and B give "A:1,B:1", and with no
        // group or no lines the result is just ":1".
        val lineUUIDs = "${
            currentGroup?.lineArray
                ?.joinToString(":1,") { it.lineUuid } ?: ""
        }:1"
        val currentData = _currentStation.replayCache.first()
        val currentStations = emptyList<Station>()
        val areaList = data.data.areaList
        // These two locals are named opposite to their contents and the constructor call swaps
        // them back, so the result's upStation holds the up stations and downStation the down
        // stations, each with same-named stations reduced to the first.
        val upStation = data.data.downStation.distinctBy { it.stationName }
        val downStation = data.data.upStation.distinctBy { it.stationName }

        val arguments = DynamicSelectSite(
            lineUUIDs = lineUUIDs,
            upOrDown = upOrDown,
            isExpired = "3",
            pageType = "1",
            currentData = currentData,
            currentStations = currentStations,
            areaList = areaList,
            upStation = downStation,
            downStation = upStation
        )

        return arguments
    }

    /**
     * 打开下单页面
     * @param bundle 原始参数包
     * @param downStation 目的地站点
     * @param onError 错误回调
     * @param onSuccess 成功回调，返回构建好的 Bundle
     */
    fun openOrderPage(
        bundle: Bundle,
        downStation: Station,
        onError: (String) -> Unit,
        onSuccess: (Bundle) -> Unit
    ) {
        // Precondition: loadingStatus must hold Success, or this cast throws, and a current
        // station must have been emitted.
        val loadingState = _loadingStatus.value as RequestState.Success<DynamicLineHomeData>

        val data = loadingState.data
        val currentStationValue = _currentStation.replayCache.first()
        val upStationList = data.upStation
        val downStationList = data.downStation

        // 构建站点唯一列表
        val uniqueUpStations = upStationList.distinctBy { it.stationName }
        // Uniqueness counts station names, so lines sharing one stop count it once; if both sides
        // have several names, neither branch runs and neither callback is called.
        val uniqueDownStations = downStationList.distinctBy { it.stationName }

        when {
            // 只有 1 个上行站点
            uniqueUpStations.size == 1 -> {
                // 找到与目的地同一线路的上行站点
                val upStationInfo = upStationList.firstOrNull {
                    // Picks the up station on the destination's line; the !! requires such a
                    // station in the list.
                    it.lineUuid == downStation.lineUuid
                }!!

                // 检查是否为同一站点
                if (upStationInfo.stationUuid == downStation.stationUuid) {
                    onError("起点站和目的地不能相同")
                    return
                }

                // 查找对应的线路信息
                val lineBaseInfo = cacheLineGroup
                    .flatMap { it.lineArray ?: emptyList() }  // 展平为所有线路信息列表
                    .firstOrNull { it.lineUuid == upStationInfo.lineUuid }  // 找到对应的线路信息

                // 更新当前站点
                viewModelScope.launch {
                    // Only this branch replaces currentStation, with the boarding stop it picked.
                    _currentStation.emit(upStationInfo)
                }

                bundle.apply {
                    putString("upStation", Gson().toJson(upStationInfo))
                    putString("downStation", Gson().toJson(downStation))
                    // lineBaseInfo is null when no cached group holds the line, and Gson still
                    // writes it, as "null".
                    putString("LineBaseInfo", Gson().toJson(lineBaseInfo))
                    // Only this branch adds the type key.
                    putString("type", "SwitchOperationArea")
                }

                onSuccess(bundle)
            }

            // 只有 1 个下行站点
            uniqueDownStations.size == 1 -> {
                // 找到与当前站点同一线路的下行站点
                val downStationInfo = downStationList.firstOrNull {
                    // Here the boarding stop is the current station and the destination becomes
                    // the down station on its line, so the passed downStation is not used in this
                    // branch.
                    it.lineUuid == currentStationValue.lineUuid
                }!!

                // 检查是否为同一站点
                if (currentStationValue.stationUuid == downStationInfo.stationUuid) {
                    onError("起点站和目的地不能相同")
                    return
                }

                // 查找对应的线路信息
                val lineBaseInfo = cacheLineGroup
                    .flatMap { it.lineArray ?: emptyList() }  // 展平为所有线路信息列表
                    .firstOrNull { it.lineUuid == downStationInfo.lineUuid }  // 找到对应的线路信息

                bundle.apply {
                    putString("upStation", Gson().toJson(currentStationValue))
                    putString("downStation", Gson().toJson(downStationInfo))
                    putString("LineBaseInfo", Gson().toJson(lineBaseInfo))
                }

                onSuccess(bundle)
            }
        }
    }

    /**
     * 检查当前时间是否在运营时间内
     */
    fun isCurrentTimeInRange(): Boolean {
        // 获取当前线路分组的首末班车时间
        val firstSendTime = currentGroup?.lineArray?.firstOrNull()?.upFirstBusTime ?: ""
        val lastSendTime = currentGroup?.lineArray?.firstOrNull()?.upLastBusTime ?: ""

        // Missing times count as outside operating hours.
        if (firstSendTime.isEmpty() || lastSendTime.isEmpty()) {
            return false  // 无时间信息
        }

        // Bounds are exclusive: at exactly the first or last bus time the result is false, and
        // equal first and last times give false at every moment. LocalTime.now() reads the
        // device's default time zone.
        return try {
            // 解析首末班车时间为 LocalTime 对象
            val firstTime = LocalTime.parse(firstSendTime)
            // LocalTime.parse accepts ISO forms such as 06:00 or 06:00:00; any other format is
            // caught below and yields false.
            val lastTime = LocalTime.parse(lastSendTime)

            // 获取当前时间
            val currentTime = LocalTime.now()

            // 判断当前时间是否在首末班车时间之间
            if (firstTime.isAfter(lastTime)) {
                // 跨午夜时间段，例如：22:00 - 05:00（22:00 到次日 05:00）
                // 当前时间 > 首班车时间 或 当前时间 < 末班车时间
                currentTime.isAfter(firstTime) || currentTime.isBefore(lastTime)
            } else {
                // 正常时间段，例如：05:00 - 22:00（05:00 到 22:00）
                // 当前时间 > 首班车时间 且 当前时间 < 末班车时间
                currentTime.isAfter(firstTime) && currentTime.isBefore(lastTime)
            }
        } catch (e: Exception) {
            false  // 时间解析失败
        }
    }
}
