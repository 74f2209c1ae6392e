/*
 * Drives the branch line screen from UI intents. processIntent sends each BranchLineIntent to a
 * private handler. Handlers change one immutable state flow and may also send one-off effects
 * through a channel. Loading the list selects the first branch line, builds date tabs from its
 * ticketMaxDay and then loads that line's departures for the first tab. Changing the line or the
 * date triggers a new departures load. Only the newest departures request may write its result,
 * because each new one cancels the job kept in departuresJob.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.cbBranchLine

import com.vellarex.customize.bus.http.bean.BranchLineDeparture
import com.vellarex.customize.bus.http.bean.BranchLineInfo
import com.vellarex.customize.bus.http.bean.BranchLineLabel
import com.vellarex.customize.bus.http.bean.BranchLineStation
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vellarex.customize.bus.http.bean.GetBranchLinesRequest
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.ibd.base.model.base.RequestState
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * true  = 使用 Mock 数据
 * false = 接入真实后端
 */
private const val USE_MOCK = false

private val MOCK_STATIONS: List<BranchLineStation> = listOf(
    BranchLineStation("st01", "政务中心站", 1, "34.3711", "108.9408", 1, time = "0", distance = "0"),
    BranchLineStation("st02", "高新路口站", 1, "34.3780", "108.9480", 2, time = "4", distance = "980"),
    BranchLineStation("st03", "科技路站", 1, "34.3850", "108.9560", 3, time = "5", distance = "1100"),
    BranchLineStation("st04", "丈八路站", 1, "34.3920", "108.9640", 4, time = "5", distance = "1200"),
    BranchLineStation("st05", "锦业路站", 1, "34.3990", "108.9720", 5, time = "5", distance = "1150"),
    BranchLineStation("st06", "唐延路站", 1, "34.4060", "108.9800", 6, time = "6", distance = "1300"),
    BranchLineStation("st07", "沣惠南路终点站", 1, "34.4130", "108.9880", 7, time = "6", distance = "1250")
)

private val MOCK_BRANCH_LINES: List<BranchLineInfo> = listOf(
    BranchLineInfo(
        branchLineUuid = "bl01",
        branchLineName = "早峰通勤线-国贸线",
        valuationType = "1",
        price = "3",
        realPrice = "3",
        passengerMax = "7",
        ticketMaxDay = "3",
        stationList = MOCK_STATIONS,
        linePassedOfLineNote = "高新路口、科技路、丈八路",
        lineLableOfLineNote = listOf(
            BranchLineLabel("改/打行程", "#FF9800"),
            BranchLineLabel("退购打票", "#4CAF50"),
            BranchLineLabel("新建行程", "#4A90E2")
        )
    ),
    BranchLineInfo(
        branchLineUuid = "bl02",
        branchLineName = "晚峰通勤-城西线",
        valuationType = "1",
        price = "3",
        realPrice = "3",
        passengerMax = "7",
        ticketMaxDay = "3",
        stationList = MOCK_STATIONS,
        linePassedOfLineNote = "科技路、锦业路",
        lineLableOfLineNote = listOf(
            BranchLineLabel("改/打行程", "#FF9800"),
            BranchLineLabel("新建行程", "#4A90E2")
        )
    ),
    BranchLineInfo(
        branchLineUuid = "bl03",
        branchLineName = "周末专线-高新区",
        valuationType = "1",
        price = "3",
        realPrice = "3",
        passengerMax = "7",
        ticketMaxDay = "3",
        stationList = MOCK_STATIONS,
        linePassedOfLineNote = "丈八路、唐延路",
        lineLableOfLineNote = listOf(
            BranchLineLabel("新建行程", "#4A90E2")
        )
    )
)

/** 根据支线 uuid 生成 mock 发车时间列表（独立 UUID 方便区分） */
private fun mockDepartures(branchLineUuid: String): List<BranchLineDeparture> = listOf(
    BranchLineDeparture("${branchLineUuid}_d1", "07:30", 1, 2),
    BranchLineDeparture("${branchLineUuid}_d2", "08:00", 1, 5),
    BranchLineDeparture("${branchLineUuid}_d3", "08:30", 1, 7),
    BranchLineDeparture("${branchLineUuid}_d4", "17:30", 1, 3),
    BranchLineDeparture("${branchLineUuid}_d5", "18:00", 1, 6)
)

/**
 * 支线页面的 ViewModel。
 *
 * 负责支线列表加载、日期 Tab 动态构建、班次查询及两级联动状态管理。
 *
 */
class BranchLineViewModel : ViewModel() {

    // Every handler changes state only through update with copy, so each change replaces the whole
    // BranchLineUiState rather than mutating it.
    private val _uiState = MutableStateFlow(BranchLineUiState())
    val uiState: StateFlow<BranchLineUiState> = _uiState.asStateFlow()

    // A buffered channel queues effects sent while no one is collecting. With receiveAsFlow, each
    // effect goes to a single collector once and is not replayed like state.
    private val _effect = Channel<BranchLineEffect>(Channel.BUFFERED)
    val effect: Flow<BranchLineEffect> = _effect.receiveAsFlow()

    // Holds the running departures request so the next load can cancel it before starting its own.
    private var departuresJob: Job? = null

    companion object {
        /**
         * Indexed by Calendar.DAY_OF_WEEK minus one: Sunday is 1 and maps to index 0, Saturday is
         * 7 and maps to index 6.
         */
        private val WEEK_CN = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")
    }

    /**
     * 分发 UI 意图，驱动状态流。
     *
     * @param intent 来自 UI 层的意图。
     */
    fun processIntent(intent: BranchLineIntent) {
        when (intent) {
            is BranchLineIntent.LoadBranchLines    -> loadBranchLines(intent.lineUuid, intent.areaName)
            is BranchLineIntent.SelectBranchLine   -> selectBranchLine(intent.branchLineUuid)
            is BranchLineIntent.SelectDate         -> selectDate(intent.dateIndex)
            is BranchLineIntent.LoadDepartures     -> loadDepartures(intent.branchLineUuid, intent.shiftDate)
            is BranchLineIntent.ToggleExpand       -> toggleBranchExpand()
            is BranchLineIntent.RefreshExpiredDepartures ->
                refreshExpiredDepartures(intent.branchLineUuid, intent.shiftDate)
        }
    }

    // ─── 加载支线列表 ─────────────────────────────────────────────────────────

    private fun loadBranchLines(lineUuid: String, areaName: String) {
        // Loading is set and areaName is stored right away, before the request starts, so
        // buildDateTabs and later line switches can reuse the area name.
        _uiState.update { it.copy(loadState = RequestState.Loading(), areaName = areaName) }
        viewModelScope.launch {
            val result = safeRequest { customBusApiService.getBranchLines(GetBranchLinesRequest(lineUuid)) }
            if (result.isSuccessful()) {
                // A successful response with null data is handled like an empty list: no line is
                // selected and no departures are loaded.
                val lines = result.data ?: emptyList()
                val first = lines.firstOrNull()
                // With no lines this is an empty string, which the guard before loadDepartures
                // checks.
                val firstBranchUuid = first?.branchLineUuid ?: ""
                // 根据第一条支线的 ticketMaxDay 构建日期 Tab
                val maxDays = (first?.ticketMaxDay?.toIntOrNull() ?: 1).coerceAtLeast(1)
                // For example, ticketMaxDay "3" gives three tabs: today, tomorrow and the day
                // after. A null, unparsable, zero or negative value falls back to one tab.
                val tabs = buildDateTabs(maxDays, areaName)
                _uiState.update {
                    it.copy(
                        loadState   = RequestState.Success(""),
                        branchLines        = lines,
                        selectedBranchLineUuid = firstBranchUuid,
                        dateTabs           = tabs,
                        selectedDateIndex  = 0
                    )
                }
                // 自动加载第一条支线的班次
                if (firstBranchUuid.isNotEmpty() && tabs.isNotEmpty()) {
                    // Starts a separate departures job from inside this coroutine; the branch line
                    // load does not wait for it.
                    loadDepartures(firstBranchUuid, tabs[0].date)
                }
            } else {
                _uiState.update { it.copy(loadState = RequestState.Error(result.message)) }
                // send suspends only if the buffer is full, so the toast follows the error state
                // in order.
                _effect.send(BranchLineEffect.ShowToast(result.message))
            }
        }
    }

    // ─── 动态构建日期 Tab ──────────────────────────────────────────────────────

    private fun buildDateTabs(maxDays: Int, areaName: String): List<DateTab> {
        val dfDate    = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val dfDisplay = SimpleDateFormat("MM/dd",      Locale.getDefault())
        // Each tab makes its own Calendar from the current time and adds i days, so year and month
        // boundaries roll over correctly. Tab 0 shows a fixed label with the area name instead of
        // a weekday.
        return (0 until maxDays).map { i ->
            val cal = Calendar.getInstance().also { c -> c.add(Calendar.DAY_OF_YEAR, i) }
            val date = dfDate.format(cal.time)
            when (i) {
                0    -> DateTab(date, "今天",                                       areaName)
                else -> DateTab(date, dfDisplay.format(cal.time), WEEK_CN[cal.get(Calendar.DAY_OF_WEEK) - 1])
            }
        }
    }

    // ─── 选中支线 ─────────────────────────────────────────────────────────────

    private fun selectBranchLine(branchLineUuid: String) {
        // Picking the line that is already selected does nothing, so the tabs, the date index and
        // the departures stay as they are.
        if (_uiState.value.selectedBranchLineUuid == branchLineUuid) return
        val areaName = _uiState.value.areaName
        // 从当前列表拿到该支线的 ticketMaxDay，重新构建日期 Tab
        val line      = _uiState.value.branchLines.firstOrNull { it.branchLineUuid == branchLineUuid }
        // The line is looked up in the list already loaded. An unknown uuid gives null, which
        // falls back to a single date tab.
        val maxDays   = (line?.ticketMaxDay?.toIntOrNull() ?: 1).coerceAtLeast(1)
        val tabs      = buildDateTabs(maxDays, areaName)
        // Switching lines always resets the selected date to the first tab, because the new line
        // may allow fewer days.
        _uiState.update {
            it.copy(
                selectedBranchLineUuid = branchLineUuid,
                dateTabs              = tabs,
                selectedDateIndex     = 0
            )
        }
        // maxDays is at least 1, so tabs has an entry here and the date string comes from the
        // yyyy-MM-dd format.
        val firstDate = tabs.firstOrNull()?.date ?: ""
        if (firstDate.isNotEmpty()) {
            loadDepartures(branchLineUuid, firstDate)
        }
    }

    // ─── 选中日期 ─────────────────────────────────────────────────────────────

    private fun selectDate(dateIndex: Int) {
        // Tapping the date that is already selected does not reload.
        if (_uiState.value.selectedDateIndex == dateIndex) return
        _uiState.update { it.copy(selectedDateIndex = dateIndex) }
        val branchLineUuid = _uiState.value.selectedBranchLineUuid
        // selectedDate is read from the state after the new index has been written, so it belongs
        // to the tab just picked.
        val date = _uiState.value.selectedDate
        if (branchLineUuid.isNotEmpty() && date.isNotEmpty()) {
            loadDepartures(branchLineUuid, date)
        }
    }

    // ─── 加载班次列表 ─────────────────────────────────────────────────────────

    private fun loadDepartures(branchLineUuid: String, shiftDate: String) {
        // Only the load state changes here. The old departures stay visible until a new result
        // succeeds, and they also stay if the request fails.
        _uiState.update { it.copy(departureLoadState = RequestState.Loading()) }
        // Cancelling first means a slow earlier response, for example for the previous date,
        // cannot overwrite the result of the newest request.
        departuresJob?.cancel()
        departuresJob = viewModelScope.launch {
            val result = safeRequest { fetchBranchLineDepartures(branchLineUuid, shiftDate) }
            // If this job was cancelled by a newer call while waiting, this throws, so a stale
            // result never reaches the state.
            ensureActive()
            if (result.isSuccessful()) {
                val list = result.data ?: emptyList()
                _uiState.update { it.copy(departures = list, departureLoadState = RequestState.Success("")) }
            } else {
                _uiState.update { it.copy(departureLoadState = RequestState.Error(result.message)) }
                _effect.send(BranchLineEffect.ShowToast(result.message))
            }
        }
    }

    // ─── 切换展开状态 ─────────────────────────────────────────────────────────

    private fun toggleBranchExpand() {
        // Only flips the expand flag; no data is reloaded.
        _uiState.update { it.copy(isBranchExpanded = !it.isBranchExpanded) }
    }

    // ─── 刷新过期班次列表 ─────────────────────────────────────────────────────

    private fun refreshExpiredDepartures(branchLineUuid: String, shiftDate: String) {
        // Launched because sending an effect is a suspend call. The toast is queued first, then
        // the list for the given line and date is reloaded.
        viewModelScope.launch {
            _effect.send(BranchLineEffect.ShowToast("所选班次已过期，已为您刷新列表"))
            loadDepartures(branchLineUuid, shiftDate)
        }
    }
}
