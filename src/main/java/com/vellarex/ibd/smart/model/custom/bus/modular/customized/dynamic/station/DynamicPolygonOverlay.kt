/*
 * Draws dispatch areas as map outlines and, in running mode "2", also as filled polygons that can
 * answer point-in-area checks. setData replaces the stored areas and redraws them, and addToMap
 * clears earlier shapes first. Each area's coordinate string is parsed into points, and the
 * polyline is closed by repeating its first point.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.station

import android.graphics.Color

import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Polygon
import com.amap.api.maps.model.PolygonOptions
import com.amap.api.maps.model.PolylineOptions
import com.vellarex.customize.bus.http.bean.DispatchArea
import com.vellarex.ibd.base.model.util.toDoubleSafely
import com.vellarex.ibd.smart.model.custom.bus.modular.order.scheduling.OverlayManager

/**
 * @Description: 定制公交 --- 绘制多边形
 */
class DynamicPolygonOverlay(mapView: MapView): OverlayManager(mapView) {
    val data = ArrayList<DispatchArea>()
    private val polygonList = mutableListOf<Polygon>()
    /**
     * Maps each polygon's string form to its area's dispatchAreaUuid; entries are only added in
     * mode "2".
     */
    private val map = HashMap<String, String>()
    private var runningMode = "2"

    fun setData(
        list: List<DispatchArea>,
        runningMode: String = "2"
    ){
        data.clear()
        data.addAll(list)
        this.runningMode = runningMode

        addToMap()
    }

    override fun addToMap() {
        removeAll()


        data.forEach {
            var list = mutableListOf<LatLng>()
            // Points are separated by ";" and each point is written "longitude,latitude"; for
            // example "120.1,30.2" becomes LatLng(30.2, 120.1).
            it.tbaLngLat.split(";").forEach {
                list.add(LatLng(it.split(",")[1].toDoubleSafely(),it.split(",")[0].toDoubleSafely()))
            }

            if(runningMode=="2") {
                var polygonOptions = PolygonOptions()
                    .strokeWidth(2f)
                    .strokeColor(Color.parseColor("#2052C2EA"))
                    .fillColor(Color.parseColor("#2052C2EA"))
                    .addAll(list)
                    .zIndex(2f)
                val polygon = mapView.map.addPolygon(polygonOptions)
                polygonList.add(
                    polygon
                )

                map[polygon.toString()] = it.dispatchAreaUuid
            }

            // Appending the first point closes the outline; this runs after the polygon is built,
            // so the polygon gets the unclosed list.
            list.add(list.first())
            var polyLineOptions = PolylineOptions()
                .addAll(list)
                .width(8f).color(Color.parseColor("#52C2EA"))
                .zIndex(2f)
            polyLineList.add(aMap.addPolyline(polyLineOptions))
        }
    }

    /**
     * Only polygons are checked, so outside mode "2" this returns false for every point.
     */
    fun isInArea(latLng: LatLng):Boolean{
        polygonList.forEach {
            if(it.contains(latLng)) {
                return true
            }
        }

        return false
    }

    override fun removeAll() {
        super.removeAll()

        polygonList.forEach {
            it.remove()
        }
        polygonList.clear()
    }

    override fun zoomToSpan() {
    }
}
