/*
 * Draws one walking route on an AMap map as a single polyline. setStep stores the route result and
 * calls addToMap, which clears the previous drawing. It then rebuilds the line from the query's
 * start point, the points of every step in the first path, and the query's end point.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.real.station

import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.services.route.WalkRouteResult
import com.vellarex.customize.bus.http.bean.getLatLng
import com.vellarex.ibd.base.model.util.dp2px
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.modular.order.scheduling.OverlayManager

/**
 * 描述 :	用于显示一条步行路径的整个或部分步路线
 *
 */

class WalkStepOverlay(mapView: MapView) : OverlayManager(mapView) {


    private var walkResult: WalkRouteResult? = null
    /**
     * Reused point buffer. It is cleared before each rebuild so points from an earlier route never
     * carry over.
     */
    private val polyLine: ArrayList<LatLng> = arrayListOf()

    /**
     * Line width of 4 dp, converted to pixels once at construction.
     */
    private val lineWidth: Float = dp2px(mapView.context, 4f)

    fun setStep(walkResult: WalkRouteResult) {
        this.walkResult = walkResult
        addToMap()
    }

    override fun addToMap() {

        if (mapView != null) {
            removeAll()
            if (walkResult != null) {

                polyLine.clear()
                val walkQuery = walkResult!!.walkQuery
                polyLine.add(walkQuery.fromAndTo.from.getLatLng())
                // Only the first path is drawn, and first() throws if the result has no paths.
                val walkPath = walkResult!!.paths.first()
                for (walkStep in walkPath.steps) {
                    polyLine.addAll(walkStep.polyline.map { it.getLatLng() })
                }
                polyLine.add(walkQuery.fromAndTo.to.getLatLng())

                val polyOption =
                    PolylineOptions().addAll(polyLine).width(lineWidth).color(mapView.context.resources.getColor(
                        R.color.colorPrimary)).zIndex(4f)

                polyLineList.add(aMap.addPolyline(polyOption))

            }

        }

    }

    override fun zoomToSpan() {

    }


}
