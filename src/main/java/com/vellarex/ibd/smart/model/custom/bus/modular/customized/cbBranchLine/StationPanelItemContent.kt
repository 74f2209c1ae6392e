/*
 * Draws one row of a lazy station list: the station at the given index is combined with the
 * booking screen's shared UI state, the dispatch time and the route's lowest and highest sequence
 * numbers. invoke runs once per list item, and every user action in the row is passed back through
 * onIntent.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.cbBranchLine

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.vellarex.customize.bus.http.bean.BranchLineStation

class StationPanelItemContent(
    private val items: List<BranchLineStation>,
    private val uiState: BookStationUiState,
    private val dispatchTime: String,
    private val minSeq: Int?,
    private val maxSeq: Int?,
    private val onIntent: (BookStationIntent) -> Unit,
) {

    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // index must be within items, or this lookup throws.
        val station = items[index]
        // The end flags stay false when a bound is null; with minSeq 1, only the station with
        // sequence 1 is marked first.
        StationRow(
            station = station,
            allStations = uiState.stations,
            dispatchTime = dispatchTime,
            boardStation = uiState.boardStation,
            alightStation = uiState.alightStation,
            phase = uiState.phase,
            journeyDistanceText = uiState.totalDistanceText,
            isMinSeq = minSeq != null && station.sequence == minSeq,
            isMaxSeq = maxSeq != null && station.sequence == maxSeq,
            onIntent = onIntent,
            selectedDateText = uiState.selectedDate
        )
    }
}
