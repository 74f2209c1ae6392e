/*
 * Draws dispatch areas onto the AMap view and answers whether a point falls inside one of them.
 * Each area is a polygon or a circle, given in a semicolon-separated coordinate string. setData
 * appends the areas, then addToMap parses and draws them, and zoomToSpan moves the camera to the
 * first area. Each drawn Polygon or Circle is kept in its own list. Its toString() is mapped to
 * the area's dispatchAreaUuid, and isInArea reads that id back when it finds a hit.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.map

import android.graphics.Color
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.Circle
import com.amap.api.maps.model.CircleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Polygon
import com.amap.api.maps.model.PolygonOptions
import com.vellarex.customize.bus.http.bean.DispatchArea
import com.vellarex.customize.bus.http.bean.DispatchAreaCheck
import com.vellarex.ibd.base.model.util.toDoubleSafely
import com.vellarex.ibd.smart.model.custom.bus.modular.order.scheduling.OverlayManager

/**
 * 调度区域覆盖物
 */
class PolygonOverlay(mapView: MapView) : OverlayManager(mapView) {
    /**
     * Areas passed to setData; addToMap draws every entry, while zoomToSpan looks only at the
     * first.
     */
    private val data = ArrayList<DispatchArea>()
    private val polygonList = ArrayList<Polygon>()
    private val circleList = ArrayList<Circle>()
    /**
     * Maps an overlay's toString() to the dispatchAreaUuid of the area it was drawn from; addToMap
     * fills it and isInArea reads it.
     */
    private val map = HashMap<String, String>()

    /**
     * 设置地图覆盖物数据
     */
    fun setData(list: ArrayList<DispatchArea>) {
        // The list is appended to, not replaced, and addToMap then walks all of data.
        data.addAll(list)
        addToMap()
        zoomToSpan()
    }

    /**
     * 判断是否在调度区域内
     */
    fun isInArea(latLng: com.amap.api.maps.model.LatLng): DispatchAreaCheck {

        // Polygons are checked before circles, and the first overlay containing the point wins;
        // the !! throws if that overlay's string has no entry in map.
        polygonList.forEach {
            if (it.contains(latLng))
                return DispatchAreaCheck(true, map[it.toString()]!!)
        }
        circleList.forEach {
            if (it.contains(latLng))
                return DispatchAreaCheck(true, map[it.toString()]!!)
        }

        // Reached only when no polygon or circle contains the point.
        return DispatchAreaCheck(false, "")
    }

    /**
     * 将覆盖物添加到地图
     */
    override fun addToMap() {
        data.forEach {
            // Draw types other than "Polygon" and "Circle" are skipped and get no overlay and no
            // map entry.
            if (it.tbaDrawType == "Polygon") {
                // The format is "lng,lat;lng,lat;...", so index 1 is latitude and index 0 is
                // longitude; a pair without a comma throws IndexOutOfBoundsException.
                val tbaLngLat = it.tbaLngLat.split(";")
                val latLngList = java.util.ArrayList<LatLng>()
                tbaLngLat.forEach { str ->
                    val strArr = str.split(",")
                    latLngList.add(LatLng(strArr[1].toDoubleSafely(), strArr[0].toDoubleSafely()))
                }
                val polygonOptions = PolygonOptions()
                    .strokeWidth(8F)
                    .strokeColor(getColor())
                    .fillColor(getColor())
                    .addAll(latLngList)
                val polygon = mapView.map.addPolygon(polygonOptions)
                polygonList.add(polygon)
                map[polygon.toString()] = it.dispatchAreaUuid
            } else if (it.tbaDrawType == "Circle") {
                //圆形
                val tbaLngLat = it.tbaLngLat.split(";")
                // For a circle the first segment is the center as "lng,lat" and the second segment
                // is the radius, which AMap reads in meters.
                val circleOptions = CircleOptions()
                    .center(com.amap.api.maps.model.LatLng(
                        tbaLngLat[0].split(",")[1].toDoubleSafely(),
                        tbaLngLat[0].split(",")[0].toDoubleSafely()))
                    .radius(tbaLngLat[1].toDoubleSafely())
                    .strokeColor(getColor())
                    .fillColor(getColor())
                val circle = mapView.map.addCircle(circleOptions)
                circleList.add(circle)
                map[circle.toString()] = it.dispatchAreaUuid
            }
        }
    }

    /**
     * 设置显示范围
     */
    override fun zoomToSpan() {
        if (data.isNotEmpty()) {
            // Only the first area decides the camera target.
            val tbaLngLat = data.first().tbaLngLat.split(";")
            var centerLat: Double = 0.0
            var centerLng: Double = 0.0
            if (data.first().tbaDrawType == "Polygon") {
                // Each vertex after the first is averaged with the running value, so later
                // vertices weigh more: latitudes 0, 4, 8 give (0+4)/2 = 2, then (2+8)/2 = 5.
                tbaLngLat.forEachIndexed { index, str ->
                    val strArr = str.split(",")
                    if (index == 0) {
                        centerLat = strArr[1].toDoubleSafely()
                        centerLng = strArr[0].toDoubleSafely()
                    } else {
                        centerLat = (centerLat + strArr[1].toDoubleSafely()) / 2
                        centerLng = (centerLng + strArr[0].toDoubleSafely()) / 2
                    }
                }
            } else {
                //圆形
                val latLngArr = tbaLngLat.first().split(",")
                centerLat = latLngArr[1].toDoubleSafely()
                centerLng = latLngArr[0].toDoubleSafely()
            }
            // The camera is animated to this point at zoom level 18; with no data the camera does
            // not move.
            val latLng = com.amap.api.maps.model.LatLng(centerLat, centerLng)
            // 缩放比例可以自己设置
            mapView.map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18f))
        }
    }

    /**
     * 颜色
     */
    private fun getColor() = Color.parseColor("#33000000")

}
