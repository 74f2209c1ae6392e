/*
 * Drives a bus-line home screen: loadData asks the server for the lines of a tab near the user's
 * cached location, picks the first group line flagged isNearly "1", and passes its line info to
 * requestLineStation. That call fetches the line's stations for one direction, and when
 * runningMode is "2" also its dispatch areas. It then publishes a DynamicLineHomeData through
 * loadingStatus, marks the nearest station as current through selectedSite, and starts the
 * bus-position polling loop. The fields stations, directionType and lineBasicInfoDto hold the
 * loaded state, which the page-opening helpers later copy into bundles or a DynamicSelectSite.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import com.vellarex.customize.bus.http.http.userApiService
import com.vellarex.customize.bus.http.http.customBusApiService
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.vellarex.customize.bus.http.bean.DynamicBusPosition
import com.vellarex.customize.bus.http.bean.DynamicLineHomeData
import com.vellarex.customize.bus.http.bean.DynamicSelectSite
import com.vellarex.customize.bus.http.bean.DynamicUserCollectStationsRequest
import com.vellarex.customize.bus.http.bean.InformationMenuRequest
import com.vellarex.customize.bus.http.bean.InformationMenuResponse
import com.vellarex.customize.bus.http.bean.LineDirectionRequest
import com.vellarex.customize.bus.http.bean.LineUuidRequest
import com.vellarex.customize.bus.http.bean.OrderInfoResp
import com.vellarex.customize.bus.http.bean.OrderLineRequest
import com.vellarex.customize.bus.http.bean.Station
import com.vellarex.customize.bus.http.config.asyncSafeRequest
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.http.NetworkHelper
import com.vellarex.ibd.base.domain.request.LinesByPublishTabNameReq
import com.vellarex.ibd.base.domain.response.LinesByPublishTabNameResp
import com.vellarex.ibd.base.model.base.RequestState
import com.vellarex.ibd.base.model.cache.UserLocationCache
import com.vellarex.ibd.base.model.util.toDoubleSafely
import com.vellarex.ibd.base.model.util.toIntSafely
import com.vellarex.ibd.smart.model.custom.bus.modular.dynamic.SwitchAreaFragment
import com.google.gson.Gson
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.threeten.bp.LocalTime

class DynamicLineHomeViewModel : ViewModel() {
    /**
     * Set by the polling loop: true when the last bus-position reply held at least one vehicle and
     * false when it was empty; an error reply leaves it unchanged.
     */
    var isThereAreVehicles = false
        private set
    /**
     * Starts as Loading and becomes Success only in requestLineStation; selectedSite and
     * openSelectSitePage read that Success value, so no station is marked current until a station
     * request has succeeded.
     */
    private val _loadingStatus = MutableStateFlow<RequestState<DynamicLineHomeData>>(RequestState.Loading())
    val loadingStatus = _loadingStatus.asStateFlow()

    /**
     * 线路基础信息
     */
    private lateinit var lineBasicInfoDto: LinesByPublishTabNameResp.GroupLine.LineInfo

    /**
     * 任务列表
     */
    val _orderInfoResp = MutableStateFlow<RequestState<List<OrderInfoResp>>>(RequestState.Idle)
    /**
     * Idle until whetherThereIsATaskToPerform runs, then Success with the order list or Error with
     * the message.
     */
    val orderInfoResp = _orderInfoResp.asStateFlow()
    /**
     * A replay of 1 keeps the latest menu list, so a collector that subscribes after loadMenu has
     * finished still receives it.
     */
    val _menuState = MutableSharedFlow<List<InformationMenuResponse>>(1)
    val menuState = _menuState.asSharedFlow()

    /**
     * 当前站点
     */
    private val _currentStation = MutableSharedFlow<Station>(1)
    /**
     * A replay of 1 lets openSelectSitePage and openOrderPage read the last emitted station from
     * replayCache instead of collecting the flow.
     */
    val currentStation = _currentStation.asSharedFlow()

    /**
     * 附近站点
     */
    val _nearStation = MutableSharedFlow<List<Station>>(1)
    val nearStation = _nearStation.asSharedFlow()

    /**
     * 线路上站点列表
     */
    private val stations = ArrayList<Station>()

    /**
     * 巴士站点位置
     */
    private val _busStation = MutableSharedFlow<List<DynamicBusPosition>>(1)
    /**
     * Only non-empty position lists are emitted here.
     */
    val busStation = _busStation.asSharedFlow()

    /**
     * 切换上下行状态
     */
    private val _switchDirectionType =
        MutableStateFlow<RequestState<String>>(RequestState.Loading())
    /**
     * Set to Loading by switchDirectionType and to Success or Error by requestLineStation; it also
     * changes on the first load, because loadData goes through the same method.
     */
    val switchDirectionType = _switchDirectionType.asStateFlow()

    /**
     * 上行 or 下行
     */
    var directionType = "1"
        /**
         * Holds "1" or "2"; it changes when a station request for the new direction succeeds, or
         * in selectedSite's loop-line case.
         */
        private set

    /**
     * Each call resets loadingStatus to Loading, then sends the tab name together with the cached
     * latitude and longitude as strings.
     */
    fun loadData(pageName: String) {
        viewModelScope.launch {
            _loadingStatus.value = RequestState.Loading()
            val locationLatLng = UserLocationCache.getLocationLatLng()
            val req = LinesByPublishTabNameReq(
                pageName,
                locationLatLng.latitude.toString(),
                locationLatLng.longitude.toString()
            )
            val response = safeRequest { loadDataCall(req) }
            // A failed request and a reply with no line flagged as nearby both end in Error
            // carrying response.message.
            if (!response.isSuccessful()) {
                _loadingStatus.value = RequestState.Error(response.message)
            } else {
                //要显示的线路
                val groupLine =
                    response.data?.flatMap { it.groupLines }?.firstOrNull { it.isNearly == "1" }
                //请求线路站点
                groupLine?.lineInfo?.let { lineBasicInfoDto: LinesByPublishTabNameResp.GroupLine.LineInfo ->
                    requestLineStation(lineBasicInfoDto)
                } ?: run { _loadingStatus.value = RequestState.Error(response.message) }
            }
        }
    }

    /**
     * 线路站点
     */
    suspend fun requestLineStation(
        lineInfo: LinesByPublishTabNameResp.GroupLine.LineInfo,
        directionType: String = this.directionType
    ) {
        // The direction defaults to the stored one. The stored directionType and lineBasicInfoDto
        // are replaced only when the requests succeed, so a failed switch keeps the previous line
        // and direction.
        val lineUuid = lineInfo.lineUuid
        val request = LineDirectionRequest(lineUuid, directionType)
        // The station reply is awaited here, so in area mode the area request below is created
        // only after this one has returned.
        val async = asyncSafeRequest { lineStationCall(request) }
        val lineStationsResp = async.await()
        //普通模式
        if (lineInfo.runningMode != "2") {
            if (lineStationsResp.isSuccessful()) {
                //当前线路站点列表
                stations.clear()
                stations.addAll(lineStationsResp.data!!)
                //配置地图图
                val polylineStation = lineStationsResp.data!!.map {
                    LatLng(
                        it.lat.toDoubleSafely(),
                        it.lng.toDoubleSafely()
                    )
                }
                // Stored before Success is published, so that selectedSite, called next, reads the
                // new line info and direction.
                this.directionType = directionType
                this.lineBasicInfoDto = lineInfo
                // operationTime always shows the up-direction first and last bus times, whatever
                // the direction, e.g. "(运营时间:06:30~22:00)".
                _loadingStatus.value = RequestState.Success(
                    DynamicLineHomeData(
                        lineName = lineInfo.lineName,
                        operationTime = "(运营时间:${lineInfo.upFirstBusTime}~${this.lineBasicInfoDto.upLastBusTime})",
                        whetherThereIsASpecialCar = lineInfo.enableSpecialBus == "1",
                        firstAndLastStation = "",
                        runningMode = lineInfo.runningMode,
                        station = lineStationsResp.data!!,
                        lineLatLng = polylineStation
                    )
                )
                //配置地图选点标记
                val locationLatLng = UserLocationCache.getLocationLatLng()
                // Must come after Success is set, because selectedSite returns early unless
                // loadingStatus holds Success; the true flag lets a loop line flip its direction
                // there.
                selectedSite(locationLatLng, true)
                //切换完成
                _switchDirectionType.value = RequestState.Success("切换完成")
                // Launched in its own coroutine because requestBusPosition keeps calling itself
                // after delays; its AtomicBoolean stops repeated loads from starting a second
                // loop.
                viewModelScope.launch {
                    //获取巴士位置信息
                    requestBusPosition()
                }
            } else {
                _switchDirectionType.value = RequestState.Error("")
                _loadingStatus.value = RequestState.Error(lineStationsResp.message)
            }
        }
        //区域模式
        else {
            //请求线路区域
            val async2 = asyncSafeRequest { areaCall(lineInfo) }
            val lineAreaResp = async2.await()
            // Both requests must succeed; otherwise the Error carries the station message if that
            // request failed, and the area message if not.
            if (lineStationsResp.isSuccessful() && lineAreaResp.isSuccessful()) {
                //当前线路站点列表
                stations.clear()
                stations.addAll(lineStationsResp.data!!)
                //配置地图站点
                val polylineArea = lineAreaResp.data!!.filter {
                    (it.dispatchAreaType == "1" || it.dispatchAreaType == "3")
                }
                    .map {
                        // tbaLngLat is a ";"-separated list of "lng,lat" pairs, so
                        // "120.1,30.2;120.3,30.4" gives LatLng(30.2, 120.1) and LatLng(30.4,
                        // 120.3). Only area types "1" and "3" are kept, and each kept area becomes
                        // one point list.
                        it.tbaLngLat.split(";").map {
                            val split = it.split(",")
                            LatLng(
                                split[1].toDoubleSafely(),
                                split[0].toDoubleSafely()
                            )
                        }
                    }

                // Only stations of type "0" or "2" are published for the map and for selectedSite,
                // while the stations field keeps the full list for openSelectSitePage.
                val station = lineStationsResp.data!!.filter { it.stationType=="0"||it.stationType=="2" }

                this@DynamicLineHomeViewModel.directionType = directionType
                this@DynamicLineHomeViewModel.lineBasicInfoDto = lineInfo
                _loadingStatus.value = RequestState.Success(
                    DynamicLineHomeData(
                        lineName = lineInfo.lineName,
                        operationTime = "(运营时间:${lineInfo.upFirstBusTime}~${this@DynamicLineHomeViewModel.lineBasicInfoDto.upLastBusTime})",
                        whetherThereIsASpecialCar = lineInfo.enableSpecialBus == "1",
                        firstAndLastStation = "",
                        runningMode = lineInfo.runningMode,
                        areaList = polylineArea,
                        station = station,
                    )
                )
                //配置地图选点标记
                val locationLatLng = UserLocationCache.getLocationLatLng()
                selectedSite(locationLatLng, true)
                _switchDirectionType.value = RequestState.Success("切换成功")
                viewModelScope.launch {
                    //获取巴士位置信息
                    requestBusPosition()
                }
            } else {
                _switchDirectionType.value = RequestState.Error("")
                if (!lineStationsResp.isSuccessful()) {
                    _loadingStatus.value = RequestState.Error(lineStationsResp.message)
                } else {
                    _loadingStatus.value = RequestState.Error(lineAreaResp.message)
                }
            }
        }
    }

    /**
     * 切换上下行线路
     */
    suspend fun switchDirectionType() {
        // Any stored value other than "2" is treated as "1" and switched to "2". lineBasicInfoDto
        // is lateinit, so this works only after a first successful station load.
        _switchDirectionType.value = RequestState.Loading()
        when (directionType) {
            "2" -> {
                requestLineStation(lineBasicInfoDto, "1")
            }

            else -> {
                requestLineStation(lineBasicInfoDto, "2")
            }
        }
    }

    /**
     * 是否有任务执行
     */
    fun whetherThereIsATaskToPerform() {
        viewModelScope.launch {
            // Uses the stored line; reading the lateinit lineBasicInfoDto before any station load
            // has succeeded throws UninitializedPropertyAccessException.
            val lineUuidRequest = OrderLineRequest(lineBasicInfoDto.lineUuid)
            NetworkHelper.executeRequest(
                block = { orderLineCall(lineUuidRequest) },
                onError = { _, message ->
                    _orderInfoResp.value = RequestState.Error(message)
                }
            ) {
                _orderInfoResp.value = RequestState.Success(it)
            }
        }
    }

    /**
     * 加载 菜单
     */
    fun loadMenu(versionCode: Int) {
        viewModelScope.launch {
            // Errors are ignored, so after a failed request menuState keeps its last list, or
            // stays without a value.
            val informationMenu = InformationMenuRequest(channelCode = "WYGJ01")
            NetworkHelper.executeRequest(
                block = { informationMenuCall(informationMenu) },
                onError = { _, _ -> }
            ) {
                _menuState.emit(it)
            }
        }
    }

    //查询常用站点
    private fun favoriteSite(lineUuid: String, station: List<Station>) {
        // The key joins the line uuid and the current direction with ":", e.g. "abc:1", so
        // favorites are looked up per direction; openSelectSitePage builds the same key.
        val request =
            DynamicUserCollectStationsRequest(lineUuid = lineUuid + ":" + directionType)
        viewModelScope.launch {
            favoriteSiteCall(station, this@DynamicLineHomeViewModel, request)
        }
    }

    //选点标记
    private fun selectedSite(
        latLng: LatLng,
        whetherToSwitchType: Boolean = false,
    ) {
        // Returns without emitting when no line data has been loaded yet or when the loaded
        // station list is empty.
        val dataList =
            (loadingStatus.value as? RequestState.Success<DynamicLineHomeData>)?.data ?: return
        //当前线路站点列表
        if (dataList.station.isEmpty()) {
            return
        }
        //计算附近的站点
        dataList.station.sortedBy {
            // Stations are sorted by straight-line distance in metres from latLng, so the first is
            // the nearest; the published list keeps its own order because sortedBy returns a new
            // list.
            AMapUtils.calculateLineDistance(
                latLng,
                LatLng(it.lat.toDoubleSafely(), it.lng.toDoubleSafely())
            )
        }.apply {
            if (isEmpty()) {
                return@apply
            }
            // In mode "1", when there is more than one station, the first and last share a uuid
            // and the call comes right after loading, the direction flips and the stations are
            // requested again. In that case no current station is marked.
            if (lineBasicInfoDto.runningMode == "1") {
                //判断开始站点和终点站是否是同一个并且是否需求切换类型
                if (dataList.station.size > 1 && dataList.station.first().stationUuid == dataList.station.last()
                        .stationUuid && whetherToSwitchType
                ) {
                    // Set before the request; requestLineStation sets it again when the request
                    // succeeds.
                    directionType = when (directionType) {
                        "1" -> {
                            "2"
                        }

                        else -> {
                            "1"
                        }
                    }
                    viewModelScope.launch {
                        requestLineStation(lineBasicInfoDto, directionType)
                    }
                } else {
                    //首位为当前站点
                    viewModelScope.launch {
                        // The nearest station becomes the current one, and favoriteSite receives
                        // the whole list sorted by distance.
                        _currentStation.emit(this@apply.first())
                    }
                    //收藏的站点
                    favoriteSite(lineUuid = lineBasicInfoDto.lineUuid, station = this@apply)
                }
            } else {
                //首位为当前站点
                viewModelScope.launch {
                    _currentStation.emit(this@apply.first())
                }
                //收藏的站点
                favoriteSite(lineUuid = lineBasicInfoDto.lineUuid, station = this@apply)
            }
        }
    }

    /**
     * False while no polling pass is running; requestBusPosition claims it with compareAndSet.
     */
    private val isStartBusPosition = AtomicBoolean(false)

    /**
     * 车辆位置信息
     */
    suspend fun requestBusPosition() {
        // This loop runs until the scope is cancelled. After each reply, and after each error, it
        // waits 6000 ms and calls itself again. The flag is held while a pass runs, so any other
        // call returns at once and only one loop runs.
        if (!isStartBusPosition.compareAndSet(false, true)) {
            return
        }
        // lineBasicInfoDto is read on every pass, so after a line or direction reload the next
        // pass polls the newly stored line.
        val request = LineUuidRequest(lineBasicInfoDto.lineUuid)
        NetworkHelper.executeRequest(
            block = { busPositionCall(request) },
            onError = { _, _ ->
                delay(6000)
                isStartBusPosition.set(false)
                requestBusPosition()
            }
        ) {
            // An empty list only clears isThereAreVehicles; busStation keeps the positions it last
            // emitted.
            if (it.isEmpty()) {
                isThereAreVehicles = false
            } else {
                isThereAreVehicles = true
                _busStation.emit(it)
            }
            delay(6000)
            isStartBusPosition.set(false)
            requestBusPosition()
        }
    }

    /**
     * 更新当前站点,latLng 为null 默认当前位置
     */
    fun updateCurrentStation(latLng: LatLng? = null) {
        // Passes the default false, so this never flips direction; it marks the station nearest to
        // the given point, or to the cached location when latLng is null.
        selectedSite(latLng ?: UserLocationCache.getLocationLatLng())
    }

    /**
     * 更新当前站点
     */
    fun updateCurrentStation(station: Station) {
        viewModelScope.launch {
            // Sets the current station directly, without distance sorting and without the
            // favorite-site lookup.
            _currentStation.emit(station)
        }
    }

    /**
     * 打开选择站点页面
     */
    fun openSelectSitePage(upOrDown: Int): DynamicSelectSite? {
        // Returns null while no line is loaded or no current station has been emitted. stations is
        // the full list, not the type-filtered one shown in area mode.
        return if (loadingStatus.value is RequestState.Success<DynamicLineHomeData>) {
            val dynamicLineHomeData =
                (loadingStatus.value as RequestState.Success<DynamicLineHomeData>).data
            val upStation = currentStation.replayCache.firstOrNull() ?: return null
            DynamicSelectSite(
                lineUuid = lineBasicInfoDto.lineUuid + ":" + this@DynamicLineHomeViewModel.directionType,
                upOrDown = upOrDown,
                runningMode = lineBasicInfoDto.runningMode,
                upLineOrDown = this@DynamicLineHomeViewModel.directionType,
                upStation = upStation,
                stations = stations,
                areaList = dynamicLineHomeData.areaList
            )
        } else null
    }

    /**
     * Packs the line uuid, a title, a result tag and SwitchAreaFragment's class name;
     * lineBasicInfoDto must already be set.
     */
    fun openSelectAreaPage(): Bundle {
        val bundle = Bundle()
        bundle.putString("lineUuid", lineBasicInfoDto.lineUuid)
        bundle.putString("title", "选择运营区")
        bundle.putString(
            "onResultType",
            "SwitchOperationArea"
        )
        bundle.putString(
            "className",
            SwitchAreaFragment::class.java.name
        )
        return bundle
    }

    /**
     * 打开预约行程列表页面
     */
    fun openAppointmentPage(): Bundle {
        // Copies name, ticket agreement and operation remarks from the stored line info, which
        // must already be set.
        val bundle = Bundle()
        bundle.putString("lineUuid", lineBasicInfoDto.lineUuid)
        bundle.putString(
            "lineName",
            lineBasicInfoDto.lineName
        )
        bundle.putString(
            "ticketAgreement",
            lineBasicInfoDto.ticketAgreement
        )
        bundle.putString(
            "operationRemarks",
            lineBasicInfoDto.operationRemarks
        )

        bundle.putString("title", "预约行程列表")
        return bundle
    }

    fun openOrderPage(bundle: Bundle, type: String, downStation: Station): Bundle {
        // first() throws NoSuchElementException if no current station has been emitted yet,
        // whereas openSelectSitePage returns null in that case. The bundle passed in is filled and
        // returned.
        val currentStation: Station = currentStation.replayCache.first()
        bundle.putString(
            "upStation",
            Gson().toJson(currentStation)
        )
        bundle.putString(
            "downStation",
            Gson().toJson(downStation)
        )
        bundle.putString("type", type)
        bundle.putString(
            "upLineOrDown",
            directionType
        )
        bundle.putString("onResultType", "selectStation")

        // The whole line info is serialized with Gson under "LineBaseInfo", next to the two
        // stations serialized the same way.
        bundle.putString("LineBaseInfo", Gson().toJson(lineBasicInfoDto))

        return bundle
    }

    /**
     * 当前时间是否在某个时间区间内
     * @return true 在区间内，false 不在区间内
     */
    fun isCurrentTimeInRange(): Boolean {
        // Only the up-direction times are checked. With "06:30" and "22:00" the result is true at
        // 12:00 but false at exactly 06:30 or 22:00, because isAfter and isBefore are strict. Null
        // or empty times give false, and a time without ":" fails the destructuring, so the catch
        // returns false.
        val start = lineBasicInfoDto.upFirstBusTime ?: ""
        val end = lineBasicInfoDto.upLastBusTime ?: ""
        if (start.isEmpty() || end.isEmpty()) return false
        return try {
            val (sh, sm) = start.split(":")
            val (eh, em) = end.split(":")
            val now = LocalTime.now()
            val startTime = LocalTime.of(sh.toIntSafely(), sm.toIntSafely())
            val endTime = LocalTime.of(eh.toIntSafely(), em.toIntSafely())
            now.isAfter(startTime) && now.isBefore(endTime)
        } catch (e: Exception) {
            false
        }
    }
}

/* The calls the view model makes, each handing its request to the server as it is. */
private suspend fun loadDataCall(req: LinesByPublishTabNameReq) = customBusApiService.getLinesByPublishTabName(req)

private suspend fun lineStationCall(req: LineDirectionRequest) = customBusApiService.getLineStationDirection(req)

/**
 * Only the line uuid is sent, wrapped in a LineUuidRequest.
 */
private suspend fun areaCall(lineInfo: LinesByPublishTabNameResp.GroupLine.LineInfo) =
    customBusApiService.getDispatchAreaListV2(LineUuidRequest(lineInfo.lineUuid))

private suspend fun orderLineCall(req: OrderLineRequest) = customBusApiService.lineOrderList(req)

private suspend fun informationMenuCall(req: InformationMenuRequest) = userApiService.informationMenuV2(req)

/**
 * Unlike the other wrappers, this one delegates to the view model's loadFavoriteSite, passing the
 * sorted stations and the direction-keyed request.
 */
private suspend fun favoriteSiteCall(
    station: List<Station>,
    viewModel: DynamicLineHomeViewModel,
    req: DynamicUserCollectStationsRequest
) = viewModel.loadFavoriteSite(station, req)

private suspend fun busPositionCall(req: LineUuidRequest) = customBusApiService.dynamicBusPosition(req)
