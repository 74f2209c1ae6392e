/*
 * Suspends on one call to the shared bus API service and returns its wrapped response for
 * connection-area purchase eligibility unchanged.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV3

import com.vellarex.customize.bus.http.bean.ConnectionAreaOrderCanBuy
import com.vellarex.customize.bus.http.bean.ConnectionAreaOrderCanBuyRequest
import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.http.customBusApiService

internal suspend fun fetchConnectionAreaOrderCanBuy(
    params: ConnectionAreaOrderCanBuyRequest
): HttpResponse<ConnectionAreaOrderCanBuy> {
    // Nothing catches here, so any exception from the service call reaches the caller.
    return customBusApiService.getConnectionAreaOrderCanBuy(params)
}
