/*
 * Bridges the child composition to the map. Nodes arrive bottom-up and are kept in decorations in
 * child order, so indices from the composition address the list directly. Each insert or removal
 * calls the node's onAttached or onRemoved, which is where overlay nodes act on the map.
 */
package com.vellarex.ibd.map.model

import androidx.compose.runtime.AbstractApplier
import com.amap.api.maps.AMap
import com.amap.api.maps.MapView
import com.vellarex.ibd.map.model.overlay.MarkerNode

/**
 * Applies the map content's node changes to the AMap: overlay composables create their overlay in
 * their node factory; this applier keeps the nodes in a flat list, tells them when they are
 * attached and removed, and hands marker clicks to the node that owns the marker.
 */
public class MapApplier(
    public val map: AMap,
    public val mapView: MapView
) : AbstractApplier<MapNode>(MapNodeRoot) {

    /**
     * Index order matches the root's children. The root itself is never stored.
     */
    private val decorations = mutableListOf<MapNode>()

    /**
     * The listener is set when GDMap builds the content composition, which happens after
     * mapOptions has run.
     */
    init {
        // Only markers drawn by Marker composables answer here; a click on any other marker is
        // left to the map (it returns false, so the map shows the info window and centres on it).
        map.setOnMarkerClickListener { marker ->
            decorations
                .firstOrNull { it is MarkerNode && it.marker == marker }
                ?.let { (it as MarkerNode).onMarkerClick(marker) }
                ?: false
        }
    }

    override fun onClear() {
        // The composition is going away: every overlay it added leaves the map. Overlays added
        // directly on the AMap (outside the composables) stay.
        decorations.forEach { it.onRemoved() }
        decorations.clear()
    }

    override fun insertBottomUp(index: Int, instance: MapNode) {
        decorations.add(index, instance)
        instance.onAttached()
    }

    override fun insertTopDown(index: Int, instance: MapNode) {
        // Nodes are added bottom-up only.
    }

    override fun move(from: Int, to: Int, count: Int) {
        decorations.move(from, to, count)
    }

    override fun remove(index: Int, count: Int) {
        repeat(count) {
            // Each node is told before the list shrinks, so index + it still points at the nodes
            // being removed.
            decorations[index + it].onRemoved()
        }
        decorations.remove(index, count)
    }
}
