/*
 * Draws a polygon overlay on an AMap map from Compose. The composable emits a PolygonNode through
 * the MapApplier. The factory builds PolygonOptions from the arguments and adds the overlay to the
 * map once. The update block then writes changed arguments onto that same overlay, so
 * recomposition never adds a second polygon.
 */
package com.vellarex.ibd.map.model.overlay

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.amap.api.maps.model.AMapPara
import com.amap.api.maps.model.BaseHoleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.PolygonOptions
import com.vellarex.ibd.map.model.MapApplier

@Composable
public fun Polygon(
    points: List<LatLng>,
    holeOptions: List<BaseHoleOptions>? = null,
    fillColor: Color = Color.Black,
    strokeColor: Color = Color.Black,
    strokeWidth: Float = 10f,
    visible: Boolean = true,
    zIndex: Float = 0f,
    lineJoinType: AMapPara.LineJoinType = AMapPara.LineJoinType.LineJoinBevel
) {
    // A null applier or map is not checked here; it surfaces as an IllegalStateException when the
    // factory runs.
    val mapApplier = currentComposer.applier as MapApplier?
    ComposeNode<PolygonNode, MapApplier>(
        // The factory is recreated whenever one of the initial options changes
        factory = remember(mapApplier, points, fillColor, strokeColor, strokeWidth, lineJoinType, holeOptions, visible, zIndex) {
            {
                val map = mapApplier?.map ?: error("Error adding polygon")
                val options = PolygonOptions().apply {
                    addAll(points)
                    // Compose colors become ARGB ints for the SDK, e.g. Color.Black gives
                    // 0xFF000000.
                    fillColor(fillColor.toArgb())
                    strokeColor(strokeColor.toArgb())
                    strokeWidth(strokeWidth)
                    lineJoinType(lineJoinType)
                    setHoleOptions(holeOptions)
                    visible(visible)
                    zIndex(zIndex)
                }

                // A null result from addPolygon raises the same error, so a node never wraps a
                // missing overlay.
                val polygon = map.addPolygon(options) ?: error("Error adding polygon")
                PolygonNode(polygon)
            }
        },
        update = {
            set(points) { polygon.points = it }
            set(holeOptions) { polygon.setHoleOptions(it) }
            set(fillColor) { polygon.fillColor = it.toArgb() }
            set(strokeColor) { polygon.strokeColor = it.toArgb() }
            set(strokeWidth) { polygon.strokeWidth = it }
            set(visible) { polygon.isVisible = it }
            set(zIndex) { polygon.zIndex = it }
        }
    )
}
