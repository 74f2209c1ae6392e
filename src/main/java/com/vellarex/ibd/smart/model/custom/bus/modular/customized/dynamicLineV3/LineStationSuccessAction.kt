/*
 * Picks which loaded line stations to show, then centres the map on the first one, draws their
 * markers, and starts the nearby and hot station lookups.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV3

import com.amap.api.maps.CameraUpdateFactory
import com.vellarex.customize.bus.http.bean.Station
import com.vellarex.customize.bus.http.bean.latLng
import com.vellarex.ibd.base.model.cache.UserLocationCache

fun SelectStationV3Fragment.onLineStationsLoaded(it: List<Station>) {

    (   when (requireArguments().getString("runningMode", "")) {
        "1" -> it
        "2" -> listOf()
        else ->  when(upOrDown) {
            // by stationType
            1 -> it.filter { it.stationType == "0" || it.stationType == "2" || it.stationType == "3" }
            2 -> it.filter { it.stationType == "1" || it.stationType == "2" || it.stationType == "4" }
            else -> listOf()
        }
    }).apply {
        // With no stations left, the camera, markers and both lookups are skipped.
        if (this.isNotEmpty()) {
            mapView.map.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    this.first().latLng, 15f
                )
            )
            stationMarkerOverlay.setStation(this)

            //按UserLocationCache中缓存的位置加载附近站点
            val latLonPoint = UserLocationCache.getLocationLatLng()
            loadNearStation(latLonPoint)

            initHotStation()
            requestHotStation(this)

        }
    }
}
