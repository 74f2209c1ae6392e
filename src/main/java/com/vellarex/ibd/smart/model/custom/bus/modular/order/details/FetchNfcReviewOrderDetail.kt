package com.vellarex.ibd.smart.model.custom.bus.modular.order.details

import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.NfcReviewOrderDetail
import com.vellarex.customize.bus.http.bean.NfcReviewOrderDetailResponse
import com.vellarex.customize.bus.http.http.nfcAPiService

/**
 * Wraps the order UUID in a request body. Suspends, so call it from a coroutine.
 */
suspend fun fetchNfcReviewOrderDetail(orderUuid: String): HttpResponse<NfcReviewOrderDetailResponse> =
    nfcAPiService.getUserNfcReviewOrderDetail(NfcReviewOrderDetail(orderUuid))
