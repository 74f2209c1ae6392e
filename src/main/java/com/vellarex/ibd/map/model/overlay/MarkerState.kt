/*
 * Holds a marker's position as Compose state, along with the marker this state currently drives,
 * and keeps one state from driving two markers at once.
 */
package com.vellarex.ibd.map.model.overlay

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker

/**
 * Where a marker composable puts its marker. Setting position moves the marker on the map; marker
 * is the AMap marker while the composable is on the map.
 */
public class MarkerState(position: LatLng = LatLng(0.0, 0.0)) {
    public var position: LatLng by mutableStateOf(position)

    /**
     * Only MarkerNode writes this: it sets it on attach and clears it on removal. Setting m2 while
     * m1 is held throws. Setting null first and then m2 works, and so does setting m1 again while
     * m1 is held.
     */
    public var marker: Marker? = null
        internal set(value) {
            // One state drives one marker at a time.
            if (field != null && value != null && field != value) {
                error("MarkerState may only be used by one Marker at a time.")
            }
            field = value
        }
}

/** A MarkerState kept across recompositions, starting at position. */
@Composable
public fun rememberMarkerState(position: LatLng = LatLng(0.0, 0.0)): MarkerState =
    remember { MarkerState(position) }
