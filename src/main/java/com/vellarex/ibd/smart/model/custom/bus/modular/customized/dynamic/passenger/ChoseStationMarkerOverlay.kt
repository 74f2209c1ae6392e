/*
 * Draws a start station marker and an end station marker on the AMap view and, unless told not to,
 * centers the camera between them. setStation must be called before addToMap or zoomToSpan,
 * because both read the lateinit stations. The start marker's view receives isNavi and
 * isShowTitle, while the end marker uses their defaults.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.passenger

import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.vellarex.customize.bus.http.bean.Station
import com.vellarex.customize.bus.http.bean.getLatLng
import com.vellarex.ibd.smart.model.custom.bus.modular.order.scheduling.OverlayManager

/**
 * 站点Marker
 */
class ChoseStationMarkerOverlay(
    mapView: MapView,
    val isNavi: Boolean = false,
    val isShowTitle: Boolean = false): OverlayManager(mapView) {

    private lateinit var upStation: Station
    private lateinit var downStation: Station
    /**
     * When true, addToMap leaves the camera where it is.
     */
    private var type: Boolean = false

    fun setStation(upStation: Station, downStation: Station, type: Boolean = false){
        this.upStation = upStation
        this.downStation = downStation
        this.type = type
        addToMap()
    }

    override fun zoomToSpan() {
        // Midpoint of the two stations: (30.0, 120.0) and (30.2, 120.4) give (30.1, 120.2), which
        // is shown at zoom level 13.
        val endLatLng = LatLng(
            (upStation.getLatLng().latitude + downStation.getLatLng().latitude)/2,
            (upStation.getLatLng().longitude + downStation.getLatLng().longitude)/2
        )
        // 缩放比例可以自己设置
        mapView.map.animateCamera(CameraUpdateFactory.newLatLngZoom(endLatLng, 13f))
    }

    /**
     * 将覆盖物添加到地图
     */
    override fun addToMap() {
        with(mapView) { removeAllMarkers() }
        // Type 1 selects the start-station look in ChoseStationMarkerView.
        val bitmapDescriptor = BitmapDescriptorFactory.fromView(
            ChoseStationMarkerView(
                mapView.context,
                upStation,
                1,
                isNavi,
                isShowTitle
            )
        )
        val markerOption = MarkerOptions()
            .position(upStation.getLatLng())
            .icon(bitmapDescriptor)
            .anchor(0.5f, 1f)
            .zIndex(2f)
        val marker = mapView.map.addMarker(markerOption)
        // Each marker carries its Station, which can be read back with Marker.getObject.
        marker.`object` = upStation
        markerList.add(marker)

        // Any type other than 1 gives the end-station look; isNavi and isShowTitle stay at false.
        val bitmapDescriptor2 = BitmapDescriptorFactory.fromView(
            ChoseStationMarkerView(
                mapView.context,
                downStation,
                2
            )
        )
        val markerOption2 = MarkerOptions()
            .position(downStation.getLatLng())
            .icon(bitmapDescriptor2)
            .anchor(0.5f, 1f)
            .zIndex(2f)
        val marker2 = mapView.map.addMarker(markerOption2)
        marker2.`object` = downStation
        markerList.add(marker2)

        // type defaults to false, so a plain setStation call also moves the camera.
        if (!type){
            zoomToSpan()
        }
    }
}
