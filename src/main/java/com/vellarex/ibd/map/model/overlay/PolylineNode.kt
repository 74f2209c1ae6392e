/*
 * Holds the polyline created by Polyline so that update blocks can reach it, and removes it from
 * the map when the node goes.
 */
package com.vellarex.ibd.map.model.overlay

import com.amap.api.maps.model.Polyline
import com.vellarex.ibd.map.model.MapNode

public class PolylineNode(public val polyline: Polyline) : MapNode {
    /**
     * Takes the line off the map when this node leaves the composition.
     */
    override fun onRemoved() {
        polyline.remove()
    }
}
