/*
 * Base class for map layers drawn on one MapView. Subclasses draw markers and polylines through
 * aMap and record them in markerList and polyLineList, which is how the remove methods find what
 * to erase. Items never added to the lists are not removed by them.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.order.scheduling

import com.amap.api.maps.AMap
import com.amap.api.maps.MapView
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.Polyline

/**
 * 地图图层的基类：子类把标记、折线画到 mapView 的地图上，并记在列表里以便移除。
 */
abstract class OverlayManager(val mapView: MapView) {

    /**
     * Taken once from mapView when the layer is built.
     */
    protected val aMap: AMap = mapView.map
    protected val markerList = ArrayList<Marker>()
    protected val polyLineList = ArrayList<Polyline>()

    /** 把图层的数据画到地图上 */
    abstract fun addToMap()

    /** 移动镜头，让图层的内容都在视野内 */
    abstract fun zoomToSpan()

    /**
     * Removes each marker from the map, then empties the list, so a second call does nothing.
     */
    fun removeAllMarkers() {
        markerList.forEach { it.remove() }
        markerList.clear()
    }

    fun removeAllPolyLines() {
        polyLineList.forEach { it.remove() }
        polyLineList.clear()
    }

    /**
     * Open so a subclass can clear more kinds of items as well.
     */
    open fun removeAll() {
        removeAllMarkers()
        removeAllPolyLines()
    }
}
