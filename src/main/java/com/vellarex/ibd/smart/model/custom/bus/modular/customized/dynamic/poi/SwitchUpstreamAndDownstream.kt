/*
 * Wraps a single integer type value in an immutable data class.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.poi

data class SwitchUpstreamAndDownstream(
    val type: Int
)
