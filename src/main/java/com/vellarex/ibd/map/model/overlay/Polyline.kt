/*
 * Creates an AMap polyline once, when the composable first enters the map composition, and then
 * writes only changed parameters onto that live line through the node's update block. The applier
 * must carry a map, or creation throws.
 */
package com.vellarex.ibd.map.model.overlay

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.PolylineOptions
import com.vellarex.ibd.map.model.MapApplier

/**
 * Adds a line through points to the enclosing map; later parameter changes are applied to the
 * live line.
 */
@Composable
public fun Polyline(
    points: List<LatLng>,
    color: Color = Color.Black,
    width: Float = 10f,
    visible: Boolean = true,
    zIndex: Float = 0f
) {
    // Read during composition so the factory, which runs later, can reach the map. A null applier
    // or map makes the factory throw.
    val mapApplier = currentComposer.applier as MapApplier?
    ComposeNode<PolylineNode, MapApplier>(
        factory = {
            val map = mapApplier?.map ?: error("Error adding polyline")
            val options = PolylineOptions().apply {
                // The options carry the first values. After creation, each set block in update
                // writes to the line only when its value differs from the one last seen.
                addAll(points)
                color(color.toArgb())
                width(width)
                visible(visible)
                zIndex(zIndex)
            }
            val polyline = map.addPolyline(options) ?: error("Error adding polyline")
            PolylineNode(polyline)
        },
        update = {
            set(points) { polyline.points = it }
            set(color) { polyline.color = it.toArgb() }
            set(width) { polyline.width = it }
            set(visible) { polyline.isVisible = it }
            set(zIndex) { polyline.zIndex = it }
        }
    )
}
