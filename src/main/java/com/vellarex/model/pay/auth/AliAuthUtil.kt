package com.vellarex.model.pay.auth

import android.app.Activity
import android.text.TextUtils
import com.alipay.sdk.app.AuthTask

/**
 * Runs the Alipay authorization and returns the Alipay open id on success, or null otherwise.
 */
suspend fun openAliAuth(activity: Activity, authInfo: String): String? {
    // Passing true lets the Alipay SDK show its own loading screen during authorization.
    val map = AuthTask(activity).authV2(authInfo, true)
    val authResult = AuthResult(map, true)
    val resultStatus = authResult.resultStatus
    // Success needs both status "9000" and result code "200"; a null status counts as empty and
    // fails.
    return if (TextUtils.equals(resultStatus ?: "", "9000") && TextUtils.equals(authResult.resultCode, "200")) {
        authResult.alipayOpenId
    } else {
        null
    }
}
