/*
 * Holds the shown time and the true shift, and toString returns only showShiftTime.
 */
package com.vellarex.ibd.smart.model.custom.bus.event

data class DynamicLineShiftInfo(val showShiftTime: String, val trueShift: String) {
    override fun toString(): String {
        return showShiftTime
    }
}
