package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import com.vellarex.customize.bus.http.bean.Station
import com.vellarex.ibd.base.model.util.GpsUtils
import com.vellarex.ibd.base.model.util.toDoubleSafely
import kotlin.comparisons.compareValues

internal class RecentSitesDistanceComparator(
    private val lat: Double,
    private val lng: Double,
) : Comparator<Station> {

    /**
     * Null stations throw, and both distances are recomputed on every comparison.
     */
    override fun compare(o1: Station?, o2: Station?): Int {
        val distance1 = GpsUtils.getDistance(
            o1!!.lat.toDoubleSafely(), o1.lng.toDoubleSafely(),
            lat, lng
        )
        val distance2 = GpsUtils.getDistance(
            o2!!.lat.toDoubleSafely(), o2.lng.toDoubleSafely(),
            lat, lng
        )

        return compareValues(distance1, distance2)
    }
}
