/*
 * Draws a single labelled marker for the line's nearest or selected station and replaces it
 * whenever that station changes.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.real.details.map

import android.view.LayoutInflater
import android.widget.TextView

import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.MarkerOptions
import com.vellarex.customize.bus.http.bean.BusStation
import com.vellarex.customize.bus.http.bean.getLatLng
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.modular.order.scheduling.OverlayManager

class NearStationOverlay(mapView: MapView) : OverlayManager(mapView) {

    /**
     * Assigning a station redraws the marker at once; assigning null clears it.
     */
    var nearStation: BusStation? = null
        set(value) {
            field = value
            addToMap()
        }

    override fun addToMap() {
        mapView ?: return
        // The old marker is removed first, so at most one near-station marker exists at a time.
        removeAllMarkers()
        val busStation = nearStation ?: return
        val inflate = LayoutInflater.from(mapView.context)
            .inflate(R.layout.custom_real_bus_map_near_station, null)
        inflate.findViewById<TextView>(R.id.tv_station_name).text = busStation.stationName
        val bitmapDescriptor = BitmapDescriptorFactory.fromView(inflate)
        val markerOptions = MarkerOptions()
            .position(busStation.getLatLng())
            .icon(bitmapDescriptor)
            .zIndex(5f)
            .anchor(0.1f, 0.5f)
        // No object is attached, so the marker click listener in LineInfoMapView ignores taps on
        // this marker.
        val marker = aMap.addMarker(markerOptions)
        marker.isVisible = true
        marker.setToTop()
        markerList.add(marker)
    }

    /**
     * Centers on the station at the current zoom and does nothing when no station is set.
     */
    override fun zoomToSpan() {
        val station = nearStation
        if (station != null) {
            val cameraUpdate =
                CameraUpdateFactory.newLatLngZoom(
                    station.getLatLng(),
                    mapView.map.cameraPosition.zoom
                )
            mapView.map.animateCamera(cameraUpdate)
        }
    }


}
