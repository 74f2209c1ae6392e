/*
 * Handles one-off order effects collected from a flow. Toast effects show a snackbar, and a
 * cancelled order calls the back callback. Phone-call, navigation and any other effects do nothing
 * here.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.cbBranchLine

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.flow.FlowCollector

private class BranchLineOrderEffectCollector(
    private val snackbarHostState: SnackbarHostState,
    private val onBack: () -> Unit,
) : FlowCollector<BranchLineOrderEffect> {
    override suspend fun emit(value: BranchLineOrderEffect) {
        when (value) {
            is BranchLineOrderEffect.ShowToast -> {
                // showSnackbar suspends until the snackbar is dismissed or times out, so the next
                // effect is not handled until then.
                snackbarHostState.showSnackbar(value.message)
            }
            is BranchLineOrderEffect.CallPhone -> {}
            is BranchLineOrderEffect.NavigateTo -> {}
            is BranchLineOrderEffect.OrderCancelled -> onBack()
            else -> {}
        }
    }
}
