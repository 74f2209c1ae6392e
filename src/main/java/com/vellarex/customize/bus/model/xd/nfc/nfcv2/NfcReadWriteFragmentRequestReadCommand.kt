package com.vellarex.customize.bus.model.xd.nfc.nfcv2

import com.vellarex.customize.bus.http.bean.BaoJiNFCReadRequest
import com.vellarex.customize.bus.http.bean.BaoJiNFCReadRequestResponse
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.http.nfcAPiService

/**
 * Fetches the read instruction for the fragment; results are delivered through the fragment's data
 * and bot values rather than returned.
 */
class NfcReadWriteFragmentRequestReadCommand(private val pams: BaoJiNFCReadRequest, private val fragment: NfcReadWriteFragment) {
    suspend fun requestReadCommand() {
        // safeRequest opens and closes the fragment's dialog around the call. A null success
        // response stores null into data, and a failure posts its second value to bot.
        safeRequest(
            request = {
                nfcAPiService.baoJiNfcReadCommand(pams)
            }
        , buildDialog = {
                fragment.buildDialog()
            },
            closedDialog = {
                fragment.closedDialog()
            }, requestSuccess = { res: BaoJiNFCReadRequestResponse? ->
                fragment.data.value = res?.instructionSerialNumber
            },
            requestFailCallback = { _, res ->
                fragment.bot.value = res
            })
    }
}
