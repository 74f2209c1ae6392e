/*
 * Puts a line's stations on the map: centres the camera on the first one at zoom 15, gives them to
 * the marker overlay, draws a line through them in mode "1", then calls loadNearStation with the
 * user's cached location.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV2

import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.vellarex.customize.bus.http.bean.Station
import com.vellarex.customize.bus.http.bean.latLng
import com.vellarex.ibd.base.model.cache.UserLocationCache
import com.vellarex.ibd.base.model.util.toDoubleSafely

/** 设置站点 */
internal fun DynamicStationMarkerV2Fragment.showStations(list: List<Station>) {
    val sites = list.filter { it.stationType == "0" || it.stationType == "2" }
    // Mode "2" keeps only types "0" and "2"; any other mode uses the whole list.
    val stations = when (runningMode) {
        "2" -> sites
        else -> list//全部
    }
    // An empty list changes nothing, so the camera and overlay keep their previous state.
    if (!stations.isNullOrEmpty()) {
        val first = stations.first()
        mapView.map.animateCamera(CameraUpdateFactory.newLatLngZoom(first.latLng, 15f))
        stationMarkerOverlay.setStation(stations)
        if (runningMode == "1") {
            val points = stations.map { LatLng(it.lat.toDoubleSafely(), it.lng.toDoubleSafely()) }
            addLine(points)
        }
       loadNearStation(UserLocationCache.getLocationLatLng())
    }
}
