/*
 * Reports a request failure to the user as a long toast.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.order.details

internal fun DynamicOrderFragment.showRequestError(message: String) {
    showLongToast(message)
}
