/*
 * Draws a static marker for each reported bus position, redrawing all markers from scratch on
 * every setPosition call instead of moving existing ones. Each marker stores its BusPositionBean
 * as its object.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.real.details.map

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.MarkerOptions
import com.vellarex.customize.bus.http.bean.BusPositionBean
import com.vellarex.customize.bus.http.bean.getLatLng
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.modular.order.scheduling.OverlayManager

class BusPositionOverlay(mapView: MapView) : OverlayManager(mapView) {
    private val busPositionList = ArrayList<BusPositionBean>()

    fun setPosition(list: List<BusPositionBean>) {
        busPositionList.clear()
        busPositionList.addAll(list)
        addToMap()
    }

    override fun addToMap() {
        // Clears the previous markers so a bus missing from the new list leaves nothing behind.
        removeAllMarkers()
        for (position in busPositionList) {
            val view = LayoutInflater.from(mapView.context).inflate(R.layout.view_custom_real_bus_map_bus_marker, null)
            val tvBusPlate = view.findViewById<TextView>(R.id.tv_bus_plate)
            // A null or empty plate hides the label with GONE, so the icon is rendered without
            // that text's space.
            if (position.busNum.isNullOrEmpty()) {
                tvBusPlate.visibility = View.GONE
            } else {
                tvBusPlate.visibility = View.VISIBLE
                tvBusPlate.text = position.busNum
            }
            val option = BitmapDescriptorFactory.fromView(view)
            // Anchor 0.8 places the map point near the bottom of the icon, unlike the centred
            // anchor used for the rotating markers.
            val markerOptions = MarkerOptions().position(position.getLatLng()).icon(option).zIndex(8f).anchor(0.5f, 0.8f)
            val marker = aMap.addMarker(markerOptions)
            marker.setObject(position)
            markerList.add(marker)
        }

    }

    override fun zoomToSpan() {

    }

}
