/*
 * Hosts one AMap MapView in Compose. The view is created once and remembered, receives resume and
 * pause from the lifecycle owner, and is destroyed on disposal. After the view is placed, a
 * launched effect applies the base settings and hands the AMap to the latest onMapReady.
 */
package com.vellarex.ibd.model.common.data.map

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.amap.api.maps.AMap
import com.amap.api.maps.MapView
import com.amap.api.maps.MapsInitializer
import com.vellarex.ibd.base.model.base.setBaseSetting

/**
 * Compose 里的高德地图：创建 MapView，跟随所在页面的生命周期，地图可用后交给 onMapReady。
 * onMapReady runs once per map view, after the base settings are applied; the caller keeps the
 * AMap to draw on it later.
 */
@Composable
fun AMapComponent(
    modifier: Modifier = Modifier,
    onMapReady: (AMap) -> Unit
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Held as state, so the onMapReady from the latest recomposition is the one called, without
    // restarting the effect below.
    val currentOnMapReady = rememberUpdatedState(onMapReady)

    val mapView = remember {
        // The map SDK refuses to create a map until the privacy flags are set.
        MapsInitializer.updatePrivacyShow(context, true, true)
        MapsInitializer.updatePrivacyAgree(context, true)
        // onCreate gets null because there is no saved map state to restore here.
        MapView(context).apply { onCreate(null) }
    }

    // The map view gets the page's resume/pause, and is destroyed when it leaves the composition.
    DisposableEffect(lifecycleOwner, mapView) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> mapView.onResume()
                Lifecycle.Event.ON_PAUSE -> mapView.onPause()
                else -> {}
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Added while the page is already resumed, the observer gets ON_RESUME straight away.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            // The observer is removed first, so no later resume or pause reaches the destroyed
            // view.
            mapView.onDestroy()
        }
    }

    AndroidView(factory = { mapView }, modifier = modifier)

    // Keyed on mapView, so it runs once for this view. It starts only after the composition that
    // placed the view has been applied.
    LaunchedEffect(mapView) {
        mapView.setBaseSetting()
        currentOnMapReady.value(mapView.map)
    }
}
