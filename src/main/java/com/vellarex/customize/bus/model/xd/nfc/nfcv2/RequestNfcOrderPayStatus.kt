/*
 * Wraps an order UUID in NfcOrderUuidRequest, then suspends while the NFC API service queries that
 * order's payment status. The wrapped response is returned unchanged.
 */
package com.vellarex.customize.bus.model.xd.nfc.nfcv2

import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.NfcOrderPayStatusResponse
import com.vellarex.customize.bus.http.bean.NfcOrderUuidRequest
import com.vellarex.customize.bus.http.http.nfcAPiService

suspend fun NfcPaymentV2Fragment.requestNfcOrderPayStatus(
    orderUuid:String
): HttpResponse<NfcOrderPayStatusResponse> {

    val nfcOrderPayStatusRequest = NfcOrderUuidRequest(orderUuid)
    return nfcAPiService.nfcOrderPayStatusV2(nfcOrderPayStatusRequest)
}
