/*
 * Holds the AMap Arc that an Arc composable added, so the applier can take it off later.
 */
package com.vellarex.ibd.map.model.overlay

import com.amap.api.maps.model.Arc
import com.vellarex.ibd.map.model.MapNode

public class ArcNode(public val arc: Arc) : MapNode {
    /**
     * Takes the arc off the map when this node leaves the composition.
     */
    override fun onRemoved() {
        arc.remove()
    }
}
