/*
 * Collects branch-line effects from a flow and shows each ShowToast message as a snackbar through
 * the given SnackbarHostState.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.cbBranchLine

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.flow.FlowCollector

private class BranchLineEffectCollector(
    private val snackbarHostState: SnackbarHostState,
) : FlowCollector<BranchLineEffect> {
    /**
     * showSnackbar suspends until the snackbar is dismissed, so later effects wait.
     */
    override suspend fun emit(value: BranchLineEffect) {
        when (value) {
            is BranchLineEffect.ShowToast -> snackbarHostState.showSnackbar(value.message)
        }
    }
}
