/*
 * Suspends while customBusApiService.pageListV2 fetches the page card list, and returns the
 * wrapped response unchanged.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.PageCardInfo
import com.vellarex.customize.bus.http.http.customBusApiService

internal suspend fun fetchPageList(): HttpResponse<List<PageCardInfo>> {
    return customBusApiService.pageListV2()
}
