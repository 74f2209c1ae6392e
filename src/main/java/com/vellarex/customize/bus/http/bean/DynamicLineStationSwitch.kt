/*
 * Adds a suspending call to the fragment that waits, then posts a boarding/alighting switch event
 * for its current departure's shift on the default EventBus.
 */
package com.vellarex.customize.bus.http.bean

import com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV3.DynamicLineDetailsV3Fragment
import com.vellarex.customize.bus.http.bean.ShiftsTime
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.poi.SwitchUpAndDown
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus

/**
 * 延迟500毫秒后通过EventBus发送当前班次的上下车切换信息
 */
suspend fun DynamicLineDetailsV3Fragment.postDynamicLineStationSwitch() {
    // If the coroutine is cancelled during this 500 ms wait, no event is posted.
    delay(500)
    // When getDepartureTime() returns null, an empty shift id is sent, and the first argument is
    // always 1.
    EventBus.getDefault().post(SwitchUpAndDown(1, getDepartureTime()?.shiftId ?: ""))
}
