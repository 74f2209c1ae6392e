/*
 * Shows the message from a failed read command to the user as a long toast.
 */
package com.vellarex.customize.bus.model.xd.nfc.nfcv2

internal fun NfcReadWriteFragment.readCommandErrorHandler(message: String) {
    showLongToast(message)
}
