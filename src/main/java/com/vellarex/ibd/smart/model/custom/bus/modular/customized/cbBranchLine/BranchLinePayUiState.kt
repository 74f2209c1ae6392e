package com.vellarex.ibd.smart.model.custom.bus.modular.customized.cbBranchLine

import com.vellarex.customize.bus.http.bean.TicketTripStationsResponse
import com.vellarex.ibd.base.model.base.RequestState

/**
 * 购票页面的单一状态源
 */
data class BranchLinePayUiState(
    val loadState: RequestState<String> = RequestState.Idle,
    val data: TicketTripStationsResponse? = null,
)
