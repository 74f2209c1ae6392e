/*
 * Each emitted value holds several point groups; addMarkerMap is called once per group, in list
 * order.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import com.amap.api.maps.model.LatLng

import kotlinx.coroutines.flow.FlowCollector

class RouteMarkersCollector(private val fragment: DynamicSelectSiteFragment): FlowCollector<List<List<LatLng>>> {
    override suspend fun emit(value: List<List<LatLng>>) {
        value.forEach {
            fragment.addMarkerMap(it)
        }
    }
}
