/*
 * Lets review code show a message through the fragment's showLongToast.
 */
package com.vellarex.customize.bus.model.xd.nfc.nfc.review

suspend fun NfcBusCardReviewFragment.showMessage(msg:String){
    showLongToast(msg)
}
