/*
 * Wraps one integer type value; data class equality compares only that value.
 */
package com.vellarex.ibd.smart.model.custom.bus.event

data class SwitchLine(val type:Int)
