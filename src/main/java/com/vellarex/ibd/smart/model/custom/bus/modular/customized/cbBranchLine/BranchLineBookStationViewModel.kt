/*
 * Holds the state of a branch-line stop picker and turns user intents into state changes or
 * one-off effects. init loads the stop list and trip context into uiState and clears any picks,
 * then processIntent routes each intent to a private handler. Handlers read the current uiState,
 * write changes back through update, and push toasts, trip confirmations or navigation requests
 * into a buffered channel that the screen collects as effect. Confirm and the navigate actions
 * only produce their main result after the needed stops have been picked.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.cbBranchLine

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vellarex.customize.bus.http.bean.BranchLineDeparture
import com.vellarex.customize.bus.http.bean.BranchLineInfo
import com.vellarex.customize.bus.http.bean.BranchLineStation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * 选站页 ViewModel
 *
 * 管理上下车站点选择状态机和确认预约逻辑
 */
class BranchLineBookStationViewModel : ViewModel() {

    /**
     * Single source of UI state. Every handler reads its value and writes back through copy, so
     * any field a handler does not name keeps its value.
     */
    private val _uiState = MutableStateFlow(BookStationUiState())
    val uiState: StateFlow<BookStationUiState> = _uiState.asStateFlow()

    /**
     * Buffered channel: effects sent while no collector is active wait in the buffer, up to its
     * size, instead of being dropped. receiveAsFlow hands each effect to just one collector, so a
     * toast or navigation request is delivered once.
     */
    private val _effect = Channel<BookStationEffect>(Channel.BUFFERED)
    val effect: Flow<BookStationEffect> = _effect.receiveAsFlow()

    /**
     * 初始化站点列表数据，并清空已选的上下车站点
     *
     * @param branchLine 支线（包含站点列表）
     * @param departure 发车
     * @param selectedDate 选中日期
     * @param ticketAgreement 票据说明
     */
    fun init(
        branchLine: BranchLineInfo,
        departure: BranchLineDeparture,
        selectedDate: String = "",
        ticketAgreement: String = ""
    ) {
        // 只保留 lineType==1 的站点，按 sequence 排序
        val passingStations = branchLine.stationList
            .filter { it.lineType == 1 }
            .sortedBy { it.sequence }

        // Replaces the stop list and trip context together and clears both picks, so no pick from
        // an earlier line survives into the new list. sortedBy is stable, so stops with equal
        // sequence keep their list order.
        _uiState.update {
            it.copy(
                stations = passingStations,
                boardStation = null,
                alightStation = null,
                branchLine = branchLine,
                departure = departure,
                selectedDate = selectedDate,
                ticketAgreement = ticketAgreement
            )
        }
    }

    /**
     * 处理用户意图
     */
    fun processIntent(intent: BookStationIntent) {
        when (intent) {
            is BookStationIntent.SelectStation -> selectStation(intent.station)
            is BookStationIntent.Confirm -> confirm()
            is BookStationIntent.Reset -> reset()
            is BookStationIntent.NavigateToBoard -> navigateToBoard()
            is BookStationIntent.NavigateToAlight -> navigateToAlight()
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    // 内部逻辑
    // ─────────────────────────────────────────────────────────────────────────

    /**
     * 选择站点逻辑
     *
     * 按当前阶段处理：
     * - SELECT_BOARD + 选站 → 设置 boardStation，清空 alightStation
     * - SELECT_ALIGHT + 选后续站 → 设置 alightStation
     * - SELECT_ALIGHT + 选不在上车站之后的站 → 发射 ShowToast，不改变状态
     * - READY + 选站 → 重新设置 boardStation，清空 alightStation
     */
    private fun selectStation(station: BranchLineStation) {
        val currentState = _uiState.value
        when (currentState.phase) {
            SelectionPhase.SELECT_BOARD -> {
                // 选择上车站：设置 boardStation，清空 alightStation
                _uiState.update {
                    it.copy(
                        boardStation = station,
                        alightStation = null
                    )
                }
            }

            // Relies on boardStation being set whenever the phase is SELECT_ALIGHT; the !! below
            // throws if it is not.
            SelectionPhase.SELECT_ALIGHT -> {
                // 选择下车站：只允许选在 boardStation 之后的站点
                val boardStation = currentState.boardStation!!
                // The check is strictly greater. With the board stop at sequence 3, a stop at 5
                // becomes the alight stop, while 3 (the board stop itself) or 2 shows the toast
                // and leaves the state unchanged.
                if (station.sequence > boardStation.sequence) {
                    // 合法：下车站在上车站之后
                    _uiState.update {
                        it.copy(
                            alightStation = station
                        )
                    }
                } else {
                    // 非法：下车站不在上车站之后
                    viewModelScope.launch {
                        // send is called inside a coroutine because Channel.send suspends, so
                        // selectStation returns before the toast is queued.
                        _effect.send(BookStationEffect.ShowToast("下车站点需在上车站点之后"))
                    }
                }
            }

            // Picking again after both stops are set starts a new pair: the tapped stop becomes
            // the board stop and the alight stop is cleared.
            SelectionPhase.READY -> {
                // 已就绪状态重置上车站，清空下车站，重新选下车站
                _uiState.update {
                    it.copy(
                        boardStation = station,
                        alightStation = null
                    )
                }
            }
        }
    }

    /**
     * 确认上下车站点
     */
    private fun confirm() {
        val currentState = _uiState.value
        val boardStation = currentState.boardStation
        val alightStation = currentState.alightStation
        val departure = currentState.departure
        val branchLine = currentState.branchLine

        // All four values must be present. If any one is missing the same toast is shown, so the
        // screen cannot tell which value was absent.
        if (boardStation != null && alightStation != null && departure != null && branchLine != null) {
            viewModelScope.launch {
                _effect.send(
                    BookStationEffect.ConfirmTrip(
                        branchLineUuid = branchLine.branchLineUuid,
                        departureTimeUuid = departure.departureTimeUuid,
                        dispatchTime = departure.dispatchTime,
                        boardStationUuid = boardStation.lineStationUuid,
                        alightStationUuid = alightStation.lineStationUuid
                    )
                )
            }
        } else {
            viewModelScope.launch {
                _effect.send(BookStationEffect.ShowToast("请先完成上车和下车站点的选择"))
            }
        }
    }

    /**
     * 重置：清空 boardStation 和 alightStation
     */
    private fun reset() {
        // Clears only the picks, while the stop list, line, departure, date and agreement stay. A
        // confirm right after reset therefore shows the toast.
        _uiState.update {
            it.copy(
                boardStation = null,
                alightStation = null
            )
        }
    }

    /**
     * 导航到上车点（发射 NavigateTo side effect）
     */
    private fun navigateToBoard() {
        val boardStation = _uiState.value.boardStation
        if (boardStation != null) {
            // Unparsable coordinates fall back to 0.0, which is then treated as missing. A lat of
            // "abc" or "0" leads to the toast, and so does a valid lat paired with lng "0".
            val lat = boardStation.lat.toDoubleOrNull() ?: 0.0
            val lng = boardStation.lng.toDoubleOrNull() ?: 0.0
            if (lat != 0.0 && lng != 0.0) {
                viewModelScope.launch {
                    _effect.send(BookStationEffect.NavigateTo(lat, lng, boardStation.stationName))
                }
            } else {
                viewModelScope.launch {
                    _effect.send(BookStationEffect.ShowToast("暂无上车站坐标"))
                }
            }
        } else {
            // When no board stop is picked, the same toast is shown as for missing coordinates.
            viewModelScope.launch {
                _effect.send(BookStationEffect.ShowToast("暂无上车站坐标"))
            }
        }
    }

    /**
     * 导航到下车点（发射 NavigateTo side effect）
     */
    private fun navigateToAlight() {
        val alightStation = _uiState.value.alightStation
        if (alightStation != null) {
            // Uses the same parsing and zero check as navigateToBoard, applied here to the alight
            // stop.
            val lat = alightStation.lat.toDoubleOrNull() ?: 0.0
            val lng = alightStation.lng.toDoubleOrNull() ?: 0.0
            if (lat != 0.0 && lng != 0.0) {
                viewModelScope.launch {
                    _effect.send(BookStationEffect.NavigateTo(lat, lng, alightStation.stationName))
                }
            } else {
                viewModelScope.launch {
                    _effect.send(BookStationEffect.ShowToast("暂无下车站坐标"))
                }
            }
        } else {
            viewModelScope.launch {
                _effect.send(BookStationEffect.ShowToast("暂无下车站坐标"))
            }
        }
    }
}
