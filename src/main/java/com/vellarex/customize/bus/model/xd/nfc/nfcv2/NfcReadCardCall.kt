/*
 * Sends a card-read request through the shared NFC API service, suspending the caller until the
 * wrapped server response comes back.
 */
package com.vellarex.customize.bus.model.xd.nfc.nfcv2

import com.vellarex.customize.bus.http.bean.BaoJiNFCReadRequest
import com.vellarex.customize.bus.http.bean.BaoJiNFCReadResponse
import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.http.nfcAPiService

/** 读卡请求 */
internal suspend fun nfcReadCardCall(request: BaoJiNFCReadRequest): HttpResponse<BaoJiNFCReadResponse> {
    return nfcAPiService.nfcReadCardV2(request)
}
