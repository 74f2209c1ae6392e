/*
 * Data holder with one integer type, which defaults to 1.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.poi

data class SwitchCurrentPosition(val type: Int = 1)
