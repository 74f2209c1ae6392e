/*
 * Wraps a no-argument callback as a handler that ignores both its order-data and string arguments.
 */
package com.vellarex.customize.bus.model.xd.nfc.nfc

import com.vellarex.customize.bus.http.bean.NfcReciewUnDoneOrderData

internal fun outstandingOrderSuccess(onSuccess: () -> Unit) = { _: NfcReciewUnDoneOrderData, _: String -> onSuccess() }
