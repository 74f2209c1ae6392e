/*
 * Suspends while it fetches the charter bus records for one order number, and returns the service
 * response unchanged.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.order.details

import com.vellarex.customize.bus.http.bean.CharterBusInfo
import com.vellarex.customize.bus.http.bean.CharterBusInfoRequest
import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.http.customBusApiService

suspend fun charteredCarInfo(orderNumber: String): HttpResponse<ArrayList<CharterBusInfo>> {
    return customBusApiService.charterBusInfo(CharterBusInfoRequest(orderNumber))
}
