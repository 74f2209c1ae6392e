/*
 * Shows one marker per Station on the AMap view, with each icon drawn from a StationMarkerView
 * that carries the station name. setStation replaces the list and redraws the markers. zoomToSpan
 * does nothing, so the camera stays where it is.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.map

import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.MarkerOptions
import com.vellarex.customize.bus.http.bean.Station
import com.vellarex.customize.bus.http.bean.getLatLng
import com.vellarex.ibd.smart.model.custom.bus.modular.order.scheduling.OverlayManager

/**
 * 站点Marker
 */
class StationMarkerOverlay(mapView: MapView) : OverlayManager(mapView) {
    val data = ArrayList<Station>()

    fun setStation(res: List<Station>){
        data.clear()
        data.addAll(res)
        addToMap()
    }

    override fun zoomToSpan() {
    }

    /**
     * 将覆盖物添加到地图
     */
    override fun addToMap() {
        with(mapView) { removeAllMarkers() }
        data.forEach {
            val bitmapDescriptor = BitmapDescriptorFactory.fromView(
                StationMarkerView(
                    mapView.context,
                    it
                )
            )
            // Anchor (0.5, 1) puts the icon's bottom center on the station position; z-index 2
            // sets the draw order among overlays.
            val markerOption = MarkerOptions()
                .position(it.getLatLng())
                .icon(bitmapDescriptor)
                .anchor(0.5f, 1f)
                .zIndex(2f)
            val marker = mapView.map.addMarker(markerOption)
            // The station is attached to the marker and can be read back with Marker.getObject.
            marker.`object` = it
            markerList.add(marker)
        }
    }

}
