/*
 * Fits the map camera to a trip once the map has loaded. It uses the route points, or station
 * coordinates parsed from text if the route has fewer than two points. When two or more points are
 * usable, it adds a parsable bus position and moves the camera to frame those bounds.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.cbBranchLine

import androidx.compose.runtime.MutableState
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.vellarex.customize.bus.http.bean.TripStation
import com.vellarex.ibd.map.model.position.CameraPositionState

/**
 * 地图加载后，将镜头移动到行程路线（不足两点时用站点坐标）及车辆位置的范围。
 */
private suspend fun fitBranchLineMap(
    allTripLatLng: List<LatLng>,
    stations: List<TripStation>,
    busLat: String,
    busLng: String,
    cameraPositionState: CameraPositionState,
    bottomPaddingPx: Int,
    mapLoaded: MutableState<Boolean>,
) {
    // Does nothing until the flag is true, so callers must call again after loading.
    if (!mapLoaded.value) return
    // Stations whose lat or lng text is not numeric are dropped.
    val points = if (allTripLatLng.size >= 2) allTripLatLng
    else stations.mapNotNull { s ->
        val lat = s.lat.toDoubleOrNull()
        val lng = s.lng.toDoubleOrNull()
        if (lat != null && lng != null) LatLng(lat, lng) else null
    }
    if (points.size >= 2) {
        val boundsBuilder = LatLngBounds.Builder()
        points.forEach { boundsBuilder.include(it) }
        val bLat = busLat.toDoubleOrNull(); val bLng = busLng.toDoubleOrNull()
        if (bLat != null && bLng != null) boundsBuilder.include(LatLng(bLat, bLng))
        val paddingPx = 60
        // A fixed 60 px margin is used on three sides, and the caller's bottomPaddingPx is used at
        // the bottom.
        val update = CameraUpdateFactory.newLatLngBoundsRect(
            boundsBuilder.build(), paddingPx, paddingPx, paddingPx, bottomPaddingPx,
        )
        cameraPositionState.move(update)
    } else if (points.isNotEmpty()) {
        val update = CameraUpdateFactory.newLatLngZoom(points.first(), 14f)
        cameraPositionState.move(update)
    }
}
