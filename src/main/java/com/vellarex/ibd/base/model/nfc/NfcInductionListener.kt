/*
 * Declares two callbacks: one signalling that NFC is ready, one carrying an error message.
 */
package com.vellarex.ibd.base.model.nfc

/**
 * @information NFC读卡回调类
 */
interface NfcInductionListener {

    fun nfcIsReady()

    fun nfcReadyError(error: String)

}
