/*
 * Runs the branch-line order page. processIntent routes each UI intent to a handler. Handlers
 * change one BranchLineOrderUiState through copy-based updates, and send one-off toasts,
 * cancellations and navigation through a buffered channel. Loading always fetches the trip
 * stations, then the order info, then polls the order status every 5 seconds until shouldPoll
 * turns false. Init must come first, since it stores the orderUuid that every request sends.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.cbBranchLine

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vellarex.customize.bus.http.bean.BranchOrderStatusResponse
import com.vellarex.customize.bus.http.bean.DictionaryInfo
import com.vellarex.customize.bus.http.bean.GetBranchOrderStatusRequest
import com.vellarex.customize.bus.http.bean.OrderInfoRequest
import com.vellarex.customize.bus.http.bean.RefundQuery
import com.vellarex.customize.bus.http.bean.TicketTripStationsResponse
import com.vellarex.customize.bus.http.bean.TripStation
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.ibd.base.model.base.RequestState
import com.vellarex.ibd.base.model.cache.UserLoginCache
import com.vellarex.ibd.base.model.util.fenToYuan
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

private const val POLL_INTERVAL_MS = 5000L
private const val USE_MOCK = false

class BranchLineOrderViewModel : ViewModel() {

    /**
     * Every change goes through update with copy, which applies atomically, so handlers running in
     * parallel coroutines do not overwrite each other's fields.
     */
    private val _uiState = MutableStateFlow(BranchLineOrderUiState())
    val uiState: StateFlow<BranchLineOrderUiState> = _uiState.asStateFlow()

    /**
     * receiveAsFlow hands each effect to one collector only. Effects sent while nobody collects
     * wait in the buffer, and send suspends only once the buffer is full.
     */
    private val _effect = Channel<BranchLineOrderEffect>(Channel.BUFFERED)
    val effect: Flow<BranchLineOrderEffect> = _effect.receiveAsFlow()

    /**
     * Holds the current polling loop so it can be replaced by startPolling and cancelled in
     * onCleared.
     */
    private var pollJob: Job? = null
    /**
     * Empty until init runs. loadOrderData and refresh return early while it is empty, but the
     * other handlers send it as it is.
     */
    var orderUuid = ""
    /**
     * Makes repeated Init intents no-ops, so a second Init neither refetches nor replaces the
     * stored orderUuid.
     */
    private var isInitialized = false

    /**
     * Handlers that do network work launch in viewModelScope, so this returns at once and results
     * arrive later through uiState or effect.
     */
    fun processIntent(intent: BranchLineOrderIntent) {
        when (intent) {
            is BranchLineOrderIntent.Init -> init(intent.orderUuid)
            is BranchLineOrderIntent.Refresh -> refresh()
            is BranchLineOrderIntent.ToggleRouteDetail -> toggleRouteDetail()
            is BranchLineOrderIntent.CancelOrder -> cancelOrder()
            is BranchLineOrderIntent.RefundConfirm -> processRefund()
            is BranchLineOrderIntent.CloseRefundDialog -> closeRefundDialog()
            is BranchLineOrderIntent.NavigateToBoard -> navigateToBoard()
            is BranchLineOrderIntent.NavigateToAlight -> navigateToAlight()
            is BranchLineOrderIntent.CloseCallPhoneDialog -> closeCallPhoneDialog()
            is BranchLineOrderIntent.CloseContactServiceDialog -> closeContactServiceDialog()
            is BranchLineOrderIntent.ContactDriver -> contactDriver()
            is BranchLineOrderIntent.ContactService -> contactService()
            is BranchLineOrderIntent.LoadOrderData -> loadOrderData()
        }
    }

    fun init(orderUuid: String) {
        if (isInitialized) return
        isInitialized = true
        this.orderUuid = orderUuid

        // Without a cached user, the contact phone is the empty string.
        val userInfo = UserLoginCache.getUserInfo()
        val phone = userInfo?.phone ?: ""
        _uiState.update { it.copy(orderNo = orderUuid, contactPhone = phone) }

        viewModelScope.launch {
            // 先请求行程站点，再请求订单信息，站点请求成功后开始轮询
            val stationsOk = fetchTripStations()
            // Runs whatever the station result was. Its failure is silent and leaves the previous
            // amounts in place.
            fetchOrderInfo()
            // Polling starts only after the stations load. On failure the page shows the Error
            // state and a toast, and LoadOrderData can retry the sequence.
            if (stationsOk) {
                startPolling()
            }
        }
    }

    /**
     * Repeats init's loading sequence without the once-only guard. startPolling cancels any
     * earlier loop, so calling this again never leaves two loops running.
     */
    fun loadOrderData() {
        if (orderUuid.isEmpty()) return
        viewModelScope.launch {
            val stationsOk = fetchTripStations()
            fetchOrderInfo()
            if (stationsOk) {
                startPolling()
            }
        }
    }

    /**
     * 拉取订单基础信息（价格、订单号）。
     */
    private suspend fun fetchOrderInfo() {
        val response = safeRequest {
            customBusApiService.orderInfoV1(OrderInfoRequest(orderUuid))
        }

        if (response.isSuccessful()) {
            val data = response.data
            // realPrice is passed to fenToYuan, with the empty string when the data or the price
            // is missing.
            val realPriceYuan = fenToYuan(data?.realPrice ?: "")
            val orderNumberValue = data?.orderNumber ?: ""
            // Only a successful response writes these fields; otherwise they keep their earlier
            // values, which start as "".
            _uiState.update { it.copy(paidAmount = realPriceYuan, orderNumber = orderNumberValue) }
        }
    }

    private suspend fun fetchTripStations(): Boolean {
        // Loading is set before the request, so the page shows it even if the request then fails.
        _uiState.update { it.copy(loadState = RequestState.Loading()) }

        val response = safeRequest {
            customBusApiService.getTicketTripStations(
                GetBranchOrderStatusRequest(orderUuid)
            )
        }

        val stations = response.data
        // A successful response with null data counts as a failure here, so it sets Error and
        // shows the response message.
        if (response.isSuccessful() && stations != null) {
            _uiState.update {
                it.copy(
                    loadState = RequestState.Success(""),
                    tripStations = stations
                )
            }
            return true
        } else {
            _uiState.update { it.copy(loadState = RequestState.Error(response.message)) }
            _effect.send(BranchLineOrderEffect.ShowToast(response.message))
            return false
        }
    }

    private fun startPolling() {
        // Cancelling first keeps at most one loop alive, because both init and loadOrderData call
        // this.
        pollJob?.cancel()
        pollJob = viewModelScope.launch {
            // The first status fetch happens at once. shouldPoll is checked only after each fetch,
            // so the loop always makes at least one request. Before any status arrives,
            // driverStatus is 0 and ticketStatus is "", so polling continues; a fetch returning
            // driverStatus 3 ends the loop after that fetch.
            fetchStatus()
            while (_uiState.value.shouldPoll) {
                delay(5000)
                fetchStatus()
            }
        }
    }

    private suspend fun fetchStatus() {
        val response = safeRequest {
            customBusApiService.getBranchOrderStatus(
                GetBranchOrderStatusRequest(orderUuid)
            )
        }

        // A failed fetch keeps the old statusData, so the loop goes on and shows a toast every 5
        // seconds while failures last. A success with null data resets driverStatus to 0, which
        // keeps polling alive.
        if (response.isSuccessful()) {
            _uiState.update { it.copy(statusData = response.data) }
        } else {
            _effect.send(BranchLineOrderEffect.ShowToast(response.message))
        }
    }

    /**
     * Makes one extra status fetch alongside the loop. It does not restart polling once the loop
     * has stopped.
     */
    private fun refresh() {
        if (orderUuid.isNotEmpty()) {
            viewModelScope.launch { fetchStatus() }
        }
    }

    private fun toggleRouteDetail() {
        _uiState.update { it.copy(isRouteDetailExpanded = !it.isRouteDetailExpanded) }
    }

    /**
     * Only looks up the refund rules and opens the confirm dialog with their message; the refund
     * itself is sent on RefundConfirm.
     */
    private fun cancelOrder() {
        viewModelScope.launch {
            val response = safeRequest { customBusApiService.refundQuery(RefundQuery(orderUuid)) }
            if (response.isSuccessful() && response.data != null) {
                _uiState.update {
                    it.copy(isShowingRefundDialog = true, refundRuleMessage = response.data?.ruleMessage)
                }
            } else {
                _effect.send(BranchLineOrderEffect.ShowToast(response.message ?: "查询退款规则失败"))
            }
        }
    }

    private fun processRefund() {
        viewModelScope.launch {
            // On success the dialog closes, then OrderCancelled is sent before the toast, so
            // collectors see them in that order. The polling loop is left running.
            val response = safeRequest { customBusApiService.refund(OrderInfoRequest(orderUuid)) }
            if (response.isSuccessful()) {
                _uiState.update {
                    it.copy(isShowingRefundDialog = false, refundRuleMessage = null)
                }
                _effect.send(BranchLineOrderEffect.OrderCancelled)
                _effect.send(BranchLineOrderEffect.ShowToast("取消预约成功"))
            } else {
                _effect.send(BranchLineOrderEffect.ShowToast(response.message ?: "取消预约失败"))
            }
        }
    }

    private fun closeRefundDialog() {
        // Clearing the message as well means a reopened dialog only shows rules from a fresh
        // query.
        _uiState.update {
            it.copy(isShowingRefundDialog = false, refundRuleMessage = null)
        }
    }

    private fun closeCallPhoneDialog() {
        // A non-null callPhoneNumber is what shows the call dialog, so setting it to null hides
        // the dialog.
        _uiState.update { it.copy(callPhoneNumber = null) }
    }

    private fun closeContactServiceDialog() {
        _uiState.update { it.copy(showContactServiceDialog = false) }
    }

    private fun contactDriver() {
        // The driver phone comes from the latest status poll, so before the first successful poll
        // this always falls through to the toast.
        val phone = _uiState.value.statusData?.driverPhone ?: ""
        if (phone.isNotEmpty()) {
            _uiState.update { it.copy(callPhoneNumber = phone) }
            return
        }
        viewModelScope.launch {
            _effect.send(BranchLineOrderEffect.ShowToast("暂无司机电话"))
        }
    }

    private fun contactService() {
        val currentState = _uiState.value
        // Ignores taps while a lookup is running, and reuses the hotline once it has been found.
        if (currentState.isLoadingServiceHotline) return

        if (currentState.serviceHotline.isNotEmpty()) {
            _uiState.update { it.copy(showContactServiceDialog = true) }
            return
        }

        _uiState.update { it.copy(isLoadingServiceHotline = true) }

        viewModelScope.launch {
            val response = safeRequest {
                customBusApiService.getDictionaryByType(
                    com.vellarex.ibd.base.model.config.AppConstant.AppParameterKey.CUSTOMIZED_BUS_SERVICE_HOTLINE
                )
            }

            // The loading flag is cleared before the result is checked, so a failed lookup can be
            // tried again.
            _uiState.update { it.copy(isLoadingServiceHotline = false) }

            if (response.isSuccessful() && response.data != null) {
                // Casts the data to a list, drops items that are not DictionaryInfo, and takes the
                // remark of the first entry whose value is "4". If there is no match or the remark
                // is empty, serviceHotline stays empty and the next tap queries again.
                val serviceTel = (response.data as? List<*>)
                    ?.filterIsInstance<DictionaryInfo>()
                    ?.firstOrNull { it.value == "4" }?.remark ?: ""
                if (serviceTel.isNotEmpty()) {
                    _uiState.update {
                        it.copy(
                            serviceHotline = serviceTel,
                            showContactServiceDialog = true
                        )
                    }
                } else {
                    _effect.send(BranchLineOrderEffect.ShowToast("未找到客服电话信息"))
                }
            } else {
                _effect.send(BranchLineOrderEffect.ShowToast(response.message ?: "获取客服电话失败"))
            }
        }
    }

    private fun navigateToBoard() {
        val tripStations = _uiState.value.tripStations
        // The boarding station is the entry of stationList whose stationUuid equals
        // upPreStationUuid.
        val stationUuid = tripStations?.upPreStationUuid
        val station = tripStations?.stationList?.find { it.stationUuid == stationUuid }

        station?.let {
            // Unparsable coordinates become 0.0, and a zero latitude or longitude counts as
            // missing. For example, lat "20.035" with lng "" gives lng 0.0 and shows the toast.
            val lat = it.lat.toDoubleOrNull() ?: 0.0
            val lng = it.lng.toDoubleOrNull() ?: 0.0
            if (lat != 0.0 && lng != 0.0) {
                viewModelScope.launch {
                    _effect.send(BranchLineOrderEffect.NavigateTo(lat, lng, it.stationName))
                }
            } else {
                viewModelScope.launch { _effect.send(BranchLineOrderEffect.ShowToast("暂无上车站坐标")) }
            }
        } ?: viewModelScope.launch { _effect.send(BranchLineOrderEffect.ShowToast("暂无上车站坐标")) }
    }

    private fun navigateToAlight() {
        val tripStations = _uiState.value.tripStations
        // Same lookup as navigateToBoard, but keyed by downPreStationUuid for the alighting
        // station.
        val stationUuid = tripStations?.downPreStationUuid
        val station = tripStations?.stationList?.find { it.stationUuid == stationUuid }

        station?.let {
            val lat = it.lat.toDoubleOrNull() ?: 0.0
            val lng = it.lng.toDoubleOrNull() ?: 0.0
            if (lat != 0.0 && lng != 0.0) {
                viewModelScope.launch {
                    _effect.send(BranchLineOrderEffect.NavigateTo(lat, lng, it.stationName))
                }
            } else {
                viewModelScope.launch { _effect.send(BranchLineOrderEffect.ShowToast("暂无下车站坐标")) }
            }
        } ?: viewModelScope.launch { _effect.send(BranchLineOrderEffect.ShowToast("暂无下车站坐标")) }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the polling loop when the view model is cleared; viewModelScope is cancelled at
        // this point too.
        pollJob?.cancel()
    }

    // 模拟数据（当前未被调用）
    private fun buildMockStatusData(): BranchOrderStatusResponse {
            return BranchOrderStatusResponse(
                driverStatus = 1,
                title = "车辆已匹配，预计将于 今天 07:50 从始发站发车",
                subTitle = "请您合理安排出行时间，提前规划行程",
                busNumber = "琼A06790D",
                driverName = "张师傅",
                driverPhone = "13000000000",
                lng = "110.290",
                lat = "20.038",
                busSeq = 1,
                shiftTime = "07:50",
                toDownTime = "600",
                runTime = "1800"
            )
        }

        private fun buildMockTripStations(): TicketTripStationsResponse {
            return TicketTripStationsResponse(
                ticketNum = "5200",
                upPreStationUuid = "station_001",
                downPreStationUuid = "station_003",
                stationList = listOf(
                    TripStation(
                        stationUuid = "station_001",
                        stationName = "始发站",
                        lat = "20.035",
                        lng = "110.285",
                        sequence = "1",
                        distance = "0",
                        time = "0"
                    ),
                    TripStation(
                        stationUuid = "station_002",
                        stationName = "中途站",
                        lat = "20.040",
                        lng = "110.290",
                        sequence = "2",
                        distance = "5",
                        time = "2600"
                    ),
                    TripStation(
                        stationUuid = "station_003",
                        stationName = "终点站",
                        lat = "20.045",
                        lng = "110.295",
                        sequence = "3",
                        distance = "10",
                        time = "5200"
                    )
                ),
                mainLineName = "海口支线1号",
                departureTime = "07:50"
            )
        }
}
