/*
 * Suspends while asking the bus API service for the first sale date of a shift line, and returns
 * the service's HttpResponse directly without inspecting it.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.station

import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.ibd.base.domain.request.ShiftLineSellFirstDateReq

/**
 * 获取班次线路的首个售票日期
 *
 * @param req 请求参数
 * @return 返回 日期 字符串
 */
internal suspend fun fetchShiftLineSellFirstDate(req: ShiftLineSellFirstDateReq): HttpResponse<String> {
    return customBusApiService.getShiftLineSellFirstDate(req)
}
