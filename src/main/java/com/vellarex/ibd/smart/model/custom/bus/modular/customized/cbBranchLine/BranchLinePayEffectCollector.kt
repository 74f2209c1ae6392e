/*
 * Shows each pay effect collected from a flow as snackbar feedback through the given
 * SnackbarHostState.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.cbBranchLine

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.flow.FlowCollector

class BranchLinePayEffectCollector(
    private val snackbarHostState: SnackbarHostState
) : FlowCollector<BranchLinePayEffect> {

    override suspend fun emit(effect: BranchLinePayEffect) {
        // showSnackbar suspends until the snackbar is dismissed, so later effects wait their turn.
        when (effect) {
            is BranchLinePayEffect.ShowToast ->
                snackbarHostState.showSnackbar(effect.message)
        }
    }
}
