/*
 * Confirm-dialog callback: confirming calls the passenger fragment's gouPiao, and cancelling does
 * nothing.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.passenger

import com.vellarex.ibd.base.model.webview.WebConfirmFragmentDialog

class ChosePassengerConfirmCallback(
    private val fragment: ChosePassengerFragment
) : WebConfirmFragmentDialog.Callback {

    override fun confirm() {
        fragment.gouPiao()
    }

    override fun cancel() {
    }
}
