/*
 * Keeps one map marker per bus, keyed by plate number, and animates each known bus from its
 * previous position to the new one along the route trace. setTrace must supply the route points
 * before setPosition, since intermediate points are cut from that list by each position's sequence
 * index. setPosition replaces the current list and calls addToMap, which creates markers for new
 * buses, slides existing ones, then removes markers for buses no longer reported. Every marker
 * carries its BusPositionBean as its object, which later lookups cast and compare.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.real.details.map

import android.view.LayoutInflater
import android.widget.TextView
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.utils.overlay.MovingPointOverlay
import com.vellarex.customize.bus.http.bean.BusPositionBean
import com.vellarex.customize.bus.http.bean.Trace
import com.vellarex.customize.bus.http.bean.getLatLng
import com.vellarex.ibd.base.model.util.LogUtil
import com.vellarex.ibd.base.model.util.toIntSafely
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.modular.order.scheduling.OverlayManager

class BusPositionAngle(mapView: MapView) : OverlayManager(mapView) {
    private val busPositionList = ArrayList<BusPositionBean>()
    private val linePointList = ArrayList<Trace>()
    private val lastBusPosition = ArrayList<BusPositionBean>()

    fun setTrace(src: List<Trace>) {
        linePointList.clear()
        linePointList.addAll(src)
    }

    fun setPosition(list: List<BusPositionBean>) {
        busPositionList.clear()
        busPositionList.addAll(list)
        addToMap()
        lastBusPosition.clear()
        lastBusPosition.addAll(list)
    }

    override fun addToMap() {
        for (position in busPositionList) {
            val marker = getExitsMarker(position.busNum)
            if (marker == null) {
                val moveToMarker = createNewMarker(position)
                markerList.add(moveToMarker)
            } else {
                // A marker removed earlier by removeInvalidMarker is still in markerList; when its
                // bus reappears it is replaced by a fresh marker instead of animated.
                if (marker.isRemoved) {
                    markerList.remove(marker)
                    val moveToMarker = createNewMarker(position)
                    markerList.add(moveToMarker)
                    continue
                }
                smoothMarker(marker, position)
            }
        }
        removeInvalidMarker()
    }

    private fun smoothMarker(marker: Marker, busPositionBean: BusPositionBean) {
        val overlay = MovingPointOverlay(aMap, marker)
        // The object still holds the previous report; it is swapped for the new one below so the
        // next update starts from here.
        val last = marker.getObject() as BusPositionBean
        val points = ArrayList<LatLng>()
        points.add(last.getLatLng())
        //截取轨迹点+当前最新点
        val start = last.linePointSeq?.toIntSafely(-1) ?: -1
        val end = busPositionBean.linePointSeq?.toIntSafely(-1) ?: -1
        LogUtil.i("BusPositionPresenter", "start = $start  end = $end")
        // A null sequence becomes -1, so if either report lacks a positive index the bus moves
        // straight from the old point to the new one.
        if (start > 0 && end > 0) {
            points.addAll(cutLine(start,end))
        }
        points.add(busPositionBean.getLatLng())
        marker.setObject(busPositionBean)
        overlay.setPoints(points)
        overlay.setTotalDuration(2)
        overlay.startSmoothMove()
    }

    /**
     * Returns the first marker whose bus number equals the given one; two null numbers also match.
     */
    private fun getExitsMarker(busPlateNumber: String?): Marker? {
        for (marker in markerList) {
            val point = marker.getObject() as BusPositionBean
            if (point.busNum == busPlateNumber) {
                return marker
            }
        }
        return null
    }

    private fun createNewMarker(busPositionBean: BusPositionBean): Marker {
        val view = LayoutInflater.from(mapView.context).inflate(R.layout.view_custom_real_bus_map_bus_marker_angle, null)
        view.findViewById<TextView>(R.id.tv_bus_plate).text = busPositionBean.busNum
        val option = BitmapDescriptorFactory.fromView(view)
        // The heading is subtracted from 360 before rotation, e.g. angle 90 gives rotateAngle 270;
        // the anchor centres the icon on the position.
        val markerOptions = MarkerOptions().position(busPositionBean.getLatLng()).icon(option).rotateAngle(360 - busPositionBean.angle.toFloat()).zIndex(8f).anchor(0.5f, 0.5f)
        val marker = aMap.addMarker(markerOptions)
        marker.setObject(busPositionBean)
        return marker
    }

    override fun zoomToSpan() {

    }

    private fun removeInvalidMarker() {
        val removeMarkerList = ArrayList<Marker>()
        for (marker in markerList) {
            val point = marker.getObject() as BusPositionBean
            var remove = true
            for (busPositionBean in busPositionList) {
                if (busPositionBean.busNum == point.busNum) {
                    remove = false
                    break
                }
            }
            if (remove) {
                removeMarkerList.add(marker)
            }
        }
        for (marker in removeMarkerList) {
            // Only the map marker is removed; the entry stays in markerList until addToMap's
            // isRemoved branch replaces it.
            marker.remove()
        }
        removeMarkerList.clear()
    }

    /**
     * 截取轨迹 左闭右开
     */
    private fun cutLine(start: Int, end: Int): List<LatLng> {
        // Example with start 3: end 4 gives one point, linePointList[3]; end 7 gives subList(3,
        // 6), indices 3 to 5; end 3, or an end past the list size, gives nothing.
        if (start <= end && end <= linePointList.size) {
            var points = end - start
            if (points < 1) {
                LogUtil.i("BusPositionPresenter", "不需要截取轨迹")
                return arrayListOf()
            } else if (points == 1) {
                return arrayListOf(linePointList[end - 1].getLatLng())
            }
            try {
                points = end - 1
                val subList = linePointList.subList(start, points)
                return subList.map { it.getLatLng() }
            } catch (e: Exception) {
                return arrayListOf()
            }
        }
        LogUtil.i("BusPositionPresenter", "不需要截取轨迹")
        return arrayListOf()
    }

}
