/*
 * Fetches the dispatch areas for one line by sending only its lineUuid to the custom bus API
 * service's V2 dispatch area call.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import com.vellarex.customize.bus.http.bean.DispatchArea
import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.LineUuidRequest
import com.vellarex.customize.bus.http.http.getCustomBusApiService
import com.vellarex.ibd.base.domain.response.LinesByPublishTabNameResp

/**
 * Suspends until the service answers, then returns its HttpResponse as is, without checking its
 * status.
 */
suspend fun fetchDispatchAreas(line: LinesByPublishTabNameResp.GroupLine.LineInfo): HttpResponse<List<DispatchArea>> {
    return getCustomBusApiService().getDispatchAreaListV2(LineUuidRequest(line.lineUuid))
}
