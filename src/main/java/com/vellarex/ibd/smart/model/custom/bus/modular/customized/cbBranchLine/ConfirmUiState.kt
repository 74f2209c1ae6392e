/*
 * Immutable snapshot of the branch-line booking confirmation screen: line, departure, boarding and
 * alighting stations, date and passenger count. Price and submission progress live in two sealed
 * states. Every price, ticket id and error string is derived from those states, so each one reads
 * as an empty string unless the state holds that data.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.cbBranchLine

import com.vellarex.customize.bus.http.bean.BranchLineDeparture
import com.vellarex.customize.bus.http.bean.BranchLineInfo
import com.vellarex.customize.bus.http.bean.BranchLineStation

data class ConfirmUiState(
    val branchLine: BranchLineInfo? = null,
    val departure: BranchLineDeparture? = null,
    val boardStation: BranchLineStation? = null,
    val alightStation: BranchLineStation? = null,
    val stations: List<BranchLineStation> = emptyList(),
    val selectedDate: String = "",
    val passengerCount: Int = 1,
    val showPassengerPicker: Boolean = false,
    val priceSyncState: PriceSyncState = PriceSyncState.Idle,
    val submitSyncState: SubmitSyncState = SubmitSyncState.Idle
) {
    val isPriceReady: Boolean get() = priceSyncState is PriceSyncState.Synced
    val isPriceLoading: Boolean get() = priceSyncState is PriceSyncState.Loading
    val isPriceOutOfSync: Boolean get() = priceSyncState is PriceSyncState.OutOfSync
    /**
     * True during either submission step; only Idle yields false.
     */
    val isSubmitting: Boolean get() = submitSyncState is SubmitSyncState.FetchingTicket || submitSyncState is SubmitSyncState.Submitting
    val submitProgressText: String get() = when (submitSyncState) {
        is SubmitSyncState.FetchingTicket -> "正在获取车票..."
        is SubmitSyncState.Submitting -> "正在提交预约..."
        else -> ""
    }
    /**
     * These price getters all read the same Synced result, so together with ticketId they all turn
     * empty on Idle, Loading or OutOfSync.
     */
    val estimatedTotal: String get() = when (priceSyncState) {
        is PriceSyncState.Synced -> priceSyncState.result.realPrice
        else -> ""
    }
    val discountAmount: String get() = when (priceSyncState) {
        is PriceSyncState.Synced -> priceSyncState.result.discountPrice
        else -> ""
    }
    val originalPrice: String get() = when (priceSyncState) {
        is PriceSyncState.Synced -> priceSyncState.result.totalPrice
        else -> ""
    }
    val ticketId: String get() = when (priceSyncState) {
        is PriceSyncState.Synced -> priceSyncState.result.ticketId
        else -> ""
    }
    val lastPriceError: String get() = when (priceSyncState) {
        is PriceSyncState.OutOfSync -> priceSyncState.lastError
        else -> ""
    }
    // Capped at 5 passengers; falls back to 5 when the line gives no usable limit
    val maxPassengers: Int
        get() {
            val sellMax = branchLine?.ticketSellMax?.toIntOrNull()
            return if (sellMax != null) {
                // For example, "8" yields 5 and "3" yields 3.
                sellMax.coerceAtMost(5)
            } else {
                5
            }
        }
    val isTicketSellUnavailable: Boolean
        get() {
            // A missing, non-numeric or zero limit all count as unavailable, while maxPassengers
            // treats a missing or non-numeric value as 5.
            val sellMax = branchLine?.ticketSellMax?.toIntOrNull() ?: 0
            return sellMax == 0
        }
}
