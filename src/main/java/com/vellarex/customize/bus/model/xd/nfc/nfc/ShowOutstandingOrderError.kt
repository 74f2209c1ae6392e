package com.vellarex.customize.bus.model.xd.nfc.nfc

/**
 * Shows message as a long toast and nothing else.
 */
internal fun NfcPaymentFragemt.showOutstandingError(message: String) {
    showLongToast(message)
}
