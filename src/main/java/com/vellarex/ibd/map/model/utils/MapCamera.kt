/*
 * Fits an AMap camera to a list of points by gathering them into one LatLngBounds and moving there
 * at once, with no animation.
 */
package com.vellarex.ibd.map.model.utils

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds

/**
 * Moves the camera so that every point is in view, padding px from each edge. With no point the
 * camera stays where it is.
 */
public fun moveCameraLatLngBounds(map: AMap, points: List<LatLng>, padding: Int) {
    if (points.isEmpty()) return
    val builder = LatLngBounds.Builder()
    points.forEach { builder.include(it) }
    map.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), padding))
}
