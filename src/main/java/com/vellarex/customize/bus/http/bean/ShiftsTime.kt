/*
 * Holds one shift time and its id, which defaults to "0" when omitted.
 */
package com.vellarex.customize.bus.http.bean

data class ShiftsTime(
    val shiftTime: String,
    val shiftId: String = "0"
) {

    /**
     * Returns only the time, leaving out the id.
     */
    override fun toString(): String {
        return shiftTime
    }
}
