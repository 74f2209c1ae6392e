/*
 * Submission progress: idle, fetching a ticket or submitting; ConfirmUiState treats the latter two
 * as busy and shows a progress text for each.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.cbBranchLine

sealed class SubmitSyncState {
    object Idle : SubmitSyncState()
    object FetchingTicket : SubmitSyncState()
    object Submitting : SubmitSyncState()
}
