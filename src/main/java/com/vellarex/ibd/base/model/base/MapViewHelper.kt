/*
 * Extension that gives an AMap MapView a shared baseline: zoom limited to 12–19, an optional
 * traffic layer, a custom style from asset paths, fixed controls and gestures, and by default a
 * user-location marker.
 */
package com.vellarex.ibd.base.model.base

import android.graphics.Color
import com.amap.api.maps.MapView
import com.amap.api.maps.model.CustomMapStyleOptions
import com.amap.api.maps.model.MyLocationStyle
import com.vellarex.ibd.base.model.app.AssetsFileHelper

fun MapView.setBaseSetting(isTraffic: Boolean = false, isUserLocation: Boolean = true){
    val aMap = map
    aMap.minZoomLevel = 12f
    aMap.maxZoomLevel = 19f
    aMap.isTrafficEnabled = isTraffic
    aMap.setCustomMapStyle(
        CustomMapStyleOptions()
            .setEnable(true)
            .setStyleDataPath(AssetsFileHelper.STYLE_FILE_PATH)
            .setStyleExtraPath(AssetsFileHelper.EXTRA_FILE_PATH)
    )
    aMap.uiSettings.run {
        isZoomControlsEnabled = false
        isTiltGesturesEnabled = false
        isCompassEnabled = true
        isScaleControlsEnabled = true
        isRotateGesturesEnabled = false
        logoPosition = 2
        // Pinch zoom scales around the map centre rather than between the fingers.
        isGestureScaleByMapCenter = true
    }

    if (isUserLocation){
        val locationStyle =
            MyLocationStyle().apply {
                // Location updates every 2000 ms.
                interval(2000)
                // Alpha 0 on stroke and fill hides the accuracy circle around the marker.
                strokeColor(Color.argb(0, 0, 0, 0))
                radiusFillColor(Color.argb(0, 0, 0, 0))
                // The marker rotates with the device heading while the camera is not recentred on
                // it.
                myLocationType((MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER))
            }
        aMap.setMyLocationStyle(locationStyle)
        aMap.isMyLocationEnabled = true
    }
}
