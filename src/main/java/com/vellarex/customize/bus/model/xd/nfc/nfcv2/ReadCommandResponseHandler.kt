/*
 * Routes a read-command response: a non-SUCCESS code shows its message and calls closedDialog,
 * non-empty apdus go to readCard, otherwise the result becomes an OReadCard for
 * whetherTopUpIsSupported.
 */
package com.vellarex.customize.bus.model.xd.nfc.nfcv2

import android.text.TextUtils
import com.vellarex.customize.bus.http.bean.BaoJiNFCReadResponse
import com.vellarex.customize.bus.http.bean.OReadCard
import com.google.gson.Gson

/**  读取指令请求 */
internal suspend fun NfcReadWriteFragment.readCommandResponseHandler(response: BaoJiNFCReadResponse) {
    if (response.result_code != "SUCCESS") {
        showLongToast(response.result_msg)
        closedDialog()
    } else {
        if (!TextUtils.isEmpty(response.apdus)) {
            readCard(response)
        } else {
            // Round-trips the untyped result through JSON to convert it into an OReadCard, which
            // is stored on the fragment.
            mOReadCard = Gson().fromJson<OReadCard>(
                Gson().toJson(response.result),
                OReadCard::class.java
            )

            whetherTopUpIsSupported(mOReadCard!!)
        }
    }
}
