/*
 * Wraps the user API's salesman-info call in a suspend callable object for one uuid, so the loader
 * can pass it by reference as its request block.
 */
package com.vellarex.user.account

import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.http.getUserApiService
import com.vellarex.ibd.base.domain.request.SalesmanInfoRequest
import com.vellarex.ibd.base.domain.response.SalesmanInfoResponse

class SalesmanInfoRequestBlock(private val salesmanUuid: String) {
    suspend operator fun invoke(): HttpResponse<SalesmanInfoResponse> {
        return getUserApiService().getSalesmanInfo(
            SalesmanInfoRequest(salesmanUuid)
        )
    }
}
