/*
 * Drives a branch-line booking confirmation step: it holds one ConfirmUiState in a StateFlow and
 * emits one-off ConfirmEffect events through a channel. init must run first, because fetchPrice
 * and submit both return without doing anything while branchLine, departure, boardStation or
 * alightStation is null in the state. Intents that change the passenger count start a price
 * request, whose outcome lands in priceSyncState as Loading, then Synced or OutOfSync. Submit
 * first queries tickets for the chosen line, stations and date, then places the order with the
 * first ticket's ticketId. submitSyncState passes through FetchingTicket and Submitting and
 * returns to Idle on every handled outcome, and the result leaves as a navigation effect or a
 * toast.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.cbBranchLine

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vellarex.customize.bus.http.bean.BranchLineDeparture
import com.vellarex.customize.bus.http.bean.BranchLineInfo
import com.vellarex.customize.bus.http.bean.BranchLineStation
import com.vellarex.customize.bus.http.bean.FlexibilityCalculatePriceRequest
import com.vellarex.customize.bus.http.bean.FlowScheduleLineTicketRequest
import com.vellarex.customize.bus.http.bean.OrderBuyRequest
import com.vellarex.customize.bus.http.bean.PassengerInfo
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.ibd.base.model.cache.UserLoginCache
import com.google.gson.Gson
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * 是否使用本地模拟数据
 */
private const val USE_MOCK = false

/**
 * 获取今天日期字符串 (yyyy-MM-dd)
 */
private fun getTodayDatePrefix(): String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())

/**
 * 智能拼接出发日期
 */
private fun formatDepartureDateTime(dispatchTime: String, date: String = ""): String {
    // An empty date falls back to today. So dispatchTime "08:30" with date "" gives today's
    // yyyy-MM-dd, a space, then "08:30". Any non-empty date is used exactly as given.
    val datePrefix = date.takeIf { it.length > 0 } ?: getTodayDatePrefix()
    return "$datePrefix $dispatchTime"
}

/**
 * All network steps run in viewModelScope, so any request still in flight is cancelled when the
 * ViewModel is cleared.
 */
class BranchLineConfirmViewModel : ViewModel() {
    /**
     * Every change goes through update with copy, so fields not named in a copy keep their
     * previous values.
     */
    private val _uiState = MutableStateFlow(ConfirmUiState())
    val uiState: StateFlow<ConfirmUiState> = _uiState.asStateFlow()

    /**
     * BUFFERED lets send return without waiting for a collector until the buffer fills.
     * receiveAsFlow hands each effect to one collector, once, so toasts and navigation are not
     * replayed.
     */
    private val _effect = Channel<ConfirmEffect>(Channel.BUFFERED)
    val effect: Flow<ConfirmEffect> = _effect.receiveAsFlow()

    /**
     * Must be called before any intent. selectedDate may be empty, in which case the price and
     * order times use today's date.
     */
    fun init(
        branchLine: BranchLineInfo,
        departure: BranchLineDeparture,
        boardStation: BranchLineStation,
        alightStation: BranchLineStation,
        selectedDate: String = ""
    ) {
        // Keeps only stations whose lineType is 1, ordered by StationSequenceComparator. This list
        // is later serialised into the navigation effect.
        val stations = branchLine.stationList
            .filter { it.lineType == 1 }
            .sortedWith(StationSequenceComparator())

        // Resets the count to 1 and both sync states to Idle. showPassengerPicker is not named
        // here, so it keeps its previous value. The update must precede fetchPrice, which reads
        // these fields back from the state.
        _uiState.update {
            it.copy(
                branchLine     = branchLine,
                departure      = departure,
                boardStation   = boardStation,
                alightStation  = alightStation,
                stations       = stations,
                selectedDate   = selectedDate,
                passengerCount = 1,
                priceSyncState = PriceSyncState.Idle,
                submitSyncState = SubmitSyncState.Idle
            )
        }

        // 初始化后立即对账一次（passengerCount 默认为 1）
        fetchPrice(1)
    }

    /**
     * The picker intents only flip showPassengerPicker, while the other intents start network
     * work.
     */
    fun processIntent(intent: ConfirmIntent) {
        when (intent) {
            is ConfirmIntent.ShowPassengerPicker -> {
                _uiState.update { it.copy(showPassengerPicker = true) }
            }

            is ConfirmIntent.DismissPassengerPicker -> {
                _uiState.update { it.copy(showPassengerPicker = false) }
            }

            is ConfirmIntent.ChangePassengerCount -> {
                onPassengerCountChanged(intent.count)
            }

            is ConfirmIntent.RetryCalculatePrice -> {
                // Retries with the count already stored in the state, not with a new one.
                fetchPrice(_uiState.value.passengerCount)
            }

            is ConfirmIntent.Submit -> {
                submit()
            }
        }
    }

    /**
     * 核心对账网关：确保人数变化重新触发预算。
     */
    private fun onPassengerCountChanged(count: Int) {
        // The count is stored and the picker closed before the price request. The count is passed
        // straight through rather than reread from the state.
        _uiState.update { it.copy(passengerCount = count, showPassengerPicker = false) }
        fetchPrice(count)
    }

    /**
     * 核心价格对账：以传入的 count 为乘客数量。
     */
    private fun fetchPrice(count: Int) {
        // Reads one snapshot of the state. If init has not supplied all four inputs, the call does
        // nothing and priceSyncState is left untouched.
        val state = _uiState.value
        val branchLine = state.branchLine ?: return
        val departure = state.departure ?: return
        val boardStation = state.boardStation ?: return
        val alightStation = state.alightStation ?: return

        viewModelScope.launch {
            // Loading replaces any earlier Synced or OutOfSync value until this request finishes.
            _uiState.update { it.copy(priceSyncState = PriceSyncState.Loading) }

            // Builds one placeholder passenger per seat, with empty identity fields and type "1".
            // A count of 3 gives three entries and 0 gives an empty list, while a negative count
            // makes List throw.
            val passengerInfoList = List(count) {
                PassengerInfo(
                    idCard = "",
                    name = "",
                    phone = "",
                    passengerType = "1"
                )
            }

            // selectedDate comes from the snapshot taken above. When it is empty,
            // formatDepartureDateTime substitutes today's date.
            val datePrefix = state.selectedDate
            val needBookingTime = departure.dispatchTime
            val finalNeedBookingTime = formatDepartureDateTime(needBookingTime, datePrefix)

            // departureTime and departureTimeStr carry the same combined string: the date, a
            // space, then dispatchTime.
            val priceRequest = FlexibilityCalculatePriceRequest(
                lineType = "1",
                departureTime = finalNeedBookingTime,
                departureTimeStr = finalNeedBookingTime,
                downStationUuid = alightStation.lineStationUuid,
                busMode = "1",
                lineUuid = branchLine.branchLineUuid,
                passengerArray = ArrayList(passengerInfoList),
                upStationUuid = boardStation.lineStationUuid
            )

            val priceResult = safeRequest { fetchPriceResponse(priceRequest) }

            // Both conditions are needed: a successful response with null data is treated as a
            // failure and goes to OutOfSync.
            if (priceResult.isSuccessful() && priceResult.data != null) {
                val priceInfo = priceResult.data!!
                _uiState.update {
                    it.copy(
                        priceSyncState = PriceSyncState.Synced(
                            PriceResult(
                                totalPrice = priceInfo.totalPrice,
                                discountPrice = priceInfo.discountPrice,
                                realPrice = priceInfo.realPrice,
                                ticketId = priceInfo.ticketId
                            )
                        )
                    )
                }
            } else {
                _uiState.update {
                    // The response message is kept as lastError. RetryCalculatePrice reissues the
                    // request with the stored count.
                    it.copy(priceSyncState = PriceSyncState.OutOfSync(lastError = priceResult.message))
                }
            }
        }
    }

    /**
     * Reads the state once up front, so the passenger count, stations and estimatedTotal are those
     * at the moment of the call.
     */
    private fun submit() {
        val state = _uiState.value
        if (state.isSubmitting) return // 防止重复提交

        val branchLine = state.branchLine ?: return
        val departure = state.departure ?: return
        val boardStation = state.boardStation ?: return
        val alightStation = state.alightStation ?: return
        // With no cached user info the phone is an empty string, which then goes into every
        // passenger and into the navigation effect.
        val userPhone = UserLoginCache.getUserInfo()?.phone ?: ""
        // The date is resolved once here, so the ticket query range and the order's departure time
        // use the same day.
        val selectedDate = state.selectedDate.ifEmpty { getTodayDatePrefix() }

        viewModelScope.launch {
            _uiState.update { it.copy(submitSyncState = SubmitSyncState.FetchingTicket) }
            // The ticket query covers a single day, with startDate and endDate both set to the
            // resolved date.
            val ticketRequest = FlowScheduleLineTicketRequest(
                lineUuid = branchLine.branchLineUuid,
                directionType = "1",
                upStationUuid = boardStation.lineStationUuid,
                downStationUuid = alightStation.lineStationUuid,
                startDate = selectedDate,
                endDate = selectedDate
            )
            val ticketResult = safeRequest { submitTicketResponse(ticketRequest) }
            // Waits one second after the ticket response, on success and failure alike, before
            // either branch runs.
            delay(1_000L)
            // A failed response, null data or an empty list all end here: the state goes back to
            // Idle and the response message is shown as a toast.
            if (!ticketResult.isSuccessful() || ticketResult.data.isNullOrEmpty()) {
                _uiState.update { it.copy(submitSyncState = SubmitSyncState.Idle) }
                _effect.send(ConfirmEffect.ShowToast(ticketResult.message))
                return@launch
            }

            // Only the first ticket in the returned list is used. The empty-list check above keeps
            // first() from throwing.
            val ticketId = ticketResult.data!!.first().ticketId

            // 状态变更为正在提交
            _uiState.update { it.copy(submitSyncState = SubmitSyncState.Submitting) }

            // Unlike in the price request, each passenger here carries the user's phone. The count
            // comes from the snapshot taken when submit began.
            val passengerInfoList = List(state.passengerCount) {
                PassengerInfo(idCard = "", name = "", phone = userPhone, passengerType = "1")
            }

            val needBookingTime = departure.dispatchTime
            val finalNeedBookingTime = formatDepartureDateTime(needBookingTime, selectedDate)

            // estimate is the snapshot's estimatedTotal. lineType is taken from the departure
            // rather than fixed at "1" as in the price request.
            val orderRequest = OrderBuyRequest(
                departureTime    = finalNeedBookingTime,
                distance         = "0",
                downStationName  = alightStation.stationName,
                downStationUuid  = alightStation.lineStationUuid,
                duration         = "0",
                enclosure        = "",
                estimate         = state.estimatedTotal,
                lineUuid         = branchLine.branchLineUuid,
                passengerArray   = ArrayList(passengerInfoList),
                remark           = "",
                ticketId         = ticketId,
                upStationName    = boardStation.stationName,
                upStationUuid    = boardStation.lineStationUuid,
                departureTimeStr = finalNeedBookingTime,
                lineType         = departure.lineType.toString(),
                upDispatchUuid   = "",
                downDispatchUuid = "",
                upLat            = boardStation.lat,
                upLng            = boardStation.lng,
                downLat          = alightStation.lat,
                downLng          = alightStation.lng,
                shiftTaskUuid    = departure.departureTimeUuid,
                busMode          = "1"
            )

            val orderResult = safeRequest { submitResponse(orderRequest) }

            // As with the price call, success requires non-null data as well as a successful
            // response.
            if (orderResult.isSuccessful() && orderResult.data != null) {
                val orderInfo = orderResult.data!!
                // Idle is set before the navigation effect is sent, so submitSyncState is already
                // Idle when any collector receives the effect.
                _uiState.update { it.copy(submitSyncState = SubmitSyncState.Idle) }
                // orderId fills both orderUuid and orderNo. A null orderId or realCost becomes an
                // empty string.
                val orderId       = orderInfo.orderId ?: ""
                val ticketPayInfo = orderInfo.realCost ?: ""
                // Coordinates arrive as strings, and unparsable values become 0.0: "" gives 0.0,
                // while "31.2" gives 31.2.
                val startLat      = boardStation.lat.toDoubleOrNull() ?: 0.0
                val startLng      = boardStation.lng.toDoubleOrNull() ?: 0.0
                // The filtered, sequence-sorted station list from init is passed on as a JSON
                // string.
                val stationsJson  = Gson().toJson(state.stations)
                _effect.send(
                    ConfirmEffect.NavigateToOrder(
                        orderUuid         = orderId,
                        orderNo           = orderId,
                        passengerCount    = state.passengerCount,
                        contactPhone      = userPhone,
                        paidAmount        = ticketPayInfo,
                        boardStationName  = boardStation.stationName,
                        boardStationLat   = startLat,
                        boardStationLng   = startLng,
                        alightStationName = alightStation.stationName,
                        dispatchTime      = departure.dispatchTime,
                        stationsJson   = stationsJson
                    )
                )
            } else {
                // 提交失败 -> 回到空闲态并提示
                _uiState.update { it.copy(submitSyncState = SubmitSyncState.Idle) }
                // Only the response message is shown, and no retry is started.
                _effect.send(
                    ConfirmEffect.ShowToast(orderResult.message)
                )
            }
        }
    }
}
