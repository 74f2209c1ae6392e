/*
 * Holds a trip's boarding and alighting stations and an offset coordinate, readable as a map
 * LatLng.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.dynamic.travel

import com.amap.api.maps.model.LatLng

data class Travel(
    val upStation: TravelStation = TravelStation(), //上车站点
    val downStation: TravelStation = TravelStation(), //下车站点
    val offsetCoordinates: Pair<Double, Double> = Pair(0.0, 0.0) //偏移坐标，first = lat, second = lng

) {
    val offsetCoordinatesLatLng: LatLng
        get() {
            // Builds a new LatLng on every read; nothing is cached.
            return LatLng(offsetCoordinates.first, offsetCoordinates.second)
        }
}
