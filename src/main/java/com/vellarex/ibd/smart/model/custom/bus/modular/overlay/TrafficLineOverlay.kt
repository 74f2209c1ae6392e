/*
 * Draws a line as several polylines, one per TrafficLineBean, each in its own color at a shared
 * 6dp width. setData replaces the stored segments and redraws at once. addToMap skips drawing when
 * mapView is null; otherwise it runs removeAllPolyLines and records each new polyline in
 * polyLineList.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.overlay

import com.amap.api.maps.MapView
import com.amap.api.maps.model.PolylineOptions
import com.vellarex.ibd.base.model.util.dp2px
import com.vellarex.ibd.smart.model.custom.bus.modular.order.scheduling.OverlayManager

/**
 * 按路况分段以不同颜色绘制线路
 */
class TrafficLineOverlay(mapView: MapView) : OverlayManager(mapView) {
    private val lineWidth: Float


    init {
        this.lineWidth = dp2px(mapView.context, 6f)
    }

    private var trafficList = ArrayList<TrafficLineBean>()

    fun setData(src:List<TrafficLineBean>?) {
        trafficList.clear()
        src?.let {
            trafficList.addAll(src)
        }

        addToMap()
    }

    override fun zoomToSpan() {
    }

    override fun addToMap() {
        if (mapView == null) {
            return
        }
        removeAllPolyLines()
        trafficList.forEach { item ->
                val options = PolylineOptions().addAll(item.pointList).width(lineWidth).color(item.color)
                    .zIndex(2f)
                // Segments use zIndex 2, the same as LineOverlay's polyline.
                polyLineList.add(aMap.addPolyline(options))
        }
    }

}
