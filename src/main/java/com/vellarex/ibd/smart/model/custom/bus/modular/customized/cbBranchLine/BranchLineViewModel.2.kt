package com.vellarex.ibd.smart.model.custom.bus.modular.customized.cbBranchLine

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vellarex.customize.bus.http.bean.GetBranchLinesRequest
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.ibd.base.model.base.RequestState
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * 支线页面的 ViewModel。
 *
 * 负责支线列表加载、日期 Tab 动态构建、班次查询及两级联动状态管理。
 *
 */
class BranchLineViewModel : ViewModel() {

    private val _uiState = MutableStateFlow(BranchLineUiState())
    val uiState: StateFlow<BranchLineUiState> = _uiState.asStateFlow()

    /**
     * The buffer holds effects sent while no collector is active, and receiveAsFlow hands each
     * effect to a single collector.
     */
    private val _effect = Channel<BranchLineEffect>(Channel.BUFFERED)
    val effect: Flow<BranchLineEffect> = _effect.receiveAsFlow()

    companion object {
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
        // The area name is stored right away because selectBranchLine later rebuilds tabs from the
        // state copy.
        _uiState.update { it.copy(branchLinesState = RequestState.Loading(), areaName = areaName) }
        viewModelScope.launch {
            val result = safeRequest { customBusApiService.getBranchLines(GetBranchLinesRequest(lineUuid)) }
            if (result.isSuccessful) {
                val lines = result.data ?: emptyList()
                val first = lines.firstOrNull()
                // An empty list leaves the selected uuid empty, which skips the automatic
                // departure load below.
                val firstBranchUuid = first?.branchLineUuid ?: ""
                // 根据第一条支线的 ticketMaxDay 构建日期 Tab
                val maxDays = (first?.ticketMaxDay?.toIntOrNull() ?: 1).coerceAtLeast(1)
                val tabs = buildDateTabs(maxDays, areaName)
                _uiState.update {
                    it.copy(
                        branchLinesState   = RequestState.Success(""),
                        branchLines        = lines,
                        selectedBranchLineUuid = firstBranchUuid,
                        dateTabs           = tabs,
                        selectedDateIndex  = 0
                    )
                }
                // 自动加载第一条支线的班次
                if (firstBranchUuid.isNotEmpty() && tabs.isNotEmpty()) {
                    loadDepartures(firstBranchUuid, tabs[0].date)
                }
            } else {
                _uiState.update { it.copy(branchLinesState = RequestState.Error(result.message)) }
                _effect.send(BranchLineEffect.ShowToast(result.message))
            }
        }
    }

    // ─── 动态构建日期 Tab ──────────────────────────────────────────────────────

    private fun buildDateTabs(maxDays: Int, areaName: String): List<DateTab> {
        val dfDate    = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val dfDisplay = SimpleDateFormat("MM/dd",      Locale.getDefault())
        // Each Calendar starts from the current device time, so tab i is today plus i days in the
        // default time zone, with dates as yyyy-MM-dd.
        return (0 until maxDays).map { i ->
            val cal = Calendar.getInstance().also { c -> c.add(Calendar.DAY_OF_YEAR, i) }
            val date = dfDate.format(cal.time)
            when (i) {
                // The first tab is labelled as today and carries the area name as its subtitle
                // instead of a weekday.
                0    -> DateTab(date, "今天",                                       areaName)
                else -> DateTab(date, dfDisplay.format(cal.time), WEEK_CN[cal.get(Calendar.DAY_OF_WEEK) - 1])
            }
        }
    }

    // ─── 选中支线 ─────────────────────────────────────────────────────────────

    private fun selectBranchLine(branchLineUuid: String) {
        // Reselecting the current line does nothing, so tabs and departures are not reloaded.
        if (_uiState.value.selectedBranchLineUuid == branchLineUuid) return
        val areaName = _uiState.value.areaName
        // 从当前列表拿到该支线的 ticketMaxDay，重新构建日期 Tab
        val line      = _uiState.value.branchLines.firstOrNull { it.branchLineUuid == branchLineUuid }
        val maxDays   = (line?.ticketMaxDay?.toIntOrNull() ?: 1).coerceAtLeast(1)
        val tabs      = buildDateTabs(maxDays, areaName)
        _uiState.update {
            it.copy(
                selectedBranchLineUuid = branchLineUuid,
                dateTabs              = tabs,
                selectedDateIndex     = 0
            )
        }
        val firstDate = tabs.firstOrNull()?.date ?: ""
        if (firstDate.isNotEmpty()) {
            loadDepartures(branchLineUuid, firstDate)
        }
    }

    // ─── 选中日期 ─────────────────────────────────────────────────────────────

    private fun selectDate(dateIndex: Int) {
        // Tapping the already selected date does not trigger a new request.
        if (_uiState.value.selectedDateIndex == dateIndex) return
        _uiState.update { it.copy(selectedDateIndex = dateIndex) }
        val branchLineUuid = _uiState.value.selectedBranchLineUuid
        // Read after the update so the date matches the new index.
        val date = _uiState.value.selectedDate
        if (branchLineUuid.isNotEmpty() && date.isNotEmpty()) {
            loadDepartures(branchLineUuid, date)
        }
    }

    // ─── 加载班次列表 ─────────────────────────────────────────────────────────

    private fun loadDepartures(branchLineUuid: String, shiftDate: String) {
        _uiState.update { it.copy(departuresState = RequestState.Loading()) }
        viewModelScope.launch {
            val result = safeRequest { departuresRequest(branchLineUuid, shiftDate) }
            if (result.isSuccessful) {
                val list = result.data ?: emptyList()
                _uiState.update { it.copy(departures = list, departuresState = RequestState.Success("")) }
            } else {
                // On failure the previous departures list stays in state; only the request state
                // changes.
                _uiState.update { it.copy(departuresState = RequestState.Error(result.message)) }
                _effect.send(BranchLineEffect.ShowToast(result.message))
            }
        }
    }

    // ─── 切换展开状态 ─────────────────────────────────────────────────────────

    private fun toggleBranchExpand() {
        _uiState.update { it.copy(isBranchExpanded = !it.isBranchExpanded) }
    }

    // ─── 刷新过期班次列表 ─────────────────────────────────────────────────────

    private fun refreshExpiredDepartures(branchLineUuid: String, shiftDate: String) {
        viewModelScope.launch {
            // The toast is queued before the reload, so it appears ahead of the refreshed list.
            _effect.send(BranchLineEffect.ShowToast("所选班次已过期，已为您刷新列表"))
            loadDepartures(branchLineUuid, shiftDate)
        }
    }
}
