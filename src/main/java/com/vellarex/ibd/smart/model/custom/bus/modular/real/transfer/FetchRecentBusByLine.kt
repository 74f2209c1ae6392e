/*
 * Sends a batch of recent-bus requests to the real-time bus service and returns its wrapped
 * response; being suspend, it must run inside a coroutine.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.real.transfer

import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.RecentBusByLine
import com.vellarex.customize.bus.http.bean.RecentBusByLineRequest
import com.vellarex.customize.bus.http.http.realTimeBusService

suspend fun fetchRecentBusByLine(
    recentBusByLine: List<RecentBusByLineRequest>
): HttpResponse<List<RecentBusByLine>> {
    return realTimeBusService.recentBusByLine(recentBusByLine)
}
