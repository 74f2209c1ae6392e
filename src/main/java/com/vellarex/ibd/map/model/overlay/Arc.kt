/*
 * The factory adds the arc using the values from its first composition and wraps it in an ArcNode
 * for the applier. The update block then pushes later style changes onto that same arc object.
 */
package com.vellarex.ibd.map.model.overlay

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.amap.api.maps.model.ArcOptions
import com.amap.api.maps.model.LatLng
import com.vellarex.ibd.map.model.MapApplier

/**
 * Adds an arc from start through passed to end to the enclosing map. Colour, width, visibility
 * and z-index change on the live arc; new points replace it with a new arc.
 */
@Composable
public fun Arc(
    start: LatLng,
    passed: LatLng,
    end: LatLng,
    color: Color = Color.Black,
    strokeWidth: Float = 10f,
    visible: Boolean = true,
    zIndex: Float = 0f
) {
    // Null outside GDMap's content, in which case the factory stops with an error instead of
    // adding an arc.
    val mapApplier = currentComposer.applier as MapApplier?
    // An arc's points are fixed once it is on the map, so other points make another node.
    key(start, passed, end) {
        // Each set block also runs once when the node is inserted, reapplying what the options
        // already carried. After that, it runs only when its value changes.
        ComposeNode<ArcNode, MapApplier>(
            factory = {
                val map = mapApplier?.map ?: error("Error adding arc")
                val options = ArcOptions()
                    .point(start, passed, end)
                    .strokeColor(color.toArgb())
                    .strokeWidth(strokeWidth)
                    .visible(visible)
                    .zIndex(zIndex)
                val arc = map.addArc(options) ?: error("Error adding arc")
                ArcNode(arc)
            },
            update = {
                set(color) { arc.strokeColor = it.toArgb() }
                set(strokeWidth) { arc.strokeWidth = it }
                set(visible) { arc.isVisible = it }
                set(zIndex) { arc.zIndex = it }
            }
        )
    }
}
