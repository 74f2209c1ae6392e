/*
 * Immutable state for choosing boarding and alighting stations on a branch line, with the
 * selection phase and trip distance derived from the two chosen stations rather than stored.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.cbBranchLine

import com.vellarex.customize.bus.http.bean.BranchLineDeparture
import com.vellarex.customize.bus.http.bean.BranchLineInfo
import com.vellarex.customize.bus.http.bean.BranchLineStation

data class BookStationUiState(
    val stations: List<BranchLineStation> = emptyList(),
    val boardStation: BranchLineStation? = null,
    val alightStation: BranchLineStation? = null,
    val branchLine: BranchLineInfo? = null,
    val departure: BranchLineDeparture? = null,
    val selectedDate: String = "",
    val ticketAgreement: String = "",
) {
    /**
     * Boarding is checked first, so the phase is READY only when both stations are non-null.
     */
    val phase: SelectionPhase
        get() = when {
            boardStation == null -> SelectionPhase.SELECT_BOARD
            alightStation == null -> SelectionPhase.SELECT_ALIGHT
            else -> SelectionPhase.READY
        }

    val totalDistanceMeters: Int
        get() {
            val board = boardStation ?: return 0
            val alight = alightStation ?: return 0
            // Distances are strings; empty or non-numeric values count as 0.
            val startDist = board.distance.toIntOrNull() ?: 0
            val endDist = alight.distance.toIntOrNull() ?: 0
            // Board "1200" and alight "3500" give 2300; if alight is below board, the negative
            // result becomes 0.
            return (endDist - startDist).coerceAtLeast(0)
        }

    val totalDistanceText: String
        get() {
            val meters = totalDistanceMeters
            // 2300 gives "全程约2.30km", while 800 gives "全程约800m".
            return if (meters >= 1000) {
                "全程约%.2fkm".format(meters / 1000.0)
            } else {
                "全程约${meters}m"
            }
        }
}
