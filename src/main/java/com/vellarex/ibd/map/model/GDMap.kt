/*
 * Hosts one AMap MapView in Compose and keeps it in step through DisposableEffects. The view's
 * create, resume and pause calls follow the screen lifecycle. The CameraPositionState receives
 * every camera change. A child Composition renders content as overlays via MapApplier. mapOptions
 * and the map-loaded listener are applied once per MapView, and later lambdas are reached through
 * rememberUpdatedState.
 */
package com.vellarex.ibd.map.model

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.Composition
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.amap.api.maps.AMap
import com.amap.api.maps.model.CameraPosition
import com.vellarex.ibd.map.model.position.CameraPositionState
import com.vellarex.ibd.map.model.position.rememberCameraPositionState

/**
 * An AMap MapView in Compose. The view follows the lifecycle of the screen that holds it;
 * mapOptions runs once on the AMap when the map is created (for settings and overlays added
 * directly); content holds overlay composables (Marker, Polyline, Polygon, Arc, MapOverlay) that
 * add, update and remove their overlays on this map through a MapApplier.
 */
@Composable
public fun GDMap(
    modifier: Modifier = Modifier,
    cameraPositionState: CameraPositionState = rememberCameraPositionState(),
    mapOptions: (AMap) -> Unit = {},
    onMapLoaded: () -> Unit = {},
    content: (@Composable GDMapScope.() -> Unit)? = null
) {
    val context = LocalContext.current
    // Remembered without keys, so recomposition reuses the same MapView, its map and every overlay
    // on it.
    val mapView = remember { com.amap.api.maps.MapView(context) }
    // The factory returns the remembered view, so the view on screen is the same one the effects
    // below drive.
    AndroidView(modifier = modifier, factory = { mapView })

    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Also keyed on the lifecycle: if the owner changes, the old observer is removed and a new one
    // replays the new owner's events.
    DisposableEffect(mapView, lifecycle) {
        // Adding the observer replays the events up to the current state, so a map composed into
        // a resumed screen is created and resumed at once.
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_CREATE -> mapView.onCreate(Bundle())
                Lifecycle.Event.ON_RESUME -> mapView.onResume()
                Lifecycle.Event.ON_PAUSE -> mapView.onPause()
                // The map view is destroyed once, when it leaves the composition after its overlays.
                Lifecycle.Event.ON_DESTROY -> Unit
                else -> Unit
            }
        }
        lifecycle.addObserver(observer)
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }
    DisposableEffect(mapView) {
        onDispose { mapView.onDestroy() }
    }

    // The camera state follows the map's camera. It is attached before mapOptions runs, so a
    // camera listener that mapOptions sets takes over from it.
    DisposableEffect(mapView, cameraPositionState) {
        val map = mapView.map
        cameraPositionState.map = map
        // Both the moving and the finished camera positions go to onCameraChanged, so the state
        // also follows a camera in motion.
        map.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(position: CameraPosition) {
                cameraPositionState.onCameraChanged(position)
            }

            override fun onCameraChangeFinish(position: CameraPosition) {
                cameraPositionState.onCameraChanged(position)
            }
        })
        onDispose {
            map.setOnCameraChangeListener(null)
            cameraPositionState.map = null
        }
    }

    val parentComposition = rememberCompositionContext()
    // The listener and the content composition are created once per MapView. rememberUpdatedState
    // lets them always call the lambdas from the latest recomposition instead of the first.
    val currentOnMapLoaded by rememberUpdatedState(onMapLoaded)
    val currentContent by rememberUpdatedState(content)
    DisposableEffect(mapView) {
        val map = mapView.map
        map.setOnMapLoadedListener { currentOnMapLoaded() }
        // Runs once per MapView, before any content overlay is added. A different mapOptions
        // passed on recomposition is not applied.
        mapOptions(map)
        // The overlays live in their own composition whose applier works on the AMap.
        val composition = Composition(MapApplier(map, mapView), parentComposition)
        composition.setContent {
            // Reading currentContent here makes the child composition recompose when GDMap
            // receives new content. Null content composes nothing.
            currentContent?.invoke(GDMapScope)
        }
        // Disposing the composition clears its applier, which removes every overlay the content
        // added.
        onDispose { composition.dispose() }
    }
}

/** The receiver of GDMap's content: composables that work on the map itself. */
public object GDMapScope {
    /**
     * Hands the AMap to onUpdate when this overlay joins the map and again whenever data changes,
     * for overlays that are drawn with the AMap's own calls.
     */
    @Composable
    public fun MapOverlay(data: Any? = null, onUpdate: (AMap, Any?) -> Unit) {
        // Null when MapOverlay is used outside GDMap's content, in which case the factory stops
        // with an error.
        val mapApplier = currentComposer.applier as MapApplier?
        val currentOnUpdate by rememberUpdatedState(onUpdate)
        // set compares with equals, so data mutated in place without becoming unequal does not
        // call onUpdate again. currentOnUpdate makes the latest lambda run.
        ComposeNode<MapOverlayNode, MapApplier>(
            factory = {
                val map = mapApplier?.map ?: error("Error adding map overlay")
                MapOverlayNode(map)
            },
            update = {
                set(data) { currentOnUpdate(map, it) }
            }
        )
    }
}

/**
 * Holds only the map that the update block passes to onUpdate. It keeps no overlay of its own for
 * the applier to remove.
 */
public class MapOverlayNode(public val map: AMap) : MapNode
