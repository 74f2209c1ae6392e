/*
 * Binds one map marker to its MarkerState while this node is in the composition: attaching hands
 * the marker to the state, and removal clears it.
 */
package com.vellarex.ibd.map.model.overlay

import com.amap.api.maps.model.Marker
import com.vellarex.ibd.map.model.MapNode

public class MarkerNode(
    public val marker: Marker,
    public val markerState: MarkerState,
    public var onClick: (Marker) -> Boolean,
    public var onInfoWindowClick: (Marker) -> Unit,
    public var isClickable: Boolean
) : MapNode {
    override fun onAttached() {
        markerState.marker = marker
    }

    /**
     * Takes the marker off the map when this node leaves the composition.
     */
    override fun onRemoved() {
        // The state is cleared before the marker goes, so the same MarkerState can then be given
        // to a new marker without the setter throwing.
        markerState.marker = null
        marker.remove()
    }

    /** A click on a marker that is not clickable is not consumed. */
    public fun onMarkerClick(marker: Marker): Boolean = isClickable && onClick(marker)
}
