/*
 * Carries an integer type and an optional tag string.
 */
package com.vellarex.ibd.smart.model.custom.bus.event

data class RefreshNearByDate(val type: Int, val tag: String = "")
