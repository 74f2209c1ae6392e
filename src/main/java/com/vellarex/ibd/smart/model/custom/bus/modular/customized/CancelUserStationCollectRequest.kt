/*
 * Wraps the server call that removes collected stations described by the given parameters.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import com.vellarex.customize.bus.http.bean.DynamicUserCollectStationsOperation
import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.http.customBusApiService

/**
 * @desc 取消收藏站点请求
 */
internal class CancelUserStationCollectRequest(
    private val params: DynamicUserCollectStationsOperation
) {
    /**
     * Returns the raw response; nothing is caught here, so any exception from the service reaches
     * the caller.
     */
    suspend operator fun invoke(): HttpResponse<String> {
        return customBusApiService.deleteUserStationCollect(params)
    }
}
