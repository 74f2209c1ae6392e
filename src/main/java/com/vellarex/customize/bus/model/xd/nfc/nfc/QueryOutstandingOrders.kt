/*
 * Fetches the current user's unfinished NFC orders for the fragment's card number from the NFC API
 * service.
 */
package com.vellarex.customize.bus.model.xd.nfc.nfc

import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.NfcReciewUnDoneOrderData
import com.vellarex.customize.bus.http.bean.RequestNfcReciewOrder
import com.vellarex.customize.bus.http.http.getNfcAPiService
import com.vellarex.ibd.base.model.cache.UserLoginCache

internal suspend fun NfcPaymentFragemt.queryOutstandingOrders(): HttpResponse<NfcReciewUnDoneOrderData> {
    // The third request field is always passed as an empty string, and the raw response is
    // returned without error handling.
    return getNfcAPiService().getNfcReviewQueryOrder(
        RequestNfcReciewOrder(UserLoginCache.getUserInfo().userUuid, mCardNumber, "")
    )
}
