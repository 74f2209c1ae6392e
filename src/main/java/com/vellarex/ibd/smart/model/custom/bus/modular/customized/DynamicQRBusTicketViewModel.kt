/*
 * Drives a dynamic QR bus ticket screen for one bus. getTaskSetting loads the bus's task setting
 * and line, then builds the boarding and alighting stations according to the line's running mode:
 * "1" is a fixed line, "2" an area and "3" a connection. The chosen mode's model goes into
 * lineModel or connectionModel, and its boarding station is first emitted as the down station.
 * Later user actions (picking a drop-off station, changing head count or boarding mode) ask for a
 * new price and publish the result through shared flows. Most methods read the cache fields with
 * !!, so getTaskSetting must finish successfully before anything else is called.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.Arc
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.vellarex.customize.bus.http.bean.ConnectAreaShiftCanBuy
import com.vellarex.customize.bus.http.bean.ConnectAreaShiftCanBuyRequest
import com.vellarex.customize.bus.http.bean.ConnectionModel
import com.vellarex.customize.bus.http.bean.DynamicCarLinesResponse
import com.vellarex.customize.bus.http.bean.DynamicQRBusTicketData
import com.vellarex.customize.bus.http.bean.DynamicSelectSite
import com.vellarex.customize.bus.http.bean.FlexibilityCalculatePriceRequest
import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.LineDirectionRequest
import com.vellarex.customize.bus.http.bean.LineUuidRequest
import com.vellarex.customize.bus.http.bean.NumberAdults
import com.vellarex.customize.bus.http.bean.OrderByResponse
import com.vellarex.customize.bus.http.bean.PassengerInfo
import com.vellarex.customize.bus.http.bean.Station
import com.vellarex.customize.bus.http.bean.TaskSetting
import com.vellarex.customize.bus.http.bean.UpdatePrice
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.ibd.base.domain.request.ShiftSeatSurplus
import com.vellarex.ibd.base.domain.response.FlexibilityCalculatePrice
import com.vellarex.ibd.base.model.base.RequestState
import com.vellarex.ibd.base.model.cache.UserLocationCache
import com.vellarex.ibd.base.model.util.dateFormatDate
import com.vellarex.ibd.base.model.util.dateFormatDateAndMinute
import com.vellarex.ibd.base.model.util.getTimeToString
import com.vellarex.ibd.base.model.util.toDoubleSafely
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.bean.buildNotRealNamePassengerArray
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class DynamicQRBusTicketViewModel : ViewModel() {

    /**
     * Holds the loaded model for running modes "1" and "2". getTaskSetting sets it to Idle in mode
     * "3", and getUpStation and openSelectSite cast its value to Success, so they need a prior
     * successful load.
     */
    val _lineModel = MutableStateFlow<RequestState<DynamicQRBusTicketData>>(RequestState.Idle)
    val lineModel: StateFlow<RequestState<DynamicQRBusTicketData>> =
        _lineModel.asStateFlow()

    /**
     * Holds the mode "3" model. getTaskSetting resets it to Idle after a mode "1" or "2" load, so
     * after a successful load only the flow for the current mode is Success.
     */
    val _connectionModel = MutableStateFlow<RequestState<ConnectionModel>>(RequestState.Idle)
    val connectionModel: StateFlow<RequestState<ConnectionModel>> =
        _connectionModel.asStateFlow()

    /**
     * The currently chosen drop-off station, kept with replay = 1 so its replayCache can be read
     * synchronously. The load callbacks first emit the boarding station here, so until the user
     * picks another station the down station equals the up station. order, updateNumberAdults and
     * similar callers use replayCache.first(), which throws if nothing has been emitted yet.
     */
    val _downStation = MutableSharedFlow<Station>(replay = 1)
    val downStation = _downStation.asSharedFlow()

    /**
     * Tracks the first page load and direction switches. _loadState below tracks later actions
     * such as price updates and opening the select-site page; successful loads set both.
     */
    val _loadFirstState = MutableStateFlow<RequestState<String>>(RequestState.Idle)
    val loadFirstState: StateFlow<RequestState<String>> =
        _loadFirstState.asStateFlow()

    val _loadState = MutableStateFlow<RequestState<String>>(RequestState.Idle)
    val loadState: StateFlow<RequestState<String>> =
        _loadState.asStateFlow()

    /**
     * Replays the last select-site request to a collector that subscribes late.
     */
    val _openSelectSite = MutableSharedFlow<DynamicSelectSite>(replay = 1)
    val openSelectSite = _openSelectSite.asSharedFlow()

    val _orderState = MutableStateFlow<RequestState<OrderByResponse>>(RequestState.Idle)
    val orderState: StateFlow<RequestState<OrderByResponse>> =
        _orderState.asStateFlow()

    /**
     * Emitted only after a price calculation succeeds, so it always matches the last accepted
     * selection.
     */
    val _updatePrice = MutableSharedFlow<UpdatePrice>(replay = 1)
    val updatePrice = _updatePrice.asSharedFlow()

    /**
     * Passenger counts; written only after a successful price calculation. Readers fall back to 1
     * adult and 0 children when it is empty.
     */
    val _numberAdults = MutableSharedFlow<NumberAdults>(replay = 1)
    val numberAdults = _numberAdults.asSharedFlow()

    /**
     * Starts as "1". It changes right away only when no down station exists yet; otherwise it
     * changes after the price for the new mode is accepted.
     */
    val _upBusMode = MutableStateFlow("1")
    val upBusMode = _upBusMode.asStateFlow()

    /**
     * Candidate drop-off stations built by the last lineModel, areaModel or connectionModel run.
     * Each run clears and refills the list, and openSelectSite hands it to the select-site page.
     */
    private val cacheDownStations = mutableListOf<Station>()

    var cacheUpMarker: Marker? = null

    var cacheArc: Arc? = null

    var cacheDownMarker: Marker? = null

    /**
     * Set by getTaskSetting only after both the task and line requests succeed. switchDirection,
     * order and the price helpers dereference it with !!.
     */
    var cacheLineInfo: DynamicCarLinesResponse? = null

    /**
     * Set together with cacheLineInfo. Whether shiftTaskUuid is empty decides, throughout the
     * class, whether stations come from the task's route or from the user's location.
     */
    var cacheTaskSetting: TaskSetting? = null

    /**
     * Recorded at the very start of getTaskSetting and copied into every model built afterwards.
     */
    var cacheBusPlateNumber = ""

    /**
     * Either "1" or "2". lineModel and areaModel overwrite it with the direction they load, and
     * calculatePriceV2 sends it with each price request.
     */
    var cacheDirectionType = "1"

    /**
     * Polygons of the dispatch area. getArea stores every returned point as one polygon, so after
     * it succeeds this holds exactly one list.
     */
    private var areaList = mutableListOf<List<LatLng>>()

    /**
     * 获取任务设置
     */
    suspend fun getTaskSetting(busPlateNumber: String) {
        // Cached before any request, so the model built at the end of this method can include the
        // plate number.
        cacheBusPlateNumber = busPlateNumber
        _loadFirstState.value = RequestState.Loading()

        val taskSettingResponse = safeRequest {
            customBusApiService.getTaskSetting(busPlateNumber)
        }
        // A failed task request sets both load states, so the first-load view and the general
        // loading view both stop waiting.
        if (!taskSettingResponse.isSuccessful()) {
            _loadFirstState.value = RequestState.Error(taskSettingResponse.message)
            _loadState.value = RequestState.Error(taskSettingResponse.message)
            return
        }
        // A successful response with no shift means the bus has nothing to sell. Only the
        // first-load state gets the error here.
        if (taskSettingResponse.data!!.shiftUuid.isEmpty()) {
            _loadFirstState.value = RequestState.Error("当前\u2ecb辆没有可\u2f64班次信息")
            return
        }

        val taskSettingResponseLine = safeRequest {
            // The line details are looked up with the lineUuid taken from the task setting.
            customBusApiService.getDynamicCarLines(LineUuidRequest(taskSettingResponse.data!!.lineUuid))
        }
        if (!taskSettingResponseLine.isSuccessful()) {
            _loadFirstState.value = RequestState.Error(taskSettingResponseLine.message)
            _loadState.value = RequestState.Error(taskSettingResponseLine.message)
            return
        }
        // Only the first line entry is used; an empty list would throw here.
        val lineInfo = taskSettingResponseLine.data!!.first()
        cacheLineInfo = lineInfo
        // Both caches must be set before the mode builders run, because lineModel reads them only
        // through cacheLineInfo!! and cacheTaskSetting!!.
        cacheTaskSetting = taskSettingResponse.data
        // The running mode picks the builder. For any other value nothing completes the load, and
        // _loadFirstState stays at Loading.
        when (lineInfo.runningMode) {
            "1" -> {
                // Without a shift task the direction defaults to "1"; otherwise the task's line
                // type is used. For example, shiftTaskUuid "" gives "1", while a non-empty task
                // whose taskLineType is "2" gives "2".
                cacheDirectionType =
                    if (taskSettingResponse.data!!.shiftTaskUuid.isEmpty()) "1" else taskSettingResponse.data!!.taskLineType
                lineModel(
                    directionType = cacheDirectionType,
                    onError = {
                        _loadFirstState.value = RequestState.Error(it)
                    },
                    onSuccess = {
                        _downStation.emit(it.upStation)
                        _connectionModel.value = RequestState.Idle
                        _lineModel.value = RequestState.Success(it)
                        _loadFirstState.value = RequestState.Success("")
                        _loadState.value = RequestState.Success("")
                    }
                )
            }

            "2" -> {
                cacheDirectionType =
                    if (taskSettingResponse.data!!.shiftTaskUuid.isEmpty()) "1" else taskSettingResponse.data!!.taskLineType
                // On success the boarding station becomes the initial down station, the connection
                // model is reset to Idle and both load states report success. Errors here set only
                // _loadFirstState.
                areaModel(
                    taskSetting = taskSettingResponse.data!!,
                    lineInfo = lineInfo,
                    directionType = cacheDirectionType,
                    onError = {
                        _loadFirstState.value = RequestState.Error(it)
                    },
                    onSuccess = {
                        _downStation.emit(it.upStation)
                        _connectionModel.value = RequestState.Idle
                        _lineModel.value = RequestState.Success(it)
                        _loadFirstState.value = RequestState.Success("")
                        _loadState.value = RequestState.Success("")
                    }
                )
                // Runs after areaModel returns, whether it reported success or an error, and fills
                // areaList for the select-site page.
                getArea()
            }

            "3" -> {
                // The direction is cached even though connectionModel does not take it.
                // openSelectSite appends it to the lineUuid in this mode.
                cacheDirectionType =
                    if (taskSettingResponse.data!!.shiftTaskUuid.isEmpty()) "1" else taskSettingResponse.data!!.taskLineType
                // Connection mode reads the purchasable stations from the shift alone. Unlike the
                // other branches, errors here set both load states.
                connectionModel(
                    shiftUuid = taskSettingResponse.data!!.shiftUuid,
                    lineName = lineInfo.lineName,
                    onError = {
                        _loadFirstState.value = RequestState.Error(it)
                        _loadState.value = RequestState.Error(it)
                    },
                    onSuccess = {
                        _downStation.emit(it.upStation)
                        _loadFirstState.value = RequestState.Success("")
                        _loadState.value = RequestState.Success("")
                        _lineModel.value = RequestState.Idle
                        _connectionModel.value = RequestState.Success(it)
                    }
                )
                // Fetches the area polygon for connection mode as well, after connectionModel has
                // returned.
                getArea()
            }

            else -> {}
        }
    }

    /**
     * 切换方向
     */
    fun switchDirection() {
        // Flips "1" to "2" and any other value to "1". For example, "2" becomes "1".
        val newDirection = if (cacheDirectionType == "1") "2" else "1"
        viewModelScope.launch {
            _loadFirstState.value = RequestState.Loading()
            // Depends on a completed getTaskSetting; cacheLineInfo!! throws otherwise.
            when (cacheLineInfo!!.runningMode) {
                "1" -> {
                    // lineModel writes newDirection into cacheDirectionType before its request, so
                    // the cached direction changes even if the station request then fails.
                    lineModel(
                        directionType = newDirection,
                        onError = {
                            _loadFirstState.value = RequestState.Error(it)
                            _loadState.value = RequestState.Error(it)
                        },
                        onSuccess = {
                            _downStation.emit(it.upStation)
                            _loadFirstState.value = RequestState.Success("")
                            _loadState.value = RequestState.Success("")
                            _lineModel.value = RequestState.Success(it)
                        }
                    )

                }

                "2" -> {
                    // Reuses the cached task setting and line info, so only the station list is
                    // fetched again for the new direction.
                    areaModel(
                        taskSetting = cacheTaskSetting!!,
                        lineInfo = cacheLineInfo!!,
                        directionType = newDirection,
                        onError = {
                            _loadFirstState.value = RequestState.Error(it)
                            _loadState.value = RequestState.Error(it)
                        },
                        onSuccess = {
                            _downStation.emit(it.upStation)
                            _loadFirstState.value = RequestState.Success("")
                            _loadState.value = RequestState.Success("")
                            _lineModel.value = RequestState.Success(it)
                        }
                    )
                }

                "3" -> {}
            }


        }
    }

    /**
     * 获取可用座位
     */
    private suspend fun getNumberOfSeats(): HttpResponse<String> {
        val downStation = _downStation.replayCache.first()
        val isV3 = cacheLineInfo!!.runningMode == "3"
        if (isV3) {
            val data = (_connectionModel.value as RequestState.Success).data
            return HttpResponse(0, "", data.numberOfSeats)
        }
        val upStation = (_lineModel.value as RequestState.Success).data.upStation
        val request = ShiftSeatSurplus(
            stationUuid = downStation.stationUuid ?: "",
            lineType = cacheLineInfo?.lineType ?: "",
            shiftUuid = cacheTaskSetting?.shiftUuid ?: "",
            upStationUuid = upStation.stationUuid
        )
        return safeRequest {
            customBusApiService.getShiftSeatSurplus(request)
        }

    }

    /**
     * 下单
     */
    fun order(replenishmentCode: String = "") {
        // Loading is published synchronously, before the coroutine starts.
        _orderState.value = RequestState.Loading()

        // Read before launching, so the order uses the down station selected at the moment of the
        // call. It throws if no station has been emitted.
        val downStation = _downStation.replayCache.first()

        viewModelScope.launch {
            // Modes "1" and "2" share lineOrder and mode "3" uses v3Order. Both report through
            // _orderState; any other mode leaves it at Loading.
            when (cacheLineInfo!!.runningMode) {
                "1", "2" -> {
                    lineOrder(
                        replenishmentCode = replenishmentCode,
                        downStation = downStation,
                        onError = {
                            _orderState.value = RequestState.Error(it)
                        },
                        onSuccess = {
                            _orderState.value = RequestState.Success(it)
                        }
                    )
                }

                "3" -> {
                    v3Order(
                        replenishmentCode = replenishmentCode,
                        downStation = downStation,
                        onError = {
                            _orderState.value = RequestState.Error(it)
                        },
                        onSuccess = {
                            _orderState.value = RequestState.Success(it)
                        }
                    )

                }
            }
        }
    }

    /**
     * 获取线路模式站点信息
     */
    private suspend fun lineModel(
        directionType: String = "1",
        onError: suspend (String) -> Unit,
        onSuccess: suspend (DynamicQRBusTicketData) -> Unit
    ) {
        // Cached first, so later price requests use the direction whose stations were requested
        // here.
        cacheDirectionType = directionType
        val lineUuid = cacheLineInfo!!.lineUuid
        val lineStationResponse = getLineStation(
            line = lineUuid,
            directionType = directionType
        )
        if (!lineStationResponse.isSuccessful()) {
            onError(lineStationResponse.message)
            return
        }

        // With a shift task, boarding is at the station matching the first afterStationList entry;
        // otherwise it is the station nearest the user's cached location.
        val upStation = if (cacheTaskSetting!!.shiftTaskUuid.isNotEmpty()) {
            lineStationResponse.data!!.firstOrNull { it.stationUuid == cacheTaskSetting!!.afterStationList.first().preStationUuid }
        } else {
            val userLatLng = UserLocationCache.getLocationLatLng()
            recentSites(
                userLatLng.latitude,
                userLatLng.longitude,
                lineStationResponse.data!!
            )
        }
        // Null when no station matches the task or the station list is empty.
        if (upStation == null) {
            Log.d(TAG, "lineModel: 线路模式没有上车站")
            onError("数据异常！")
            return
        }

        // Without a task, dropWhile keeps the boarding station and everything after it; for
        // stations [A,B,C,D] boarding at B this gives [B,C,D]. With a task, the first
        // afterStationList entry (the boarding stop) is removed and the line stations in the
        // remaining set are kept in line order, e.g. entries [B,C,E] keep C and E.
        val downStation = if (cacheTaskSetting!!.shiftTaskUuid.isEmpty()) {
            lineStationResponse.data!!.dropWhile { it.stationUuid != upStation.stationUuid }
        } else {
            val afterStationList = cacheTaskSetting!!.afterStationList.toMutableList()
            if (afterStationList.isEmpty()) {
                Log.d(TAG, "lineModel: 线路模式没有下车站")
                onError("数据异常！")
                return
            }
            afterStationList.removeAt(0)
            //查询下车站
            val downStationUuids = afterStationList.map { it.preStationUuid }.toSet()
            lineStationResponse.data!!.filter { downStationUuids.contains(it.stationUuid) }
        }

        // Replaces the whole candidate list, so stations from an earlier direction do not survive
        // a switch.
        cacheDownStations.clear()
        cacheDownStations.addAll(downStation)

        // luggageSite is the last candidate's name, or "" when there are none. Station selection
        // is allowed only when there is no shift task.
        onSuccess(
            DynamicQRBusTicketData(
                upStation = upStation,
                lineName = cacheLineInfo!!.lineName,
                busPlateNumber = cacheBusPlateNumber,
                luggageSite = downStation.lastOrNull()?.stationName ?: "",
                isCanSelectSite = cacheTaskSetting!!.shiftTaskUuid.isEmpty(),
                isSpecialBusLine = cacheLineInfo!!.enableSpecialBus == "1",
                true
            )
        )
    }

    /**
     * 区域模式
     */
    private suspend fun areaModel(
        taskSetting: TaskSetting,
        lineInfo: DynamicCarLinesResponse,
        directionType: String = "1",
        onError: suspend (String) -> Unit,
        onSuccess: suspend (DynamicQRBusTicketData) -> Unit
    ) {
        // Cached before the request, matching lineModel, so switchDirection sees the same
        // behaviour in both modes.
        cacheDirectionType = directionType
        val lineStationResponse = getLineStation(
            line = lineInfo.lineUuid,
            directionType = directionType
        )
        if (!lineStationResponse.isSuccessful()) {
            onError(lineStationResponse.message)
            return
        }
        // Stations of type "0" or "2" may be boarded and those of type "1" or "2" alighted, so
        // type "2" appears in both lists.
        val upStationList =
            lineStationResponse.data!!.filter { it.stationType == "0" || it.stationType == "2" }
        // Same boarding rule as lineModel, but applied only to the boarding-capable stations.
        val upStation = if (taskSetting.shiftTaskUuid.isNotEmpty()) {
            upStationList.firstOrNull {
                it.stationUuid == taskSetting.afterStationList.first().preStationUuid
            }
        } else {
            val userLatLng = UserLocationCache.getLocationLatLng()
            recentSites(
                userLatLng.latitude,
                userLatLng.longitude,
                upStationList
            )
        }
        if (upStation == null) {
            Log.d(TAG, "areaModel: 区域模式没有上车站")
            onError("数据异常！")
            return
        }

        val downStationList =
            lineStationResponse.data!!.filter { it.stationType == "1" || it.stationType == "2" }
        if (downStationList.isEmpty()) {
            Log.d(TAG, "areaModel: 区域模式没有下车站点！")
            onError("数据异常！")
            return
        }
        val resultDownStations = mutableListOf<Station>()
        val luggageStation: String
        //有任务信息，那么区域中的下车地只能在下车站之后
        if (taskSetting.shiftTaskUuid.isNotEmpty()) {
            // Matches the last afterStationList entry. If no station matches, the distance check
            // below measures from the point (0, 0).
            val downStation = downStationList.firstOrNull {
                it.stationUuid == taskSetting.afterStationList.last().preStationUuid
            }
            val afterStationList = taskSetting.afterStationList.toMutableList()
            if (afterStationList.isEmpty()) {
                Log.d(TAG, "areaModel: 区域模式没有下车站！")
                onError("数据异常！")
                return
            }
            // Drops the boarding stop, so only stations after it remain as on-route drop-offs.
            afterStationList.removeAt(0)

            val downStationUuids = afterStationList.map { it.preStationUuid }.toSet()
            val currentLineDownStation = downStationList.filter { downStationUuids.contains(it.stationUuid) }
            // Alighting stations that are not on the task's route; these are the area-only
            // candidates.
            val downAreaList = downStationList.filter { !downStationUuids.contains(it.stationUuid) }


            //保证这里在规定的距离内的计算
            val currentDistanceScope =
                taskSetting.lineDistance.toDoubleSafely() + taskSetting.ticketExtRadius.toDoubleSafely()
            val distanceLimit = taskSetting.lineMaxDistance.toDoubleSafely()
            resultDownStations.addAll(currentLineDownStation)
            if (currentDistanceScope < distanceLimit) {
                // Keeps each area station whose straight-line distance in meters from the task's
                // final stop is below ticketExtRadius. For example, a radius of 1500 keeps a
                // station 1200 m away and drops one 1800 m away.
                val filter = downAreaList.filter {
                    val distance = AMapUtils.calculateLineDistance(
                        LatLng(
                            (downStation?.lat ?: "0").toDoubleSafely(),
                            (downStation?.lng ?: "0").toDoubleSafely()
                        ),
                        LatLng(
                            it.lat.toDoubleSafely(),
                            it.lng.toDoubleSafely()
                        )
                    )
                    val isWithinLimit = distance < taskSetting.ticketExtRadius.toDoubleSafely()
                    isWithinLimit
                }
                resultDownStations.addAll(filter)
            }

            // The luggage site is the last on-route station, never an added area station.
            luggageStation = currentLineDownStation.lastOrNull()?.stationName ?: ""

        } else {
            // Without a task every alighting-capable station is offered and no luggage site is
            // set.
            resultDownStations.addAll(downStationList)
            luggageStation = ""
        }
        // The candidate list is replaced only once all checks have passed, so an early error
        // leaves the previous candidates in place.
        cacheDownStations.clear()
        cacheDownStations.addAll(resultDownStations)

        onSuccess(
            DynamicQRBusTicketData(
                upStation = upStation,
                lineName = lineInfo.lineName,
                busPlateNumber = cacheBusPlateNumber,
                luggageSite = luggageStation,
                isCanSelectSite = taskSetting.shiftTaskUuid.isEmpty(),
                isSpecialBusLine = lineInfo.enableSpecialBus == "1"
            )
        )
    }

    /**
     * 接驳模式
     */
    private suspend fun connectionModel(
        shiftUuid: String,
        lineName: String,
        onError: (String) -> Unit,
        onSuccess: suspend (ConnectionModel) -> Unit
    ) {
        val requestV3 = ConnectAreaShiftCanBuyRequest(shiftUuid)
        val connectAreaShiftCanBuy = safeRequest {
            customBusApiService.connectAreaShiftCanBuy(requestV3)
        }
        if (!connectAreaShiftCanBuy.isSuccessful()) {
            Log.d(TAG, "connectionModel: 接驳模式接口请求失败！")
            onError(connectAreaShiftCanBuy.message)
            return
        }
        //所有站点根据类型过滤成上车站和下车站
        val upStationList =
            connectAreaShiftCanBuy.data!!.choseStationList.filter { it.stationType == "0" || it.stationType == "2" || it.stationType == "3" }
        val downStationList =
            connectAreaShiftCanBuy.data!!.choseStationList.filter { it.stationType == "1" || it.stationType == "2" || it.stationType == "4" }

        //离用户位置最近的站点作为上车站
        val userLatLng = UserLocationCache.getLocationLatLng()
        // Connection mode always boards at the station nearest the user; it does not use the
        // task's station list.
        val upStation = recentSites(
            userLatLng.latitude,
            userLatLng.longitude,
            upStationList
        )
        if (upStation == null) {
            Log.d(TAG, "connectionModel: 接驳模式没有上车站点！")
            onError("数据异常！")
            return
        }
        cacheDownStations.clear()
        cacheDownStations.addAll(downStationList)
        // The seat count comes from this response's ticketCount, so no separate seat request is
        // needed in this mode.
        val model = ConnectionModel(
            upStation = upStation,
            lineName = lineName,
            busPlateNumber = cacheBusPlateNumber,
            numberOfSeats = connectAreaShiftCanBuy.data!!.ticketCount,
            upStationList = upStationList,
            downStationList = downStationList
        )
        onSuccess(model)
    }

    /**
     * Loads the ordered station list of one line in one direction ("1" or "2").
     */
    private suspend fun getLineStation(line: String, directionType: String): HttpResponse<List<Station>> {
        val request = LineDirectionRequest(line, directionType)

        return safeRequest {
            customBusApiService.getLineStation(request)
        }
    }

    //按与给定坐标的距离排序，取最近的站点
    private fun recentSites(lat: Double, lng: Double, stations: List<Station>): Station? {
        // An empty list gives null. Equal distances keep their input order because sortedBy is
        // stable.
        return stations.sortedBy {
            AMapUtils.calculateLineDistance(
                LatLng(lat, lng),
                LatLng(it.lat.toDoubleSafely(), it.lng.toDoubleSafely())
            )
        }.firstOrNull()
    }

    /**
     * Builds one price request from the cached line, direction and departure time, then hands it
     * to calculatePrice in a coroutine on the main dispatcher. This method returns before the
     * price arrives, and the callbacks run later on the main thread.
     */
    private fun calculatePriceV2(
        numberOfAdults: Int,
        numberOfChildTickets: Int,
        downStationUuid: String,
        upStationUuid: String,
        busMode: String,
        onError: (String) -> Unit,
        onSuccess: (FlexibilityCalculatePrice) -> Unit
    ) {
        // The same time string is sent as both departureTime and docking_time.
        val departureTime = getDepartureTime()
        val upBusMode = busMode//上车方式
        val directionType = cacheDirectionType//方向
        val lineUuid = cacheLineInfo!!.lineUuid
        // Each passenger in the list counts toward the price, so the head count directly affects
        // the request.
        val passengerArray = getPassengerArray(numberOfAdults, numberOfChildTickets)
        val request = FlexibilityCalculatePriceRequest(
            busMode = upBusMode,
            departureTime = departureTime,
            docking_time = departureTime,
            endStationUUID = downStationUuid,
            directionType = directionType,
            lineUUID = lineUuid,
            passengers = passengerArray,
            startStationUUID = upStationUuid
        )

        viewModelScope.launch(Dispatchers.Main) {
            calculatePrice(
                request,
                onError = {
                    onError(it)
                }, onSuccess = {
                    onSuccess(it)
                }
            )
        }
    }

    /**
     * 更新下车站点
     */
    fun updateDownStationV3(stationString: String) {
        // The chosen station arrives as JSON and is parsed with Gson. Choosing the boarding
        // station as the drop-off is rejected before any request is made.
        val station = Gson().fromJson(stationString, Station::class.java)
        val upStation = getUpStation()
        if (upStation.stationUuid == station.stationUuid) {
            _loadState.value = RequestState.Error("起点和终点不能相同")
            return
        }
        // When no count has been emitted yet, it defaults to 1 adult and 0 children, with
        // allowSingleMaxNum as the limit.
        val numberOfAdults = _numberAdults.replayCache.firstOrNull() ?: NumberAdults(
            personNumber = cacheLineInfo!!.allowSingleMaxNum,
            numberOfAdults = 1,
            numberOfChildTickets = 0,
            isSupportChild = cacheLineInfo!!.enableChildTicket == "1"
        )
        _loadState.value = RequestState.Loading()
        // Uses the current boarding mode, read from the StateFlow's replay cache, which always
        // holds its value.
        calculatePriceV2(
            numberOfAdults = numberOfAdults.numberOfAdults,
            numberOfChildTickets = numberOfAdults.numberOfChildTickets,
            downStationUuid = station.stationUuid,
            upStationUuid = upStation.stationUuid,
            busMode = _upBusMode.replayCache.first(),
            onError = {
                _loadState.value = RequestState.Error(it)
            },
            onSuccess = {
                _loadState.value = RequestState.Success("")
                viewModelScope.launch {
                    // The station, price and count are emitted together, only after the price
                    // succeeds, so a failed calculation keeps the previous selection.
                    _downStation.emit(station)
                    _updatePrice.emit(
                        UpdatePrice(
                            totalPrice = it.totalPrice,
                            discountPrice = it.discountPrice,
                            calculatePrice = it.realPrice
                        )
                    )
                    _numberAdults.emit(numberOfAdults)
                }
            }
        )
    }

    /**
     * 更新人数
     */
    fun updateNumberAdults(
        maxNum: Int, numberOfAdults: Int, numberOfChildTickets: Int
    ) {
        // maxNum applies only when no count exists yet. Otherwise copy keeps the earlier
        // personNumber and isSupportChild and replaces only the two counts.
        val result = _numberAdults.replayCache.firstOrNull() ?: NumberAdults(
            personNumber = maxNum,
            numberOfAdults = 1,
            numberOfChildTickets = 0,
            isSupportChild = cacheLineInfo!!.enableChildTicket == "1"
        )
        val newResult = result.copy(
            numberOfAdults = numberOfAdults,
            numberOfChildTickets = numberOfChildTickets
        )
        val upStation = getUpStation()
        //从选点页返回的下车站数据
        val downStation = _downStation.replayCache.first()

        // Loading is set before the asynchronous price request. Its callback later sets Success or
        // Error.
        _loadState.value = RequestState.Loading()

        calculatePriceV2(
            numberOfAdults = newResult.numberOfAdults,
            numberOfChildTickets = newResult.numberOfChildTickets,
            downStationUuid = downStation.stationUuid ?: "",
            upStationUuid = upStation.stationUuid,
            busMode = _upBusMode.replayCache.first(),
            onError = {
                _loadState.value = RequestState.Error(it)
            },
            onSuccess = {
                _loadState.value = RequestState.Success("")

                viewModelScope.launch {
                    _updatePrice.emit(
                        UpdatePrice(
                            totalPrice = it.totalPrice,
                            discountPrice = it.discountPrice,
                            calculatePrice = it.realPrice
                        )
                    )
                    // The new counts are published only after their price is accepted.
                    _numberAdults.emit(newResult)
                }

            }
        )
    }

    /**
     * 改变上车方式
     */
    fun upBusMode(busMode: String) {
        // With no down station there is nothing to price, so the mode is switched right away.
        val downStation = _downStation.replayCache.firstOrNull()
        if (downStation == null) {
            _upBusMode.value = busMode
            return
        }
        // Same default head count as updateDownStationV3: 1 adult and 0 children.
        val numberOfAdults = _numberAdults.replayCache.firstOrNull() ?: NumberAdults(
            personNumber = cacheLineInfo!!.allowSingleMaxNum,
            numberOfAdults = 1,
            numberOfChildTickets = 0,
            isSupportChild = cacheLineInfo!!.enableChildTicket == "1"
        )
        val upStation = getUpStation()
        _loadState.value = RequestState.Loading()
        calculatePriceV2(
            numberOfAdults = numberOfAdults.numberOfAdults,
            numberOfChildTickets = numberOfAdults.numberOfChildTickets,
            downStationUuid = downStation.stationUuid ?: "",
            upStationUuid = upStation.stationUuid,
            busMode = busMode,
            onError = {
                _loadState.value = RequestState.Error(it)
            },
            onSuccess = {
                _loadState.value = RequestState.Success("")
                _upBusMode.value = busMode
                viewModelScope.launch {
                    _updatePrice.emit(
                        UpdatePrice(
                            totalPrice = it.totalPrice,
                            discountPrice = it.discountPrice,
                            calculatePrice = it.realPrice
                        )
                    )
                }
            }
        )
    }

    /**
     * Adults come first. Children are added with type "2" only when the line enables child
     * tickets; otherwise they are dropped, e.g. 2 adults and 1 child on a line without child
     * tickets give 2 passengers.
     */
    private fun getPassengerArray(
        numberOfAdults: Int,
        numberOfChildTickets: Int
    ): ArrayList<PassengerInfo> {
        val arrayList = buildNotRealNamePassengerArray(numberOfAdults)
        if (cacheLineInfo!!.enableChildTicket == "1" && numberOfChildTickets > 0) {
            arrayList.addAll(buildNotRealNamePassengerArray(numberOfChildTickets, "2"))
        }

        return arrayList
    }

    private fun getDepartureTime(): String {
        // Without a shift task the current date and minute are used. With a task, today's date is
        // joined by a space to the task's shiftTime, or to an empty string when shiftTime is null.
        return if (cacheTaskSetting!!.shiftTaskUuid.isEmpty()) {
            getTimeToString(format = dateFormatDateAndMinute)
        } else {
            "${getTimeToString(format = dateFormatDate)} ${cacheTaskSetting!!.shiftTime ?: ""}"
        }
    }

    /**
     * Returns null until a down station and a head count have been emitted.
     */
    fun getSelectNumberPeople(): NumberAdults? {
        val downStation = _downStation.replayCache.firstOrNull()
        if (downStation == null) {
            return null
        } else {
            return _numberAdults.replayCache.firstOrNull()
        }
    }

    fun getUpStation(): Station {
        // Casts the current mode's model to Success, so it throws unless that mode has loaded
        // successfully.
        val isV3 = cacheLineInfo!!.runningMode == "3"
        return if (isV3) {
            (_connectionModel.value as RequestState.Success).data.upStation
        } else {
            (_lineModel.value as RequestState.Success).data.upStation
        }
    }

    /**
     * 打开选点页面
     */
    fun openSelectSitePage(upOrDown: Int) {
        // For connection mode the lineUuid sent is suffixed with ":" and the direction, e.g.
        // "L1:2". The page gets the live cacheDownStations list as both downStations and
        // areaStationList.
        if (cacheLineInfo?.runningMode == "3") {

            val data = (_connectionModel.value as RequestState.Success).data

            // Loading is set before the emit and Success after it, so the loading view covers the
            // hand-off.
            _loadState.value = RequestState.Loading()
            viewModelScope.launch {
                _openSelectSite.emit(
                    DynamicSelectSite(
                        lineUuid = (cacheLineInfo?.lineUuid ?: "") + ":" + cacheDirectionType,
                        upOrDown = upOrDown,
                        lineType = cacheLineInfo?.runningMode ?: "",
                        directionType = cacheDirectionType,
                        upStation = data.upStation,
                        downStations = cacheDownStations,
                        areaList = areaList,
                        areaStationList = cacheDownStations
                    )
                )
                _loadState.value = RequestState.Success("")
            }

        } else {
            // In modes "1" and "2" the page receives a snapshot made by toList, so later rebuilds
            // of cacheDownStations do not change what it holds.
            val data = (_lineModel.value as RequestState.Success).data
            viewModelScope.launch {
                _openSelectSite.emit(
                    DynamicSelectSite(
                        lineUuid = cacheLineInfo?.lineUuid ?: "",
                        upOrDown = upOrDown,
                        lineType = cacheLineInfo?.runningMode ?: "",
                        directionType = cacheDirectionType,
                        upStation = data.upStation,
                        downStations = cacheDownStations.toList(),
                        areaList = areaList
                    )
                )
            }
        }
    }

    /**
     * Replaces areaList only on success; a failure keeps the previous polygon. All returned points
     * form one polygon.
     */
    private suspend fun getArea() {
        val result = safeRequest {
            customBusApiService.getDispatchAreaListV2(
                LineUuidRequest(cacheLineInfo?.lineUuid ?: "")
            )
        }
        if (result.isSuccessful()) {
            areaList.clear()
            val list = result.data!!.map {
                LatLng(it.lat.toDoubleSafely(), it.lng.toDoubleSafely())
            }
            areaList.addAll(listOf(list))
        }

    }

    companion object {
        /**
         * Log tag used by the Log.d calls in the station builders.
         */
        private const val TAG = "DynamicQRBusTicketViewModel"
    }


    //计算金额
    private suspend fun calculatePriceV2Block(
        onSuccess: ((data: FlexibilityCalculatePrice) -> Unit),
        onError: ((message: String) -> Unit),
        param: FlexibilityCalculatePriceRequest
    ) {
        val httpResponse = safeRequest { customBusApiService.flexibilityCalculatePrice(param) }
        if (httpResponse.isSuccessful()) {
            onSuccess(httpResponse.data!!)
        } else {
            onError(httpResponse.message)
        }
    }


    /**
     * 衔接区间
     */
    private suspend fun  connectionModelRequest(params: ConnectAreaShiftCanBuyRequest): HttpResponse<ConnectAreaShiftCanBuy> {
        return customBusApiService.getConnectAreaShiftCanBuy(params)
    }


    /**
     * 上车站线路
     */
    private suspend fun  getLineStationRequest(upStationParams: LineDirectionRequest): HttpResponse<List<Station>> {
        return customBusApiService.getLineStationDirection(upStationParams)
    }

    //查询剩余座位数
    private suspend fun getNumberOfSeatsRequest(params: ShiftSeatSurplus): HttpResponse<String> {
        return customBusApiService.getShiftSeatSurplus(params)
    }

    private suspend fun getTaskSettingError(error: String) {
        _loadFirstState.value = RequestState.Error(error) // 数据获取失败第一次加载页面
        _lineModel.emit(RequestState.Error(error))

    }

    private suspend fun getTaskSettingSuccess(response: DynamicQRBusTicketData) {
        _loadFirstState.value = RequestState.Success("") //成功获取数据第一次加载页面
        _lineModel.emit(RequestState.Success(response)) //成功获取数据
    }

}
