/*
 * Draws one marker per line station, skipping the one at the selected index, which the
 * near-station overlay draws instead; each marker carries its BusStation so that taps can be
 * mapped back to a station.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.real.details.map

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.MarkerOptions
import com.vellarex.customize.bus.http.bean.BusStation
import com.vellarex.customize.bus.http.bean.LineTrafficBean
import com.vellarex.customize.bus.http.bean.getLatLng
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.modular.order.scheduling.OverlayManager

class StationOverlay(mapView: MapView) : OverlayManager(mapView) {

    val data = arrayListOf<BusStation>()

    val trafficList = arrayListOf<LineTrafficBean>()

    var showInfo = false

    /**
     * Replaces the stations rather than merging them; null leaves the list empty, and the markers
     * are rebuilt at once.
     */
    fun setData(src: MutableList<BusStation>?) {
        data.clear()
        if (src != null) {
            this.data.addAll(src)
        }
        addToMap()
    }

    /**
     * List index of the station left off the map, -1 for none.
     */
    var currentSeq = -1

    fun refreshStation(currentSeq: Int) {
        // With no stations the index is not stored, so stations set later show every marker until
        // this is called again.
        if (data.isEmpty()) return
        this.currentSeq = currentSeq
        removeAllMarkers()
        addToMap()
    }

    override fun addToMap() {
        mapView ?: return
        removeAllMarkers()
        // Label visibility follows showInfo, which LineInfoMapView sets from the zoom level.
        data.forEachIndexed { index, busStation ->
            if (index != currentSeq) {
                val inflate = LayoutInflater.from(mapView.context)
                    .inflate(R.layout.view_custom_real_bus_map_station, null)
                val view = inflate.findViewById<TextView>(R.id.tv_station_name)
                if (showInfo) {
                    view.text = busStation.stationName
                    view.visibility = View.VISIBLE
                } else {
                    view.visibility = View.GONE
                }
                val bitmapDescriptor = BitmapDescriptorFactory.fromView(inflate)
                val markerOptions = MarkerOptions()
                    .position(busStation.getLatLng())
                    .icon(bitmapDescriptor)
                    .zIndex(4f)
                    .anchor(if (showInfo) 0.1f else 0.5f, 0.5f)
                val marker = aMap.addMarker(markerOptions)
                // The tag lets the map's marker click listener map a tap back to its station.
                marker.`object` = busStation
                markerList.add(marker)
            }
        }
    }

    override fun zoomToSpan() {
        mapView ?: return
        // getOrNull covers -1 and out-of-range indices and leaves the camera where it is.
        val station = data.getOrNull(currentSeq) ?: return
        val cameraUpdate =
            CameraUpdateFactory.newLatLngZoom(station.getLatLng(), mapView.map.cameraPosition.zoom)
        mapView.map.animateCamera(cameraUpdate)
    }

}
