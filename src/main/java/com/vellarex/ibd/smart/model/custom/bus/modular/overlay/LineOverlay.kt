/*
 * Draws a route as one polyline textured with a bitmap at a 6dp width. setData copies the given
 * points into the private list and redraws at once, so callers only need setData. addToMap runs
 * removeAllPolyLines before adding the new polyline, then records it in polyLineList.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.overlay

import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.PolylineOptions
import com.vellarex.ibd.base.model.util.dp2px
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.modular.order.scheduling.OverlayManager

/**
 * 以纹理折线在地图上绘制线路
 */
class LineOverlay(mapView: MapView) : OverlayManager(mapView) {
    private val lineWidth: Float
    private val lineDescriptor: BitmapDescriptor
    /**
     * This is the overlay's own copy of the points, and setData replaces it whole. Null input
     * leaves it empty, but addToMap is still called.
     */
    private val data: ArrayList<LatLng> = ArrayList<LatLng>()

    init {
        this.lineWidth = dp2px(mapView.context, 6f)
        this.lineDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.icon_custom_real_bus_line_map)
    }

    fun setData(src: List<LatLng>?) {
        data.clear()
        if (src != null) {
            data.addAll(src)
        }
        addToMap()
    }

    override fun addToMap() {
        removeAllPolyLines()
        val options = PolylineOptions().addAll(data).width(lineWidth)
            .setCustomTexture(lineDescriptor)
            .zIndex(2f)
        polyLineList.add(aMap.addPolyline(options))
    }

    override fun zoomToSpan() {
    }
}
