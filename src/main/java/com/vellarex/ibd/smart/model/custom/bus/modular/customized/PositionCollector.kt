/*
 * Relays each list of bus positions collected from a flow to the fragment's setPosition.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import com.vellarex.customize.bus.http.bean.DynamicBusPosition
import kotlinx.coroutines.flow.FlowCollector

private class PositionCollector(
    private val fragment: DynamicLineStationMarkerFragment
) : FlowCollector<List<DynamicBusPosition>> {
    override suspend fun emit(value: List<DynamicBusPosition>) {
        // Flow collection is sequential, so lists reach setPosition in emission order.
        fragment.setPosition(value)
    }
}
