/*
 * Orders stations by their distance from a fixed reference point, so an ascending sort puts the
 * nearest station first.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import com.amap.api.maps.model.LatLng
import com.vellarex.customize.bus.http.bean.Station
import com.vellarex.customize.bus.http.bean.getLatLng
import com.vellarex.ibd.base.model.util.GpsUtils

class SiteDistanceComparator(
    private val latLng: LatLng
) : Comparator<Station> {
    /**
     * Each comparison computes both distances again, so GpsUtils.getDistance runs twice per
     * comparison.
     */
    override fun compare(o1: Station, o2: Station): Int {
        val distance1 = GpsUtils.getDistance(
            latLng.latitude, latLng.longitude,
            o1.getLatLng().latitude, o1.getLatLng().longitude
        )

        val distance2 = GpsUtils.getDistance(
            latLng.latitude, latLng.longitude,
            o2.getLatLng().latitude, o2.getLatLng().longitude
        )

        // The result is negative when o1 is closer and zero when both distances are equal.
        return compareValues(distance1, distance2)
    }
}
