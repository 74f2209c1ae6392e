/*
 * Data holder with a type, a departureTimeUuid and a refresh flag that defaults to true.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.poi

data class SwitchUpAndDown(
    val type: Int,
    val departureTimeUuid: String,
    val refreshNearStation: Boolean = true
)
