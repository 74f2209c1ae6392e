/*
 * Starts an asynchronous drive-route search between two points with AMap's RouteSearch as soon as
 * an instance is constructed. The instance registers itself as the result listener. The
 * constructor is declared to throw AMapException. All four search callbacks have empty bodies.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV3

import android.content.Context
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult

class DynamicPassengerChoseRepository @Throws(AMapException::class) constructor(
    context: Context, start: LatLonPoint, end: LatLonPoint
) : RouteSearch.OnRouteSearchListener {

    /** 距离 */
    var distance: (Int) -> Unit = {}

    init {
        val routeSearch = RouteSearch(context)
        routeSearch.setRouteSearchListener(this)
        val fromAndTo = RouteSearch.FromAndTo(start, end)
        // The query passes mode 1, null pass-by points, null avoid polygons and an empty
        // avoid-road string.
        val query = RouteSearch.DriveRouteQuery(fromAndTo, 1, null, null, "")
        // This call returns immediately, and the result arrives later through
        // onDriveRouteSearched.
        routeSearch.calculateDriveRouteAsyn(query)
    }

    override fun onBusRouteSearched(p0: BusRouteResult?, p1: Int) {

    }

    override fun onDriveRouteSearched(driveRouteResult: DriveRouteResult?, p1: Int) {

    }

    override fun onRideRouteSearched(p0: RideRouteResult?, p1: Int) {

    }

    override fun onWalkRouteSearched(p0: WalkRouteResult?, p1: Int) {

    }


}
