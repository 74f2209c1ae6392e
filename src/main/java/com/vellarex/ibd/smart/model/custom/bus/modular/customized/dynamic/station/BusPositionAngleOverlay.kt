/*
 * Shows one map marker per bus and glides existing markers to each bus's new reported position.
 * setPosition stores the latest positions, then addToMap matches them to markers by plate number
 * through the DynamicBusPosition kept in each marker's object. Matched markers move smoothly,
 * unmatched buses get new markers, and markers whose plate is missing from the list are removed
 * from the map.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.station

import android.view.LayoutInflater

import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.utils.overlay.MovingPointOverlay
import com.vellarex.customize.bus.http.bean.DynamicBusPosition
import com.vellarex.customize.bus.http.bean.Trace
import com.vellarex.customize.bus.http.bean.getLatLng
import com.vellarex.ibd.base.model.util.toFloatSafely
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.modular.order.scheduling.OverlayManager

/**
 * @Description: 定制公交业务（车辆位置图层，车辆平滑移动）
 */
class BusPositionAngleOverlay(mapView: MapView) : OverlayManager(mapView) {

    // 车辆位置实体
    private val busPositionList: MutableList<DynamicBusPosition> = mutableListOf()

    // 行驶路线坐标点集合
    private val linePointList: MutableList<Trace> = mutableListOf()

    /**
     * Copy of the list most recently passed to setPosition, refreshed after the markers are
     * updated.
     */
    private val lastBusPosition : MutableList<DynamicBusPosition> = mutableListOf()

    fun setTrace(src: List<Trace>) {
        linePointList.clear()
        linePointList.addAll(src)
    }

    fun setPosition(list: List<DynamicBusPosition>) {
        busPositionList.clear()
        busPositionList.addAll(list)
        // Markers must be updated before lastBusPosition is refreshed, so at this point
        // lastBusPosition still holds the previous positions.
        addToMap()
        lastBusPosition.clear()
        lastBusPosition.addAll(list)
    }

    override fun addToMap() {
        busPositionList.forEach {
            when(val marker = getExitsMarker(it.busPlateNumber)){
                null->{
                    markerList.add(createNewMarker(it))
                }
                else -> {
                    // A marker removed from the map can still be in markerList, so it is replaced
                    // with a fresh marker rather than moved.
                    if(marker.isRemoved) {
                        markerList.remove(marker)
                        markerList.add(createNewMarker(it))
                    }else
                        smoothMarker(marker, it)
                }
            }
        }

        // Runs after the loop so that markers created for new buses are also checked against
        // busPositionList.
        removeInvalidMarker()
    }

    /**
     * @Description: 车辆平滑移动
     */
    private fun smoothMarker(marker: Marker, busPositionBean: DynamicBusPosition) {
        // A new MovingPointOverlay is created for every update and wraps the marker that already
        // exists.
        val smoothMoveMarker = MovingPointOverlay(
            aMap,
            marker
        )


        // The previous position must be read before the next line replaces the marker's object, or
        // the path would start and end at the same point.
        var data = marker.`object` as DynamicBusPosition
        val list = mutableListOf<LatLng>()
        list.add(data.getLatLng())
        list.add(busPositionBean.getLatLng())

        marker.`object` = busPositionBean

        smoothMoveMarker.setPoints(list)
        // Each move runs from the old point to the new point as a two-point path over a total
        // duration of 2.
        smoothMoveMarker.setTotalDuration(2)
        smoothMoveMarker.startSmoothMove()
    }

    /**
     * Returns the first marker whose object has the same plate number, or null if none does; every
     * marker's object is assumed to be a DynamicBusPosition.
     */
    private fun getExitsMarker(busPlateNumber: String): Marker? {
        markerList.forEach {
            (it.`object` as DynamicBusPosition).apply {
                if(this.busPlateNumber == busPlateNumber)
                    return it
            }
        }
        return null
    }

    private fun createNewMarker(busPositionBean: DynamicBusPosition): Marker {
        val view = LayoutInflater.from(mapView.context).inflate(R.layout.view_custom_dynamic_bus_marker, null)

        val markerOption = MarkerOptions()
            .position(busPositionBean.getLatLng()) //Marker的位置point
            .icon(BitmapDescriptorFactory.fromView(view)) //Marker的图标覆盖物
            /*姿态角为Marker顺时针方向旋转角度。正北方向为0度，顺时针旋转为正，逆时针旋转为负。*/
            .rotateAngle(360 - busPositionBean.angle.toFloatSafely())
            .zIndex(8f) //Marker的zIndex
            .anchor(0.5f,0.5f) //Marker的锚点
        return aMap.addMarker(markerOption).apply {
            `object` = busPositionBean////给 Marker 设置标识物
        }
    }

    override fun zoomToSpan() {

    }

    /**
     * A marker is removed from the map when no position in the current list has its plate number.
     */
    private fun removeInvalidMarker() {
        val included: MutableList<Marker> = mutableListOf()

        markerList.forEach {
            var flag = false
            val data = it.`object` as DynamicBusPosition
            busPositionList.forEach { position->
                if(data.busPlateNumber==position.busPlateNumber) {
                    flag = true
                    return@forEach
                }
            }

            if(!flag)
                included.add(it)
        }


        included.forEach { it.remove() }

        included.clear()
    }
}
