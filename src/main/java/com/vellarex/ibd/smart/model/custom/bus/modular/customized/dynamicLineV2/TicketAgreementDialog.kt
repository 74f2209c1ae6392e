/*
 * Shows the ticket agreement in a web dialog while the fragment's showWebViewDialog flag is true.
 * Both dismiss and confirm clear the flag, but only confirm continues the booking.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV2

import androidx.compose.runtime.Composable

import com.vellarex.ibd.base.model.util.getFullPath
import com.vellarex.ibd.model.common.data.container.WebViewDialog

@Composable
fun TicketAgreementDialog(fragment: DynamicPassengerChoseFragment) {
    if (fragment.showWebViewDialog.value) {
        // getFullPath turns the line's ticketAgreement path into the URL that is loaded.
        WebViewDialog(
            url = getFullPath(fragment.lineDetails.ticketAgreement),
            title = "购票协议",
            onDismiss = { fragment.showWebViewDialog.value = false },
            onConfirm = {
                fragment.showWebViewDialog.value = false
                fragment.proceedWithBooking() // 用户点击确认后继续购票流程
            }
        )
    }
}
