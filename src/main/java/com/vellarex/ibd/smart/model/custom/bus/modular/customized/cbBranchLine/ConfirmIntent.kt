/*
 * Lists the actions a confirm screen sends to its view model: submit, open or close the passenger
 * picker, set the passenger count, and retry the price calculation.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.cbBranchLine

// ─── Intent ───────────────────────────────────────────────────────────────────

sealed class ConfirmIntent {
    object Submit                : ConfirmIntent()
    object ShowPassengerPicker   : ConfirmIntent()
    object DismissPassengerPicker: ConfirmIntent()
    data class ChangePassengerCount(val count: Int) : ConfirmIntent()
    object RetryCalculatePrice   : ConfirmIntent()
}
