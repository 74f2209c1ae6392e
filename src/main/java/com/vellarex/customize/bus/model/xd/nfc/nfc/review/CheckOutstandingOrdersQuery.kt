/*
 * Asks the server for the current card's unfinished review order, sending the logged-in user's
 * uuid with the card number and type last read, and returns the HTTP response.
 */
package com.vellarex.customize.bus.model.xd.nfc.nfc.review

import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.NfcReciewUnDoneOrderData
import com.vellarex.customize.bus.http.bean.RequestNfcReciewOrder
import com.vellarex.customize.bus.http.http.nfcAPiService
import com.vellarex.ibd.base.model.cache.UserLoginCache

suspend fun NfcBusCardReviewFragment.queryUnDoneOrder(): HttpResponse<NfcReciewUnDoneOrderData> {
    val userCode = UserLoginCache.getUserInfo().userUuid
    // If no card has been read, number and type are sent as empty strings.
    val cardNo: String = this.mOReadCard?.cardNo ?: ""
    val cardType: String = this.mOReadCard?.cardType ?: ""
    val order = RequestNfcReciewOrder(userCode,cardNo,cardType)
    return nfcAPiService.getNfcReviewQueryOrder(order)
}
