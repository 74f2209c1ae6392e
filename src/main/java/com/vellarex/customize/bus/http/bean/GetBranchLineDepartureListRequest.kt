/*
 * Pairs a branch line id with a shift date in one request.
 */
package com.vellarex.customize.bus.http.bean

data class GetBranchLineDepartureListRequest(
        val branchLineUuid: String,
        val shiftDate: String
)
