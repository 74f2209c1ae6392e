/*
 * Glide target that turns a loaded bitmap into a movable AMap marker for the driver. When the
 * bitmap loads, it replaces any earlier overlay with a new marker at the driver's coordinates and
 * publishes it through smoothMarkerState. A cleared or failed load only resets isBitmapLoading.
 * The map, driver and overlay values are all Compose state shared with the caller.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.dynamic.travel

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.amap.api.maps.AMap
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.utils.overlay.MovingPointOverlay
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.vellarex.ibd.base.domain.response.ShiftOrderStatusResponse

class TravelBitmapTarget(
    private val isBitmapLoading: MutableState<Boolean>,
    private val smoothMarkerState: MutableState<MovingPointOverlay?>,
    private val driverState: State<ShiftOrderStatusResponse?>,
    private val aMap: MutableState<AMap?>,
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        isBitmapLoading.value = true
        // Removes the marker from the previous load so repeated loads don't stack markers.
        smoothMarkerState.value?.removeMarker()
        // driverState must hold a value here; a coordinate that fails to parse, such as "abc",
        // becomes 0.0.
        val markerOptions = MarkerOptions().position(LatLng(driverState.value!!.lat.toDoubleOrNull() ?: 0.0, driverState.value!!.lng.toDoubleOrNull() ?: 0.0))
            .icon(BitmapDescriptorFactory.fromBitmap(resource)).zIndex(8F).anchor(0.5f, 0.5f)
        // The overlay is created even when no map is available to add the marker to
        val smoothMarker = aMap.value?.addMarker(markerOptions).run {
            MovingPointOverlay(aMap.value, this)
        }
        smoothMarker.setTotalDuration(2)
        smoothMarkerState.value = smoothMarker
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        isBitmapLoading.value = false
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        isBitmapLoading.value = false
    }
}
