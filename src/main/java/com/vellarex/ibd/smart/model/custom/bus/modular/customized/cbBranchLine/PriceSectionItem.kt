/*
 * Packages the price section, with its state and intent callback, as a lazy-list item.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.cbBranchLine

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * 订单确认页 —— 价格展示
 */
class PriceSectionItem(
    private val uiState: ConfirmUiState,
    private val onIntent: (ConfirmIntent) -> Unit
) {
    /**
     * State is fixed at construction, so new state needs a new instance.
     */
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        PriceSection(uiState = uiState, onIntent = onIntent)
    }
}
