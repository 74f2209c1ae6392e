/*
 * Wraps a map polygon overlay and removes it from the map when its node is removed.
 */
package com.vellarex.ibd.map.model.overlay

import com.amap.api.maps.model.Polygon
import com.vellarex.ibd.map.model.MapNode

public class PolygonNode(public val polygon: Polygon) : MapNode {
    override fun onRemoved() {
        polygon.remove()
    }
}
