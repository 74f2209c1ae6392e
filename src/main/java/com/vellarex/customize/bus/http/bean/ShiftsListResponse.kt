/*
 * Holds one date and its list of shift times; the list reference can be replaced.
 */
package com.vellarex.customize.bus.http.bean

data class ShiftsListResponse(
    val shiftDate: String,
    var shiftTimeList: List<ShiftsTime>
) {
    /**
     * Returns only the date, dropping the shift list from the text.
     */
    override fun toString(): String {
        return shiftDate
    }
}
