/*
 * Marker is a thin public wrapper that passes every argument to MarkerImpl. The factory builds
 * MarkerOptions from the first values, adds the marker, stores tag as its object, and wraps the
 * marker with the state and callbacks in a MarkerNode. The update block then keeps the node's
 * callbacks and the marker's properties in step with later arguments. Clicks reach the node
 * through MapApplier's marker click listener.
 */
package com.vellarex.ibd.map.model.overlay

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.geometry.Offset
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.vellarex.ibd.map.model.MapApplier

/**
 * Adds a marker at state.position to the enclosing map; later parameter changes (and moves of
 * state.position) are applied to the live marker.
 */
@Composable
public fun Marker(
    state: MarkerState = rememberMarkerState(),
    alpha: Float = 1f,
    anchor: Offset = Offset(0.5f, 1f),
    visible: Boolean = true,
    draggable: Boolean = false,
    flat: Boolean = false,
    icon: BitmapDescriptor? = null,
    rotation: Float = 0f,
    tag: Any? = null,
    title: String? = null,
    snippet: String? = null,
    infoWindowEnable: Boolean = true,
    zIndex: Float = 0f,
    isClickable: Boolean = true,
    onClick: (Marker) -> Boolean = { false },
    onInfoWindowClick: (Marker) -> Unit = {}
) {
    // The defaults live here; MarkerImpl takes every argument explicitly.
    MarkerImpl(
        state = state,
        alpha = alpha,
        anchor = anchor,
        visible = visible,
        draggable = draggable,
        flat = flat,
        icon = icon,
        rotation = rotation,
        tag = tag,
        title = title,
        snippet = snippet,
        infoWindowEnable = infoWindowEnable,
        zIndex = zIndex,
        isClickable = isClickable,
        onClick = onClick,
        onInfoWindowClick = onInfoWindowClick
    )
}

/**
 * Callbacks use update, which skips insertion because the MarkerNode constructor already received
 * them. Marker properties use set, which also runs at insertion and then whenever the value stops
 * being equal to the last one.
 */
@Composable
internal fun MarkerImpl(
    state: MarkerState,
    alpha: Float,
    anchor: Offset,
    visible: Boolean,
    draggable: Boolean,
    flat: Boolean,
    icon: BitmapDescriptor?,
    rotation: Float,
    tag: Any?,
    title: String?,
    snippet: String?,
    infoWindowEnable: Boolean,
    zIndex: Float,
    isClickable: Boolean,
    onClick: (Marker) -> Boolean,
    onInfoWindowClick: (Marker) -> Unit
) {
    // Null when not composed under a MapApplier; the factory then fails with an error instead of
    // adding the marker.
    val mapApplier = currentComposer.applier as MapApplier?
    ComposeNode<MarkerNode, MapApplier>(
        factory = {
            val map = mapApplier?.map ?: error("Error adding marker")
            val options = MarkerOptions().apply {
                // Read once when the marker is made. Later positions arrive through the
                // set(state.position) block.
                position(state.position)
                icon(icon)
                alpha(alpha)
                // Fractions of the icon: the default 0.5, 1 puts the icon's bottom centre on the
                // position.
                anchor(anchor.x, anchor.y)
                visible(visible)
                draggable(draggable)
                setFlat(flat)
                rotateAngle(rotation)
                // title and snippet are the texts of the marker's info window, which
                // infoWindowEnable switches on or off.
                title(title)
                snippet(snippet)
                infoWindowEnable(infoWindowEnable)
                zIndex(zIndex)
            }
            val marker = map.addMarker(options) ?: error("Error adding marker")
            marker.`object` = tag
            MarkerNode(marker, state, onClick, onInfoWindowClick, isClickable)
        },
        update = {
            update(onClick) { this.onClick = it }
            update(onInfoWindowClick) { this.onInfoWindowClick = it }
            update(isClickable) { this.isClickable = it }

            set(alpha) { marker.alpha = it }
            set(anchor) { marker.setAnchor(it.x, it.y) }
            set(draggable) { marker.isDraggable = it }
            set(flat) { marker.isFlat = it }
            set(icon) { marker.setIcon(it) }
            set(state.position) { marker.position = it }
            set(rotation) { marker.rotateAngle = it }
            set(snippet) { marker.snippet = it }
            set(tag) { marker.`object` = it }
            set(title) { marker.title = it }
            set(infoWindowEnable) { marker.isInfoWindowEnable = it }
            set(visible) { marker.isVisible = it }
            set(zIndex) { marker.zIndex = it }
        }
    )
}
