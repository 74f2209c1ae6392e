/*
 * Chooses which line stations to show from runningMode and upOrDown, then centres the map on the
 * first, marks them all and, in mode "1", draws a line through them. It then loads nearby stations
 * from the cached user location, sets up the hot-station section and requests hot stations for the
 * same list. An unknown mode or direction, or filtering that leaves nothing, skips every one of
 * these steps.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV2

import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.vellarex.customize.bus.http.bean.Station
import com.vellarex.customize.bus.http.bean.getLatLng
import com.vellarex.ibd.base.model.cache.UserLocationCache
import com.vellarex.ibd.base.model.util.toDoubleSafely

internal fun SelectStationFragment.showLineStations(stations: List<Station>, message: String) {
    // In mode "2" stationType decides: direction 1 keeps "0" and "2", direction 2 keeps "1" and
    // "2", so type "2" appears in both.
    val filterStation = if (runningMode == "2") {
        when (upOrDown) {
            1 -> {
                stations.filter { station -> station.stationType == "0" || station.stationType == "2" }
            }

            2 -> {
                stations.filter { station -> station.stationType == "1" || station.stationType == "2" }
            }

            else -> emptyList()
        }
    } else if (runningMode == "1") {
        when (upOrDown) {
            1 -> {
                //上行
                stations
            }

            2 -> {
                //下行
                var startDown = false
                // The flag stays set once the station matching upStationUuid is reached, so it and
                // all later stations pass; e.g. [A, B, C, D] with B gives [B, C, D].
                stations.filter { station ->
                    if (startDown) {
                        true
                    } else {
                        if (upStationUuid == station.stationUuid) {
                            startDown = true
                            true
                        } else {
                            false
                        }
                    }
                }.toMutableList().let {
                    if (it.isNotEmpty()) {
                        // 去除第一个站点
                        it.removeAt(0)
                        it
                    } else {
                        emptyList()
                    }
                }
            }

            else -> emptyList()
        }
    } else {
        emptyList()
    }
    if (filterStation.isNotEmpty()) {
        // The camera zooms to level 15 on the first remaining station.
        val locationOption = filterStation.first().let { it.getLatLng() }
        // 把站点展示出来
        mapView.map.animateCamera(CameraUpdateFactory.newLatLngZoom(locationOption, 15f))
        stationMarkerOverlay.setStation(filterStation)
        if (runningMode == "1") {
            // Line points come from each station's lat and lng strings in list order.
            addLine(filterStation.map {
                LatLng(
                    it.lat.toDoubleSafely(), it.lng.toDoubleSafely()
                )
            })
        }
        loadNearStation(UserLocationCache.getLocationLatLng())
        initHotStation()
        requestHotStation(filterStation)
    }
}
