/*
 * Immutable state for the branch-line screen: load states for the line list and departures, and
 * selections held as a UUID and a date index. Two derived properties resolve those selections
 * against the current lists.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.cbBranchLine

import com.vellarex.customize.bus.http.bean.BranchLineDeparture
import com.vellarex.customize.bus.http.bean.BranchLineInfo
import com.vellarex.ibd.base.model.base.RequestState

/**
 * 支线 UI 状态
 */
data class BranchLineUiState(
    val loadState: RequestState<String> = RequestState.Idle,
    val branchLines: List<BranchLineInfo> = emptyList(),
    val selectedBranchLineUuid: String = "",
    val dateTabs: List<DateTab> = emptyList(),
    val selectedDateIndex: Int = 0,
    val departures: List<BranchLineDeparture> = emptyList(),
    val departureLoadState: RequestState<String> = RequestState.Idle,
    val isBranchExpanded: Boolean = false,
    val areaName: String = ""
) {
    /**
     * An out-of-range index, such as 0 with no tabs, gives "".
     */
    val selectedDate: String
        get() = dateTabs.getOrNull(selectedDateIndex)?.date ?: ""

    /**
     * Null when no line's UUID matches; with duplicates, the first match wins.
     */
    val selectedBranchLine: BranchLineInfo?
        get() = branchLines.find { it.branchLineUuid == selectedBranchLineUuid }
}
