/*
 * Shows a list of bus stations as custom view markers on an AMap map. setData replaces the stored
 * list, addToMap rebuilds one inflated marker view per station, and zoomToSpan then moves the
 * camera to the first station. Stations without photos get a bundled icon and are added at once.
 * Stations with photos are added only after Glide delivers a circle-cropped bitmap, so those
 * markers appear later and in load order. addMarker is the shared last step: it tags each marker
 * with its Station and records it in markerList.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.station

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.setPadding
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.MarkerOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.vellarex.customize.bus.http.bean.Station
import com.vellarex.customize.bus.http.bean.getLatLng
import com.vellarex.ibd.base.model.util.dp2px
import com.vellarex.ibd.base.model.util.getFullPath
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.modular.order.scheduling.OverlayManager

class  StationOverlay(mapView: MapView) : OverlayManager(mapView) {
    /**
     * Holds the stations currently drawn; addToMap and zoomToSpan read only this list, and setData
     * replaces it wholesale.
     */
    val data = ArrayList<Station>()

    fun setData(src: List<Station>?) {
        data.clear()
        // A null list leaves data empty, so no markers are added and zoomToSpan skips the camera
        // move.
        src?.apply { data.addAll(this) }
        addToMap()
        zoomToSpan()
    }

    override fun addToMap() {
        mapView?.apply {
            removeAllMarkers()
            data.forEach { item ->
                val marker = LayoutInflater.from(context)
                    .inflate(R.layout.view_custom_station_marker, null)
                marker.findViewById<TextView>(R.id.tv_station_name).text = item.stationName
                val station = marker.findViewById<ImageView>(R.id.iv_station_icon)
                // Photo-less stations get no background, no padding and the bundled marker icon,
                // and are added straight away.
                if (item.photos.isNullOrEmpty()) {
                    station.background = null
                    station.setPadding(0, 0, 0, 0)
                    station.setImageResource(R.mipmap.custom_ic_station_marker)
                    addMarker(item, marker)
                } else {
                    // Only the first photo is used; it is shown circle-cropped inside 12dp of
                    // padding.
                    val path = getFullPath(item.photos!!.first())
                    station.setPadding(dp2px(this.context,12f).toInt())
                    Glide.with(context).asBitmap().load(path).apply(
                        RequestOptions.bitmapTransform(
                            CircleCrop()
                        )
                    ).into(object : CustomTarget<Bitmap>() {
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }

                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            // The marker is built only here, after the image and background are
                            // set, because fromView captures the view as it looks at that moment.
                            station.setImageBitmap(resource)
                            station.setBackgroundResource(R.mipmap.bg_oval_primary_bodrer_white_center)
                            addMarker(item, marker)
                        }
                    })
                }
            }
        }
    }

    internal fun addMarker(station: Station, marker: View) {
        val descriptor = BitmapDescriptorFactory.fromView(marker)
        val options =
            MarkerOptions().position(station.getLatLng()).icon(descriptor).zIndex(3f)
        aMap.addMarker(options).apply {
            // The Station is attached to the marker so it can be read back later with getObject.
            setObject(station)
            markerList.add(this)
        }
    }

    override fun zoomToSpan() {
        mapView?.apply {
            if (data.isNotEmpty()) {
                // Centres on the first station at zoom level 12 rather than fitting all stations
                // into view.
                map.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        data.first().getLatLng(),
                        12f
                    )
                )
            }
        }
    }
}
