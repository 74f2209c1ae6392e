/*
 * Fetches line and station remarks from realTimeBusService and returns its HttpResponse as is,
 * without safeRequest, so the caller handles the outcome.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.real.details

import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.http.realTimeBusService
import com.vellarex.ibd.base.domain.request.LineStationRemarksReq
import com.vellarex.ibd.base.domain.response.LineStationRemarksResp

/** 请求线路以及站点备注 */
suspend fun requestLineStationRemarks(params: LineStationRemarksReq): HttpResponse<List<LineStationRemarksResp>> {

    return realTimeBusService.getLineStationRemarks(params)

}
