/*
 * Runs the invitation-code activation through safeRequest on a PingDingShanHomeStyleFragment, with
 * a dialog built at start and closed at finish.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.home.trip

import com.vellarex.customize.bus.http.config.safeRequest

/**
 * 用户新手卡激活
 */
suspend fun PingDingShanHomeStyleFragment.runNewUserActivate(invitationCode: String, onSuccess: (String) -> Unit) {
    safeRequest(request = { requestNewUserActivate(invitationCode) },
        startCallback = { buildDialog() },
        finishCallback = {
            closedDialog()
        },
        failureAlert = {
            showActivateFailure(it)
        },
        successCallback = { _: String, it: String ->
            notifyActivateSuccess(onSuccess, it)
        })
}
