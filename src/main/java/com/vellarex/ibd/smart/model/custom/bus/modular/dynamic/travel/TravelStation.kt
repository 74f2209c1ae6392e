/*
 * Holds one start or end station whose coordinates are stored as text.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.dynamic.travel

import com.amap.api.maps.model.LatLng
import com.vellarex.ibd.base.model.util.toDoubleSafely

data class TravelStation(
    val stationName: String = "", // 站点名称
    val lat: String = "",
    val lng: String = "",
    val type: Int = 1 // 1 起点站   2 终点站
) {

    /**
     * Parses lat and lng again on each call and builds a map LatLng from them.
     */
    fun getLatLng(): LatLng {
        return LatLng(lat.toDoubleSafely(), lng.toDoubleSafely())
    }
}
