/*
 * Packages the ride-info card, with its state and intent callback, as a lazy-list item.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.cbBranchLine

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * 订单确认页 —— 乘坐信息卡片
 */
class ConfirmInfoCardItem(
    private val uiState: ConfirmUiState,
    private val onIntent: (ConfirmIntent) -> Unit
) {
    /**
     * State is fixed at construction, so new state needs a new instance.
     */
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        ConfirmInfoCard(uiState = uiState, onIntent = onIntent)
    }
}
