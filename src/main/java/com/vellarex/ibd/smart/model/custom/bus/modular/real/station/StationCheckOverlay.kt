/*
 * Draws and restyles station markers on an AMap view, using the aMap, mapView and markerList it
 * inherits from OverlayManager. addToMap clears the overlay's markers and adds one highlighted
 * marker for currentStation, which setCheckStation sets. Separately, check, setDefaultCheck and
 * modifyMk restyle markers already on screen. They find each marker by the StationMap stored in
 * its object and build new options through checkStatus. oldMarker is the marker that check treats
 * as the previous selection, so check needs setDefaultCheck, or a direct assignment, first.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.real.station

import android.graphics.Color
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.vellarex.customize.bus.http.bean.StationMap
import com.vellarex.customize.bus.http.bean.getLatLng
import com.vellarex.ibd.base.model.bean.QuickAddress
import com.vellarex.ibd.base.model.cache.UserLoginCache
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.modular.order.scheduling.OverlayManager

class StationCheckOverlay(mapView: MapView) : OverlayManager(mapView) {
    /**
     * Marker treated as the current selection; check does nothing while it is null.
     */
    var oldMarker: Marker? = null
    /**
     * Station drawn by addToMap; only setCheckStation changes it.
     */
    var currentStation: StationMap? = null
        private set

    /**
     * Moves the checked style from oldMarker to newMarker when their station ids differ. Tapping
     * the same station again, or having a null oldMarker, leaves everything unchanged. Both
     * markers must carry a StationMap as their object, or the casts throw.
     */
    fun check(newMarker: Marker) {
        if (oldMarker != null) {
            val oldStationMap = oldMarker!!.`object` as StationMap
            val newStationMap = newMarker.`object` as StationMap
            if (oldStationMap.stationId != newStationMap.stationId) {
                oldMarker!!.setMarkerOptions(checkStatus(oldStationMap, false))
                newMarker.setMarkerOptions(checkStatus(newStationMap, true))
                // Raises the newly checked marker above any markers that overlap it.
                newMarker.setToTop()
                oldMarker = newMarker
            }
        }
    }

    /**
     * Scans the on-screen markers for the given station id, gives the first match unchecked
     * options and stores it as oldMarker. If nothing matches, oldMarker keeps its previous value.
     */
    fun setDefaultCheck(station: StationMap) {
        for (mk in aMap.mapScreenMarkers) {
            // Markers without a StationMap object are skipped, so the cast cannot fail here.
            val stationMap = mk?.`object` as? StationMap ?: continue
            if (stationMap.stationId == station.stationId) {
                mk.setMarkerOptions(checkStatus(station, false))
                oldMarker = mk
                return
            }
        }
    }

    /**
     * Each on-screen marker whose station id matches one of the given stations gets fresh
     * unchecked options, so a changed home or company quick address shows up in its label and
     * icon.
     */
    fun modifyMk(vararg station: StationMap) {
        station.forEach {
            aMap.mapScreenMarkers.forEach { mk ->
                if (mk.`object` != null) {
                    if (it.stationId == (mk.`object` as StationMap).stationId) {
                        mk.setMarkerOptions(checkStatus(it, false))
                    }
                }
            }
        }
    }

    /**
     * Inflates the station layout and converts it into a bitmap icon. A checked station gets the
     * selected background and white text. An unchecked station gets the normal style and is then
     * compared by id with the cached home and company quick addresses.
     */
    fun checkStatus(station: StationMap, checked: Boolean): MarkerOptions {
        val view = LayoutInflater.from(mapView.context).inflate(R.layout.custom_real_bus_map_station, null)
        // 添加文字
        val textView: TextView = view.findViewById(R.id.tv_station_name)
        val imageView: ImageView = view.findViewById(R.id.imageView)
        textView.text = station.stationName
        if (checked) {
            textView.setBackgroundResource(R.drawable.bg_custom_station_map_check)
            textView.setTextColor(mapView.context.resources.getColor(R.color.white))
        } else {
            textView.setBackgroundResource(R.drawable.bg_custom_station_map_normal)
            textView.setTextColor(mapView.context.resources.getColor(R.color.colorPrimary))
            val homeAddress: QuickAddress? = UserLoginCache.getQuickAddress("quick_address_home")
            if (homeAddress != null && homeAddress.id == station.stationId) {
                textView.text = "${station.stationName}(家)"
                imageView.setImageResource(R.mipmap.custom_map_home_address)
                textView.setTextColor(Color.parseColor("#39B54A"))
            }
            // This check runs after the home check, so a station that matches both addresses ends
            // up labelled as company.
            val companyAddress: QuickAddress? = UserLoginCache.getQuickAddress("quick_address_company")
            if (companyAddress != null && companyAddress.id == station.stationId) {
                textView.text = "${station.stationName}(公司)"
                imageView.setImageResource(R.mipmap.custom_map_company_address)
                textView.setTextColor(Color.parseColor("#39B54A"))
            }
        }
        val bitmapDescriptor = BitmapDescriptorFactory.fromView(view)
        // The vertical anchor of 0.75 puts the map point three quarters of the way down the icon,
        // not at its bottom edge.
        return MarkerOptions().position(station.getLatLng())
            .icon(bitmapDescriptor)
            .zIndex(8.0f)
            .anchor(0.5f, 0.75f)
    }

    fun setCheckStation(station: StationMap) {
        currentStation = station
        addToMap()
    }

    /**
     * Clears the overlay's markers before drawing, so only the current station's marker remains.
     * With no current station, the overlay ends up empty.
     */
    override fun addToMap() {
        mapView ?: return
        removeAllMarkers()
        if (currentStation == null) {
            return
        }
        val currentStation: StationMap = this.currentStation!!
        val view = LayoutInflater.from(mapView.context).inflate(R.layout.custom_real_bus_map_station, null)
        val textView: TextView = view.findViewById(R.id.tv_station_name)
        textView.text = currentStation.stationName
        textView.setBackgroundResource(R.drawable.bg_custom_station_map_check)
        textView.setTextColor(mapView.context.resources.getColor(R.color.white))
        val bitmapDescriptor = BitmapDescriptorFactory.fromView(view)
        val markerOption = MarkerOptions().position(currentStation.getLatLng())
            .icon(bitmapDescriptor)
            .zIndex(8.0f)
            .anchor(0.5f, 0.75f)
        val marker = aMap.addMarker(markerOption)
        marker.isVisible = true
        marker.setToTop()
        markerList.add(marker)
    }

    /**
     * Calling zoomToSpan on this overlay leaves the map camera where it is.
     */
    override fun zoomToSpan() {
        // 停用
    }
}
