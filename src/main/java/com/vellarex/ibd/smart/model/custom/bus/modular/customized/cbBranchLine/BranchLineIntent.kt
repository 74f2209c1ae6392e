/*
 * Defines the actions the branch-line screen sends through onIntent: loading lines and departures,
 * choosing a line or date, refreshing departures that have expired, and toggling expansion.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.cbBranchLine

sealed class BranchLineIntent {
    data class LoadBranchLines(val lineUuid: String = "", val areaName: String = "") : BranchLineIntent()
    data class SelectBranchLine(val branchLineUuid: String) : BranchLineIntent()
    data class SelectDate(val dateIndex: Int) : BranchLineIntent()
    data class LoadDepartures(val branchLineUuid: String, val shiftDate: String) : BranchLineIntent()
    data class RefreshExpiredDepartures(val branchLineUuid: String, val shiftDate: String) : BranchLineIntent()
    object ToggleExpand : BranchLineIntent()
}
