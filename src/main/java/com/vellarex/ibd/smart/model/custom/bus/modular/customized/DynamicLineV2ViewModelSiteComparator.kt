/*
 * Orders stations by their distance from a fixed location, nearest first, so sorting a station
 * list with it puts the closest stop at the head.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import com.amap.api.maps.model.LatLng
import com.vellarex.customize.bus.http.bean.Station
import com.vellarex.customize.bus.http.bean.latLng
import com.vellarex.ibd.base.model.util.GpsUtils
import kotlin.comparisons.compareValues

class DynamicLineV2ViewModelSiteComparator(private val location: LatLng): Comparator<Station> {
    override fun compare(a: Station, b: Station): Int {
        // Both distances are recomputed on every comparison rather than cached; equal distances
        // give 0, which leaves those two stations' order to the sort.
        return compareValues(
            GpsUtils.getDistance(
                location.latitude, location.longitude,
                a.latLng.latitude, a.latLng.longitude
            ),
            GpsUtils.getDistance(
                location.latitude, location.longitude,
                b.latLng.latitude, b.latLng.longitude
            )
        )
    }
}
