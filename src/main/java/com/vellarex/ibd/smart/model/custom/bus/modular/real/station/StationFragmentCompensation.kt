/*
 * Suspends the calling coroutine before running StationFragment's position compensation, so it
 * must be called from inside a coroutine.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.real.station

import kotlinx.coroutines.delay

/**
 * 延迟 500 毫秒后执行位置补偿。
 */
suspend fun StationFragment.delayThenCompensate() {
    delay(500)
    onPositionCompensation()
}
