/*
 * Adapts StationTimelineCard into an object invoked with a LazyItemScope. It holds the UI state,
 * collapse flag and intent callback.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.cbBranchLine

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * 私有包装：将 StationTimelineCard 作为 LazyListScope 的 item 内容。
 */
private class BranchLineOrderStationTimelineItem(
    private val uiState: BranchLineOrderUiState,
    private val isCollapsed: Boolean,
    private val onIntent: (BranchLineOrderIntent) -> Unit,
) {
    /**
     * Each invocation draws the card from the state and collapse flag captured at construction.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        StationTimelineCard(uiState, isCollapsed, onIntent)
    }
}
