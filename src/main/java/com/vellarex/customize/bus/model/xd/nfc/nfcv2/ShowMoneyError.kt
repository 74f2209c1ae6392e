/*
 * Shows a money-related error message to the user as a long toast.
 */
package com.vellarex.customize.bus.model.xd.nfc.nfcv2

fun NfcPaymentV2Fragment.showMoneyError(msg:String){
    showLongToast(msg)
}
