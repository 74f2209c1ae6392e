/*
 * Fits the map camera to a branch line once the map has loaded. It uses the route points, or the
 * stations when the route has fewer than two entries, and parses their text coordinates. With two
 * or more valid points the camera moves to bound them all; with one it centers on that point.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.cbBranchLine

import androidx.compose.runtime.MutableState

import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.vellarex.customize.bus.http.bean.BranchLineMapPoint
import com.vellarex.customize.bus.http.bean.BranchLineStation
import com.vellarex.ibd.map.model.position.CameraPositionState

import kotlin.text.toDoubleOrNull

/** 地图自适应：完整路线（路线点不足两个时改用站点）。
 *  bottomPaddingPx 作为底部内边距传入视野计算。 */
internal class BookMapFitEffect(
    private val lineMapList: List<BranchLineMapPoint>,
    private val stations: List<BranchLineStation>,
    private val cameraPositionState: CameraPositionState,
    private val bottomPaddingPx: Int,
    private val mapLoaded: MutableState<Boolean>
) {
    operator fun invoke() {
        // Returns without moving the camera until the map reports loaded; BookMapSectionContent
        // reruns invoke when this flag changes.
        if (!mapLoaded.value) return

        // The choice counts raw entries, so route points are used even if some of them fail to
        // parse below.
        val rawPoints = if (lineMapList.size >= 2) {
            lineMapList.map { it.lat to it.lng }
        } else {
            stations.map { it.lat to it.lng }
        }

        // Entries whose lat or lng is not a number are dropped; for example, ("abc", "120.1")
        // yields nothing.
        val latLngs = rawPoints.mapNotNull { (lat, lng) ->
            val la = lat.toDoubleOrNull()
            val ln = lng.toDoubleOrNull()
            if (la != null && ln != null) LatLng(la, ln) else null
        }
        if (latLngs.size >= 2) {
            val builder = LatLngBounds.Builder()
            latLngs.forEach { builder.include(it) }
            // Padding is 60 px on the left, right and top, and bottomPaddingPx at the bottom.
            val update = CameraUpdateFactory.newLatLngBoundsRect(
                builder.build(), 60, 60, 60, bottomPaddingPx
            )
            cameraPositionState.move(update)
        } else if (latLngs.isNotEmpty()) {
            cameraPositionState.move(
                CameraUpdateFactory.newLatLngZoom(latLngs.first(), 14f)
            )
        }
    }
}
