/*
 * Adapts BusInfoCard into an object invoked with a LazyItemScope, keeping the UI state and intent
 * callback given at construction.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.cbBranchLine

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * 私有包装：将 BusInfoCard 作为 LazyListScope 的 item 内容。
 */
private class BranchLineOrderBusInfoItem(
    private val uiState: BranchLineOrderUiState,
    private val onIntent: (BranchLineOrderIntent) -> Unit,
) {
    /**
     * Each invocation draws the card from the stored values, so new state needs a new instance.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        BusInfoCard(uiState, onIntent)
    }
}
