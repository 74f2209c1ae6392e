/*
 * Requests the departure list for one branch line and shift date and returns the raw HttpResponse.
 * BranchLineViewModel calls it inside safeRequest, in a job that a newer departures request
 * cancels.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.cbBranchLine

import com.vellarex.customize.bus.http.bean.BranchLineDeparture
import com.vellarex.customize.bus.http.bean.GetBranchLineDepartureListRequest
import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.http.getCustomBusApiService

/** 加载发车时间列表 */
internal suspend fun fetchBranchLineDepartures(
    branchLineUuid: String,
    shiftDate: String
): HttpResponse<List<BranchLineDeparture>> {
    return getCustomBusApiService().getBranchLineDepartureList(
        GetBranchLineDepartureListRequest(
            branchLineUuid,
            shiftDate
        )
    )
}
