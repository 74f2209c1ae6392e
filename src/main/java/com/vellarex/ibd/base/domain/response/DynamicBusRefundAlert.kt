/*
 * Requests a refund for the fragment's order and, on success, shows the server's message in a
 * dialog whose confirm button closes the screen.
 */
package com.vellarex.ibd.base.domain.response

import com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV2.DynamicTripV2Fragment
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.ibd.base.model.util.showAlertDialog

internal suspend fun DynamicTripV2Fragment.dynamicBusRefundAlert() {
    val response = safeRequest {
        dynamicBusRefundResponse()
    }
    // Only code 0 shows the dialog; any other code leaves the screen open with no message.
    if (response.code == 0) {
        showAlertDialog(
            message = response.message,
            ok = "确定" to { _: Int ->
                finishThis()
            }
        )
    }
}
