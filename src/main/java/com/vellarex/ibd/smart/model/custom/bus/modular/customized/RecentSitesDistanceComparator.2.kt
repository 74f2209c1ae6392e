package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import com.amap.api.maps.model.LatLng
import com.vellarex.customize.bus.http.bean.Station
import com.vellarex.customize.bus.http.bean.latLng
import com.vellarex.ibd.base.model.util.GpsUtils

/**
 * 最近站点距离
 */
internal class RecentSitesDistanceComparator(
    private val latLng: LatLng
) : Comparator<Station> {
    /**
     * Sorts stations nearest first to latLng. Both distances are recomputed on every comparison.
     */
    override fun compare(o1: Station, o2: Station): Int {
        val distance1: Double = GpsUtils.getDistance(
            latLng.latitude,
            latLng.longitude,
            o1.latLng.latitude,
            o1.latLng.longitude
        )
        val distance2: Double = GpsUtils.getDistance(
            latLng.latitude,
            latLng.longitude,
            o2.latLng.latitude,
            o2.latLng.longitude
        )
        // Double comparison places NaN distances after every real distance.
        return compareValues(distance1, distance2)
    }
}
