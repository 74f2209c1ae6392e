/*
 * Forwards the publish-tab request to the custom bus API's lines-by-tab call and returns its
 * result without change.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.ibd.base.domain.request.LinesByPublishTabNameReq

internal suspend fun fetchLinesByPublishTabName(params: LinesByPublishTabNameReq) =
    customBusApiService.getLinesByPublishTabName(params)
