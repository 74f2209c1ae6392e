/*
 * Configures a WebConfirmFragmentDialog at construction: the init block sets the page path and
 * title arguments and installs a callback that posts NfcReviewAgree over the default EventBus.
 */
package com.vellarex.customize.bus.model.xd.nfc.nfc.review

import android.os.Bundle
import com.vellarex.customize.bus.model.xd.nfc.event.NfcReviewAgree
import com.vellarex.ibd.base.model.webview.WebConfirmFragmentDialog
import org.greenrobot.eventbus.EventBus

/**
 * 年审协议弹窗：展示协议网页，同意或拒绝都以 NfcReviewAgree 事件告知年审信息页
 */
class NfcAgreementFragmentDialog : WebConfirmFragmentDialog() {

    init {
        arguments = Bundle().apply {
            putString("arg1", "/file/agreement/nfcReview.html")
            putString("arg2", "年审协议")
        }
        // Installed in init rather than by the caller, so a dialog the system recreates through
        // its no-argument constructor still posts the result.
        setCallback(object : Callback {
            override fun confirm() {
                EventBus.getDefault().post(NfcReviewAgree(true))
            }

            override fun cancel() {
                EventBus.getDefault().post(NfcReviewAgree(false))
            }
        })
    }
}
