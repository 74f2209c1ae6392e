/*
 * Reacts to a confirmed outstanding review order by calling addSetpStatusView with 1.
 */
package com.vellarex.customize.bus.model.xd.nfc.nfc.review

import com.vellarex.customize.bus.http.bean.NfcReciewUnDoneOrderData

suspend fun NfcBusCardReviewFragment.onOutstandingOrderConfirmed(
    data: NfcReciewUnDoneOrderData,
    reviewOrderFlow: String
) {
    this.addSetpStatusView(1)
}
