/*
 * Loads one NFC review order's details by wrapping its UUID in a request object for nfcAPiService.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.order.details

import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.NfcReviewOrderDetail
import com.vellarex.customize.bus.http.bean.NfcReviewOrderDetailResponse
import com.vellarex.customize.bus.http.http.nfcAPiService

/**
 * Suspends, so it must be called from a coroutine, and it returns the service response unchanged.
 */
suspend fun fetchOrderDetail(orderUuid:String): HttpResponse<NfcReviewOrderDetailResponse> {
    return nfcAPiService.getUserNfcReviewOrderDetail(NfcReviewOrderDetail(orderUuid))
}
