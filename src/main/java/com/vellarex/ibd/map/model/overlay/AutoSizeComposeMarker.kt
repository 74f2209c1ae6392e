/*
 * Draws a composable into a bitmap and uses it as the icon of an AMap marker. StableComposeMarker
 * reads the context and density, then produceState renders the content off screen and publishes
 * the resulting descriptor, which MarkerImpl receives as its icon. Rendering builds a ComposeView,
 * attaches it to the activity's decor view for a moment, measures and lays it out at an exact
 * pixel size, captures it and detaches it again.
 */
package com.vellarex.ibd.map.model.overlay

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.view.drawToBitmap
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.Marker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Composable
fun StableComposeMarker(
    state: MarkerState = rememberMarkerState(),
    width: Dp = 48.dp,
    height: Dp = 48.dp,
    onClick: (Marker) -> Boolean = { false },
    onInfoWindowClick: (Marker) -> Unit = {},
    alpha: Float = 1f,
    anchor: Offset = Offset(0.5f, 1f),
    visible: Boolean = true,
    draggable: Boolean = true,
    flat: Boolean = false,
    rotation: Float = 0f,
    tag: Any? = null,
    title: String? = null,
    snippet: String? = null,
    infoWindowEnable: Boolean = true,
    zIndex: Float = 0f,
    isClickable: Boolean = false,
    content: @Composable () -> Unit
) {
    val context = LocalContext.current
    val density = LocalDensity.current


    // The icon stays null until rendering finishes, and it is rebuilt only when width or height
    // changes; a new content lambda or density alone does not redraw it.
    val bitmapDescriptor by produceState<BitmapDescriptor?>(
        initialValue = null,
        width,
        height
    ) {
        // Creating, attaching and drawing views must happen on the main thread, so rendering is
        // switched there.
        value = withContext(Dispatchers.Main) {
            createBitmapDescriptorFromCompose(context, density, width, height, content)
        }
    }

    MarkerImpl(
        state = state,
        alpha = alpha,
        anchor = anchor,
        visible = visible,
        draggable = draggable,
        flat = flat,
        icon = bitmapDescriptor,
        rotation = rotation,
        tag = tag,
        title = title,
        snippet = snippet,
        infoWindowEnable = infoWindowEnable,
        zIndex = zIndex,
        isClickable = isClickable,
        onClick = onClick,
        onInfoWindowClick = onInfoWindowClick
    )
}


// Renders the content offscreen at the given size and captures it as a bitmap.
private fun createBitmapDescriptorFromCompose(
    context: Context,
    density: Density,
    width: Dp,
    height: Dp,
    content: @Composable () -> Unit
): BitmapDescriptor? {
    return try {
        val composeView = ComposeView(context).apply {
            setContent {
                Box(
                    modifier = Modifier
                        .width(width)
                        .height(height),
                    contentAlignment = Alignment.TopStart
                ) {
                    content()
                }
            }
        }
        // Dp values are converted once to whole pixels, e.g. 48.dp at density 2.75 gives 132 px,
        // and those pixels size the layout params, the measure specs and the bitmap.
        val widthPx = with(density) { width.roundToPx() }
        val heightPx = with(density) { height.roundToPx() }

        // The view is attached to the window briefly so that its composition can be created.
        val root = context.findActivity()?.window?.decorView as? ViewGroup
        // Without an activity the root is null and the view is drawn detached; any exception this
        // causes is caught below.
        root?.addView(composeView, ViewGroup.LayoutParams(widthPx, heightPx))
        try {
            // EXACTLY forces the view to the requested size regardless of what the content would
            // prefer.
            composeView.measure(
                View.MeasureSpec.makeMeasureSpec(
                    widthPx,
                    android.view.View.MeasureSpec.EXACTLY
                ),
                View.MeasureSpec.makeMeasureSpec(
                    heightPx,
                    android.view.View.MeasureSpec.EXACTLY
                )
            )
            composeView.layout(0, 0, widthPx, heightPx)
            // drawToBitmap requires a laid-out view, which the preceding layout call provides.
            val bitmap = composeView.drawToBitmap()

            BitmapDescriptorFactory.fromBitmap(bitmap)
        } finally {
            // The view is removed even when drawing throws, so no stray view stays on the window.
            root?.removeView(composeView)
        }
    } catch (e: Exception) {
        // Any failure yields a null descriptor rather than crashing composition.
        e.printStackTrace()
        null
    }
}

/**
 * Unwraps nested context wrappers, such as a themed wrapper around an activity, until an Activity
 * or a non-wrapper is reached.
 */
private tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
