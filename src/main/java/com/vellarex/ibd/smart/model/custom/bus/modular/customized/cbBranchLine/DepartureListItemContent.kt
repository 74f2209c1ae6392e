/*
 * Builds the per-index item lambda for a lazy departure list. It picks the departure at the index,
 * works out from the date status whether it has expired, and passes a remembered click handler to
 * DepartureCard. A tap on a departure that has not expired goes to onCardClick. A tap on an
 * expired departure for today can instead send a RefreshExpiredDepartures intent.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.cbBranchLine

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.vellarex.customize.bus.http.bean.BranchLineDeparture
import com.vellarex.customize.bus.http.bean.BranchLineInfo

/**
 * Item content for the departure list: one departure card per index,
 * marked as expired depending on the selected date.
 */
internal fun DepartureListItemContent(
    items: List<BranchLineDeparture>,
    dateStatus: DateStatus,
    preOrderMinTime: String,
    branchLine: BranchLineInfo?,
    selectedBranchLineUuid: String?,
    selectedDate: String,
    onIntent: (BranchLineIntent) -> Unit,
    onCardClick: (BranchLineDeparture) -> Unit
): @Composable LazyItemScope.(index: Int) -> Unit = { index ->
    val item = items[index]
    val expired = when (dateStatus) {
        DateStatus.PAST -> true
        // Only today's departures depend on time; isPastTime decides each one against
        // preOrderMinTime.
        DateStatus.TODAY -> isPastTime(item.dispatchTime, preOrderMinTime)
        DateStatus.FUTURE -> false
    }
    val onClick = remember(
        expired,
        dateStatus,
        item,
        preOrderMinTime,
        selectedBranchLineUuid,
        selectedDate,
        onIntent,
        onCardClick
    ) {
        {
            // Runs the today check again when the card is tapped, instead of relying only on the
            // value computed at composition.
            val nowExpired = expired ||
                (dateStatus == DateStatus.TODAY && isPastTime(item.dispatchTime, preOrderMinTime))
            // Expired taps on past dates, or with no selected line, do nothing.
            if (!nowExpired) {
                onCardClick(item)
            } else if (dateStatus == DateStatus.TODAY && selectedBranchLineUuid != null) {
                // A departure went past its booking time: reload the list for the selected day
                onIntent(BranchLineIntent.RefreshExpiredDepartures(selectedBranchLineUuid, selectedDate))
            }
        }
    }
    DepartureCard(
        item = item, branchLine = branchLine, expired = expired, onClick = onClick
    )
}
