/*
 * Converts search-result points into map points, one at a time or a list at a time, and gives
 * LatLng a distance method that delegates to a two-point getDistance.
 */
package com.vellarex.ibd.base.model.util

import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint

/**
 * Converts route-search points (LatLonPoint) to map points (LatLng).
 */
object AMapUtils {

    @JvmStatic
    fun convertPoint(point: LatLonPoint): LatLng = LatLng(point.latitude, point.longitude)

    @JvmStatic
    fun convertArrList(points: List<LatLonPoint>?): ArrayList<LatLng> {
        val list = ArrayList<LatLng>()
        // A null input gives an empty list; order is kept.
        points?.forEach { list.add(convertPoint(it)) }
        return list
    }
}

/**
 * Distance in metres to another map point.
 */
fun LatLng.getDistance(other: LatLng): Double = getDistance(this, other)
