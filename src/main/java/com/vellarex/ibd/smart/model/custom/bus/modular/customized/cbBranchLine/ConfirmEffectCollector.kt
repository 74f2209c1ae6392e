/*
 * Consumes a ConfirmEffect flow, turning toast effects into snackbars and passing navigation
 * effects to the caller's callback.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.cbBranchLine

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.flow.FlowCollector

/**
 * 订单确认页—— Effect 收集器
 *
 * 按 Effect 类型分别弹出提示或跳转订单页
 */
class ConfirmEffectCollector(
    private val snackbarHostState: SnackbarHostState,
    private val onNavigateToOrder: (ConfirmEffect.NavigateToOrder) -> Unit
) : FlowCollector<ConfirmEffect> {
    
    override suspend fun emit(effect: ConfirmEffect) {
        when (effect) {
            is ConfirmEffect.ShowToast -> {
                // showSnackbar suspends until the snackbar leaves the screen, so later effects in
                // the flow wait until then.
                snackbarHostState.showSnackbar(effect.message)
            }
            is ConfirmEffect.NavigateToOrder -> {
                onNavigateToOrder(effect)
            }
        }
    }
}
