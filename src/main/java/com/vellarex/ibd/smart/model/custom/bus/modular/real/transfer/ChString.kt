/*
 * Two compile-time constant strings, the kilometre and metre units, shared through a singleton
 * object.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.real.transfer

/**
 * 路线距离的单位文字
 */
object ChString {
    const val kilometer = "公里"
    const val meter = "米"
}
