package com.vellarex.ibd.smart.model.custom.bus.modular.customized.cbBranchLine

import com.vellarex.customize.bus.http.bean.BranchOrderStatusResponse
import com.vellarex.customize.bus.http.bean.TicketTripStationsResponse
import com.vellarex.ibd.base.model.base.RequestState

/**
 * 支线公交订单页 UI 状态
 *
 * - 页面加载相关：[loadState]
 * - 接口返回的原始数据：[tripStations]、[statusData]
 * - 订单展示字段：[orderNo]、[contactPhone]、[paidAmount]
 * - 纯 UI 交互状态：[isRouteDetailExpanded]、[isShowingRefundDialog]
 */
data class BranchLineOrderUiState(
    val loadState: RequestState<String> = RequestState.Idle,
    val tripStations: TicketTripStationsResponse? = null,
    val statusData: BranchOrderStatusResponse? = null,
    val orderNo: String = "",
    val contactPhone: String = "",
    val paidAmount: String = "",
    val orderNumber: String = "",
    val isRouteDetailExpanded: Boolean = false,
    val isShowingRefundDialog: Boolean = false,
    val serviceHotline: String = "",
    val isLoadingServiceHotline: Boolean = false,
    val refundRuleMessage: String? = null,
    val callPhoneNumber: String? = null,
    val showContactServiceDialog: Boolean = false
) {
    // 司机状态（来自状态查询接口）
    val driverStatus: Int get() = statusData?.driverStatus ?: 0
    // 订单状态（来自状态查询接口）
    val ticketStatus: String get() = statusData?.ticketStatus ?: ""

    // driverStatus 为 -1 / 3 / 4 / 5 或 ticketStatus="5" 时停止轮询
    val shouldPoll: Boolean
        get() = driverStatus !in listOf(-1, 3, 4, 5) &&
            ticketStatus != "5"
}
