/*
 * Confirms a card recharge with the NFC API, building the request from the balance, the card
 * number and the fields of nfcOrderStatusReq. A dialog is built on start and closed on finish.
 * Success shows the returned balance, and an error re-checks the order.
 */
package com.vellarex.customize.bus.model.xd.nfc.nfc

import com.vellarex.customize.bus.http.bean.NfcCardInfoResponse
import com.vellarex.customize.bus.http.bean.NfcConfirmRechargeRequest
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.http.getNfcAPiService
import kotlin.jvm.internal.Ref

/**
 * banlance is read through its element when the request is built.
 */
internal suspend fun NfcParentFragment.requestConfirmRecharge(
    banlance: Ref.ObjectRef<String>,
    cardNo: String,
    cardType : String
) {
    // A null nfcOrderStatusReq, or any null field in it, is sent as an empty string.
    safeRequest(
        request = { getNfcAPiService().getNFCConfirmRecharge(NfcConfirmRechargeRequest(banlance.element,cardNo,nfcOrderStatusReq?.cardTradeSeq ?: "",nfcOrderStatusReq?.orderUuid ?: "", nfcOrderStatusReq?.terminalNo ?: "",nfcOrderStatusReq?.terminalTradeSeq ?: "",nfcOrderStatusReq?.tradeMark ?: "",nfcOrderStatusReq?.tradeTime ?: "",nfcOrderStatusReq?.tradeType ?: "")) },
        onStart = {
            buildDialog()
        },
        onFinish = {
            closedDialog()
        },
        onError = {
            // On failure, re-check the order and show the abnormal-order button
            checkAnOrder(it)
            configureAbnormalOrderButton()
        },
        onSuccess = { recharge, _ ->
            showCardInfo(NfcCardInfoResponse(recharge.cardBalance, cardNo, cardType, "", "", "", "", ""))
        }
    )
}
