/*
 * Asks the real-time bus service for a bus's position by plate number, suspending until the reply
 * arrives and returning the wrapped response unchanged.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.order.trip

import com.vellarex.customize.bus.http.bean.BusPositionInfo
import com.vellarex.customize.bus.http.bean.BusPositionReq
import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.http.realTimeBusService

//端点请求
suspend fun fetchBusPosition(request: BusPositionReq): HttpResponse<BusPositionInfo> {
    return realTimeBusService.getBusPositionFromPlateNumber(request)
}
