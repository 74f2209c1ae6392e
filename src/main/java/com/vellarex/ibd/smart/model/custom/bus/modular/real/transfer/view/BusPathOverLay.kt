/*
 * Draws a public transit plan on an AMap view and fits the camera to it. Callers set busPath,
 * start and end, then call addToMap, which clears earlier overlays, places the start marker, and
 * for each step draws its first bus or metro line with a boarding-station marker and its walking
 * leg with a walk marker, then places the end marker and moves the camera over the collected
 * points. Markers sit at zIndex 3 or 4 above the zIndex 1 lines, and icons, textures and line
 * width are created once per overlay.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.real.transfer.view

import android.util.TypedValue
import android.view.LayoutInflater
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusPath
import com.amap.api.services.route.BusStep
import com.amap.api.services.route.RouteBusLineItem
import com.vellarex.ibd.base.model.bean.PoiInfo
import com.vellarex.ibd.base.model.util.AMapUtils
import com.vellarex.ibd.base.model.util.dp2px
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.event.getLatLng
import com.vellarex.ibd.smart.model.custom.bus.modular.order.scheduling.OverlayManager
import com.vellarex.ibd.smart.model.custom.bus.modular.real.transfer.BusPathUtils

/**
 * 公交路径地图覆盖物
 */
class BusPathOverLay(mapView: MapView) :
    OverlayManager(mapView) {

    //当前公交路线
    var busPath: BusPath? = null

    //当前公交线路的起点
    var start: PoiInfo? = null

    //当前公交线路的终点
    var end: PoiInfo? = null

    //公交路线纹理
    private val busBitmapDescriptor: BitmapDescriptor =
        BitmapDescriptorFactory.fromResource(
            R.mipmap.car_pic_line
        )

    //地铁路线纹理
    private val metroBitmapDescriptor: BitmapDescriptor =
        BitmapDescriptorFactory.fromResource(R.mipmap.car_pic_line)

    //步行路线纹理
    private val walkBitmapDescriptor: BitmapDescriptor =
        BitmapDescriptorFactory.fromResource(
            R.mipmap.walk_pic_line
        )

    //公交站点覆盖物
    private val busIcon: BitmapDescriptor =
        BitmapDescriptorFactory.fromView(
            LayoutInflater.from(mapView.context).inflate(R.layout.custom_view_map_plan_bus, null)
        )

    //步行站点覆盖物
    private val walkIcon: BitmapDescriptor =
        BitmapDescriptorFactory.fromView(
            LayoutInflater.from(mapView.context).inflate(R.layout.custom_view_map_plan_walk, null)
        )

    //起点覆盖物
    private val startIcon: BitmapDescriptor =
        BitmapDescriptorFactory.fromView(
            LayoutInflater.from(mapView.context).inflate(R.layout.custom_view_map_plan_start, null)
        )

    //终点覆盖物
    private val endIcon: BitmapDescriptor =
        BitmapDescriptorFactory.fromView(
            LayoutInflater.from(mapView.context).inflate(R.layout.custom_view_map_plan_end, null)
        )

    //线宽
    private val lineWidth = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        18f,
        mapView.context.resources.displayMetrics
    ).toInt()

    /**
     * Add to map 将路线绘制到地图上
     *
     */
    override fun addToMap() {
        removeAll()
        // A null busPath leaves the map empty after removeAll; once it is set, start and end must
        // be non-null too, or the !! dereferences below throw NullPointerException.
        if (busPath == null) {
            return
        }
        val paths = busPath!!
        val segments = paths.steps
        val size = segments.size
        //相机显示大小
        val builder = LatLngBounds.Builder()

        // anchor(0.5f, 0f) pins the icon's top centre to the coordinate, so start and end icons
        // hang below their points.
        var oMarker =
            MarkerOptions().position(start!!.getLatLng()).title(start!!.name).snippet(start!!.adress)
                .icon(startIcon).anchor(0.5f, 0f).zIndex(4f)
        markerList.add(aMap.addMarker(oMarker))
        //添加起点至相机中
        builder.include(start!!.getLatLng())

        for (i in 0 until size) {
            //公交路线规划中的路段信息
            val segment = segments[i]

            // Only busLines[0] is drawn even when a step lists several lines; steps with no bus
            // lines go straight to the walk check.
            if (null != segment.busLines && segment.busLines.isNotEmpty()) {
                //每段公交路线中的bus，即绘制某段公交路线
                val mbusLines = segment.busLines[0]
                val busLineItem = mbusLines as RouteBusLineItem
                val mVirtures: List<LatLng> = AMapUtils.convertArrList(busLineItem.polyline)
                val polylineOptions = PolylineOptions()
                    .addAll(mVirtures)
                    .width(lineWidth.toFloat())
                    .zIndex(1f)
                //判断公交路线类型为地铁或者公交
                if (busLineItem.busLineType == "地铁线路") {
                    polylineOptions.setCustomTexture(metroBitmapDescriptor)
                } else {
                    polylineOptions.setCustomTexture(busBitmapDescriptor)
                }
                polyLineList.add(aMap.addPolyline(polylineOptions))
                //绘制线路将路线点位加入至相机
                for (latlng in mVirtures) {
                    builder.include(latlng)
                }

                //在上车站点添加公交覆盖物
                oMarker = MarkerOptions()
                    .position(
                        AMapUtils.convertPoint(busLineItem.departureBusStation.latLonPoint)
                    )
                    .title(BusPathUtils.getBusLineName(segment))
                    .snippet(
                        "上车站点：${busLineItem.departureBusStation.busStationName}--下车站点：${busLineItem.arrivalBusStation.busStationName}"
                    )
                    .icon(busIcon)
                    .zIndex(3f)
                // The bus marker sits at the boarding station; its snippet names both the boarding
                // and the alighting station of this line.
                markerList.add(aMap.addMarker(oMarker))
                builder.include(AMapUtils.convertPoint(busLineItem.departureBusStation.latLonPoint))
            }

            //判断规划路线是否有步行
            if (segment.walk != null) {
                // The distance is truncated to an Int before formatting, e.g. 123.7 becomes 123.
                val walkDistance: String =
                    BusPathUtils.getFriendlyLength(segment.walk.distance.toInt())

                val mVirtures: MutableList<LatLng> = mutableListOf()
                // All walk steps are concatenated into one list, so each walking leg is drawn as a
                // single polyline, unlike the one-per-step lines of the ride overlay.
                val walkSteps = segment.walk.steps
                for (ws in walkSteps) {
                    mVirtures.addAll(AMapUtils.convertArrList(ws.polyline))
                }
                //显示步行路线
                val walkpolylineOptions = PolylineOptions()
                    .addAll(mVirtures)
                    .width(lineWidth.toFloat())
                    .setCustomTexture(walkBitmapDescriptor)
                    .zIndex(1f)
                polyLineList.add(aMap.addPolyline(walkpolylineOptions))

                //添加步行覆盖物
                oMarker = MarkerOptions()
                    .position(AMapUtils.convertPoint(segment.walk.origin))
                    .title("步行${walkDistance}")
                    .snippet(
                        "大约${
                            BusPathUtils.getFriendlyTime(
                                segment.walk.duration.toInt()
                            )
                        }"
                    )
                    .icon(walkIcon)
                    .zIndex(3f)
                // The walk marker sits at the walk's origin, titled with the friendly distance and
                // with the friendly duration as snippet.
                markerList.add(aMap.addMarker(oMarker))
                builder.include(AMapUtils.convertPoint(segment.walk.origin))
            }
        }

        //添加终点
        oMarker = MarkerOptions()
            .position(end!!.getLatLng())
            .title(end!!.name)
            .snippet(end!!.adress)
            .icon(endIcon)
            .anchor(0.5f, 0f)
            .zIndex(4f)
        markerList.add(aMap.addMarker(oMarker))
        builder.include(end!!.getLatLng())
        // The builder always holds the start and end points, so build() has points even for a plan
        // with no steps. The bounds are fitted into the full screen width by the screen height
        // minus dp2px(164f) with 150px padding: on a 2340px-tall screen where dp2px returns 492
        // the fit height is 1848px. moveCamera jumps with no animation.
        val bounds = builder.build()
        //移动地图
        aMap.moveCamera(
            CameraUpdateFactory.newLatLngBounds(
                bounds,
                mapView.context.resources.displayMetrics.widthPixels,
                (mapView.context.resources.displayMetrics.heightPixels).toFloat()
                    .minus(mapView.context.dp2px(164f)).toInt(),
                150
            )
        )
    }

    override fun zoomToSpan() {
        //取步行路线的起点，如果没有步行路线，取第一个公交路线的起点
        val busPath: BusPath = this.busPath!!
        val busStep: BusStep = busPath.steps[0]
        var startPoint: LatLonPoint
        if (busStep.walk != null) {
            startPoint = busStep.walk.origin
        } else {
            val busLine: RouteBusLineItem = busStep
                .busLines[0] as RouteBusLineItem
            startPoint = busLine.departureBusStation
                .latLonPoint
        }

    }
}
