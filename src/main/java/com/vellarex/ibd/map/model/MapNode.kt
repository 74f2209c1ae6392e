package com.vellarex.ibd.map.model

/**
 * One overlay that a map composable keeps on the map. The applier tells it when it joins the
 * map and when it leaves.
 */
public interface MapNode {
    /** Called once the node has been inserted under the map. */
    public fun onAttached() {}

    /** Called when the node leaves the composition (or the whole map content is cleared). */
    public fun onRemoved() {}
}

/** The root of the node tree: the map itself, which holds no overlay of its own. */
internal object MapNodeRoot : MapNode
