/*
 * Draws bus positions on the map as markers whose icon comes from an inflated layout. setPosition
 * copies the given list and redraws it. addToMap calls removeAllMarkers first and then adds one
 * marker per position, storing the position on the marker and the marker in markerList. removeBus
 * keeps busPositionList, so a later addToMap brings the markers back.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.order.trip

import android.view.LayoutInflater
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.MarkerOptions
import com.vellarex.customize.bus.http.bean.BusPositionInfo
import com.vellarex.customize.bus.http.bean.getLatLng
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.modular.order.scheduling.OverlayManager

class BusPositionOverlay(mapView: MapView) : OverlayManager(mapView) {

    private val busPositionList = ArrayList<BusPositionInfo>()

    fun setPosition(list: MutableList<BusPositionInfo>) {
        // Copying means later changes to the caller's list do not affect what is drawn.
        busPositionList.clear()
        busPositionList.addAll(list)
        addToMap()
    }

    override fun addToMap() {
        mapView.run {
            removeAllMarkers()
            for (info in busPositionList) {
                val dynamicFullView = LayoutInflater.from(context).inflate(R.layout.view_custom_dynamic_bus_marker, null)
                val bitmapDescriptor = BitmapDescriptorFactory.fromView(dynamicFullView)
                // The anchor is centred horizontally and 80% down the icon, so that point of the
                // view sits on the bus coordinate.
                val options = MarkerOptions().position(info.getLatLng()).icon(bitmapDescriptor).zIndex(8f).anchor(0.5f, 0.8f)
                aMap.addMarker(options).apply {
                    `object` = info
                    markerList.add(this)
                }
            }
        }
    }

    fun removeBus() {
        removeAllMarkers()
    }

    override fun zoomToSpan() {

    }
}
