/*
 * Decides what a tap on a departure card does: nothing for past cards, a refresh request for
 * today's departures that isPastTime flags, and otherwise the card-click callback with the
 * departure.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.cbBranchLine

import com.vellarex.customize.bus.http.bean.BranchLineDeparture

private class DepartureClickAction : () -> Unit {
    private val isPast: Boolean
    private val dateStatus: DateStatus
    private val departure: BranchLineDeparture
    private val preOrderMinTime: String
    private val selectedBranchLineUuid: String
    private val selectedDate: String
    private val onIntent: (BranchLineIntent) -> Unit
    private val onCardClick: (BranchLineDeparture) -> Unit

    constructor(
        isPast: Boolean,
        dateStatus: DateStatus,
        departure: BranchLineDeparture,
        preOrderMinTime: String,
        selectedBranchLineUuid: String,
        selectedDate: String,
        onIntent: (BranchLineIntent) -> Unit,
        onCardClick: (BranchLineDeparture) -> Unit,
    ) {
        this.isPast = isPast
        this.dateStatus = dateStatus
        this.departure = departure
        this.preOrderMinTime = preOrderMinTime
        this.selectedBranchLineUuid = selectedBranchLineUuid
        this.selectedDate = selectedDate
        this.onIntent = onIntent
        this.onCardClick = onCardClick
    }

    override operator fun invoke() {
        // A past card ignores every tap, and this check comes before any time check.
        if (isPast) return
        if (dateStatus == DateStatus.TODAY &&
            isPastTime(departure.dispatchTime, preOrderMinTime)
        ) {
            // The refresh intent needs both a branch-line id and a date; if either is empty
            // nothing is sent, yet the return below still stops the card click.
            if (selectedBranchLineUuid.isNotEmpty() && selectedDate.isNotEmpty()) {
                onIntent.invoke(
                    BranchLineIntent.RefreshExpiredDepartures(
                        selectedBranchLineUuid,
                        selectedDate,
                    ),
                )
            }
            // Returning here keeps a flagged departure from opening, even when no refresh was
            // sent.
            return
        }
        onCardClick.invoke(departure)
    }
}
