/*
 * Draws one polyline on an AMap map from a list of PointLatLng. setData replaces the stored points
 * and calls addToMap. addToMap calls removeAllPolyLines, then adds one new polyline and stores it
 * in polyLineList. zoomToSpan is empty, so the camera is left as it is.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.station

import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.PolylineOptions
import com.vellarex.customize.bus.http.bean.PointLatLng
import com.vellarex.customize.bus.http.bean.getLatLng
import com.vellarex.ibd.base.model.util.dp2px
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.modular.order.scheduling.OverlayManager

/**
 * 线路图层
 */
class LineOverlay(mapView: MapView) : OverlayManager(mapView) {

    // 设置线路宽度
    private val lineWidth = mapView.context.dp2px(6f)

    private val data: MutableList<PointLatLng> = mutableListOf()


    fun setData(src: List<PointLatLng>?) {
        data.clear()
        // A null list just clears the data; addToMap still runs and adds a polyline with no
        // points.
        if (src != null) {
            data.addAll(src)
        }
        addToMap()
    }

    override fun addToMap() {
        val points = mutableListOf<LatLng>()
        // When mapView is null, nothing is removed or drawn.
        mapView?.let { mapView ->
            removeAllPolyLines()
            for (point in data) {
                points.add(point.getLatLng())
            }
            val polylineOptions = PolylineOptions().addAll(points)
                .width(lineWidth).color(mapView.context.resources.getColor(R.color.colorPrimary)).zIndex(2f)
            polyLineList.add(aMap.addPolyline(polylineOptions))
        }
    }

    override fun zoomToSpan() {}
}
