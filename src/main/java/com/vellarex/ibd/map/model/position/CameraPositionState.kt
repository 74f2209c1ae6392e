/*
 * Keeps a map camera position as Compose state and moves the camera either at once or, before a
 * map is attached, as soon as one arrives. The map setter, move and onCameraChanged all end by
 * writing position, so readers recompose after any of them.
 */
package com.vellarex.ibd.map.model.position

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdate
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.CameraPosition

/**
 * The camera of one GDMap, readable from composition: position follows the map's camera (moves
 * made here, by code on the AMap, or by dragging), and move() moves the map's camera.
 *
 * A move made before the map is attached is kept and applied when GDMap attaches the map; a
 * position given up front is applied the same way.
 */
public class CameraPositionState(position: CameraPosition? = null) {

    /** Where the camera is; null until a position is given or the map is attached. */
    public var position: CameraPosition? by mutableStateOf(position)
        private set

    /**
     * Holds only the latest move made while no map is attached; an earlier one is dropped.
     */
    private var pendingUpdate: CameraUpdate? = null

    internal var map: AMap? = null
        set(value) {
            // Setting the same map again returns here, so a pending or initial move is not applied
            // twice.
            if (field === value) return
            field = value
            if (value == null) return
            // A pending move wins over the initial position: when both are set, only the move is
            // applied.
            val update = pendingUpdate ?: position?.let { CameraUpdateFactory.newCameraPosition(it) }
            pendingUpdate = null
            if (update != null) value.moveCamera(update)
            // Read back from the map, so position shows the real camera even when there was
            // nothing to apply.
            position = value.cameraPosition
        }

    /** Moves the map's camera at once. Before the map is attached, the last move waits for it. */
    public fun move(update: CameraUpdate) {
        val map = map
        if (map == null) {
            pendingUpdate = update
            return
        }
        map.moveCamera(update)
        position = map.cameraPosition
    }

    /** Called by GDMap from the map's camera change listener. */
    internal fun onCameraChanged(cameraPosition: CameraPosition) {
        position = cameraPosition
    }
}

/** A CameraPositionState kept across recompositions; init sets it up the first time. */
@Composable
public inline fun rememberCameraPositionState(
    crossinline init: CameraPositionState.() -> Unit = {}
): CameraPositionState = remember { CameraPositionState().apply(init) }
