package com.vellarex.ibd.smart.model.custom.bus.modular.customized.cbBranchLine

import com.vellarex.customize.bus.http.bean.BranchLineDeparture
import com.vellarex.customize.bus.http.bean.BranchLineInfo
import com.vellarex.customize.bus.http.bean.BranchLineLabel
import com.vellarex.customize.bus.http.bean.BranchLineStation

/**
 * true  = 使用 Mock 数据
 * false = 接入真实后端
 */
private const val USE_MOCK = false

/**
 * Stations in travel order. The sixth argument is the sequence, 1 to 7, matching list position, so
 * inserting a station means renumbering the ones after it. Coordinates and times stay strings, as
 * the bean takes them.
 */
private val MOCK_STATIONS: List<BranchLineStation> = listOf(
    BranchLineStation("st01", "政务中心站", 1, "34.3711", "108.9408", 1, startBusTime = "0", endBusTime = "0"),
    BranchLineStation("st02", "高新路口站", 1, "34.3780", "108.9480", 2, startBusTime = "4", endBusTime = "980"),
    BranchLineStation("st03", "科技路站", 1, "34.3850", "108.9560", 3, startBusTime = "5", endBusTime = "1100"),
    BranchLineStation("st04", "丈八路站", 1, "34.3920", "108.9640", 4, startBusTime = "5", endBusTime = "1200"),
    BranchLineStation("st05", "锦业路站", 1, "34.3990", "108.9720", 5, startBusTime = "5", endBusTime = "1150"),
    BranchLineStation("st06", "唐延路站", 1, "34.4060", "108.9800", 6, startBusTime = "6", endBusTime = "1300"),
    BranchLineStation("st07", "沣惠南路终点站", 1, "34.4130", "108.9880", 7, startBusTime = "6", endBusTime = "1250")
)

/**
 * All three mock lines reuse the one MOCK_STATIONS list, so an edit there shows on every line.
 * Label colours are #RRGGBB strings. passStations is a single display string joined with 、 and is
 * not built from stations.
 */
private val MOCK_BRANCH_LINES: List<BranchLineInfo> = listOf(
    BranchLineInfo(
        branchLineUuid = "bl01",
        branchLineName = "早峰通勤线-国贸线",
        branchLinePrice = "3",
        startBusTime = "10",
        endBusTime = "8",
        startTransferStationSeq = "7",
        endTransferStationSeq = "3",
        stations = MOCK_STATIONS,
        passStations = "高新路口、科技路、丈八路",
        branchLineLabels = listOf(
            BranchLineLabel("改/打行程", "#FF9800"),
            BranchLineLabel("退购打票", "#4CAF50"),
            BranchLineLabel("新建行程", "#4A90E2")
        ),
        travelDuration = "30"
    ),
    BranchLineInfo(
        branchLineUuid = "bl02",
        branchLineName = "晚峰通勤-城西线",
        branchLinePrice = "3",
        startBusTime = "12",
        endBusTime = "10",
        startTransferStationSeq = "6",
        endTransferStationSeq = "3",
        stations = MOCK_STATIONS,
        passStations = "科技路、锦业路",
        branchLineLabels = listOf(
            BranchLineLabel("改/打行程", "#FF9800"),
            BranchLineLabel("新建行程", "#4A90E2")
        ),
        travelDuration = "30"
    ),
    BranchLineInfo(
        branchLineUuid = "bl03",
        branchLineName = "周末专线-高新区",
        branchLinePrice = "3",
        startBusTime = "15",
        endBusTime = "12",
        startTransferStationSeq = "8",
        endTransferStationSeq = "3",
        stations = MOCK_STATIONS,
        passStations = "丈八路、唐延路",
        branchLineLabels = listOf(
            BranchLineLabel("新建行程", "#4A90E2")
        ),
        travelDuration = "30"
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
