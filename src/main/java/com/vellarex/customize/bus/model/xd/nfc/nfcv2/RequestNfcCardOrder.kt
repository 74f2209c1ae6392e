/*
 * Suspends while the NFC API service creates a card order from the given request, and returns the
 * server's wrapped NfcOrderResponse as is.
 */
package com.vellarex.customize.bus.model.xd.nfc.nfcv2

import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.NfcOrderRequest
import com.vellarex.customize.bus.http.bean.NfcOrderResponse
import com.vellarex.customize.bus.http.http.nfcAPiService

suspend fun NfcPaymentV2Fragment.requestNfcCardOrder(
    nfcOrderRequest: NfcOrderRequest
): HttpResponse<NfcOrderResponse> {
    return nfcAPiService.nfcCardOrderV2(nfcOrderRequest)
}
