/*
 * Forwards each emitted list of route points unchanged to the fragment, which draws it as one
 * line.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import com.amap.api.maps.model.LatLng

import kotlinx.coroutines.flow.FlowCollector

class RouteLineCollector(private val fragment: DynamicSelectSiteFragment): FlowCollector<List<LatLng>> {
    override suspend fun emit(value: List<LatLng>) {
        fragment.addLine(value)
    }
}
