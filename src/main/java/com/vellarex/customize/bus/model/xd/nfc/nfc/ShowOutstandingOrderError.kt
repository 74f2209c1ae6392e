package com.vellarex.customize.bus.model.xd.nfc.nfc

/**
 * Shows s as a long toast and nothing else.
 */
internal fun NfcPaymentFragemt.showOutstandingError(s: String) {
    showLongToast(s)
}
