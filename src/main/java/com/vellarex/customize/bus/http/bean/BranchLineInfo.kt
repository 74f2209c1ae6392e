/*
 * Immutable value class for one branch line, nesting its stations, map points and labels as lists.
 */
package com.vellarex.customize.bus.http.bean

/**
 * Unset lists default to empty and the last two fields to "0"; price fields stay strings.
 */
data class BranchLineInfo(
    val branchLineUuid: String,
    val branchLineName: String,
    val valuationType: String,
    val price: String,
    val realPrice: String,
    val passengerMax: String,
    val ticketMaxDay: String,
    val stationList: List<BranchLineStation> = emptyList(),
    val lineMapList: List<BranchLineMapPoint> = emptyList(),
    val linePassedOfLineNote: String = "",
    val lineLableOfLineNote: List<BranchLineLabel> = emptyList(),
    val preOrderMinTime: String = "0",
    val ticketSellMax: String = "0"
)
