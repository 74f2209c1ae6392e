/*
 * Draws stations as markers on an AMap map: setStation replaces the held station list and redraws,
 * and addToMap clears earlier markers, then adds one centered marker per station, with its icon
 * rendered from a DynamicStationMarkerView and the station attached as the marker's object.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.station

import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.MarkerOptions
import com.vellarex.customize.bus.http.bean.Station
import com.vellarex.customize.bus.http.bean.getLatLng
import com.vellarex.ibd.smart.model.custom.bus.modular.order.scheduling.OverlayManager

class DynamicStationMarkerOverlay(mapView: MapView) : OverlayManager(mapView) {
    val data: ArrayList<Station> = ArrayList()

    fun setStation(res: List<Station>) {
        data.clear()
        data.addAll(res)
        addToMap()
    }

    override fun addToMap() = mapView.run {
        removeAllMarkers()
        data.forEach {
            val desc = BitmapDescriptorFactory.fromView(DynamicStationMarkerView(context, it))
            val options =
                MarkerOptions().position(it.getLatLng()).icon(desc).anchor(0.5f, 0.5f).zIndex(2f)
            map.addMarker(options).apply {
                `object` = it
            }.run(markerList::add)
        }
    }

    /**
     * Left empty, so this overlay never moves the camera itself.
     */
    override fun zoomToSpan() = Unit
}
