/*
 * Draws a bike-sharing ride plan on an AMap view: markers for the trip start and end and for the
 * pick-up and drop-off bike stations, plus one textured polyline per ride step. addToMap clears
 * what the overlay drew before and redraws, while addWalk only appends walking polylines, so walk
 * legs must be added after addToMap or its removeAll wipes them. Icons, textures and line width
 * are built once in the constructor from mapView's context and reused on every redraw. zoomToSpan
 * centres the camera on the start point at a fixed zoom instead of fitting the whole route.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.real.transfer.view

import android.util.TypedValue
import android.view.LayoutInflater
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.services.route.RidePath
import com.amap.api.services.route.WalkRouteResult
import com.vellarex.customize.bus.http.bean.BikeNearStation
import com.vellarex.customize.bus.http.bean.PoiInfo
import com.vellarex.customize.bus.http.event.getLatLng
import com.vellarex.ibd.base.model.util.AMapUtils
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.modular.order.scheduling.OverlayManager

/**
 * All route data arrives as private vals, so one instance always draws the same ride; showing
 * another ride takes a new overlay.
 */
class BicyclerOverlay(
    mapView: MapView,
    private val ridePath: RidePath,
    private val start: PoiInfo,
    private val end: PoiInfo,
    private val startBike: BikeNearStation,
    private val endBike: BikeNearStation,
) :
    OverlayManager(mapView) {

    //骑行路线纹理
    private val busBitmapDescriptor: BitmapDescriptor =
        BitmapDescriptorFactory.fromResource(
            R.mipmap.car_pic_line
        )

    //步行路线纹理
    private val walkBitmapDescriptor: BitmapDescriptor =
        BitmapDescriptorFactory.fromResource(
            R.mipmap.walk_pic_line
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

    //单车上车点覆盖物
    private val startBikeIcon: BitmapDescriptor =
        BitmapDescriptorFactory.fromView(
            LayoutInflater.from(mapView.context).inflate(R.layout.custom_view_map_bike_start, null)
        )

    //单车下车点覆盖物
    private val endBikeIcon:BitmapDescriptor =
        BitmapDescriptorFactory.fromView(
            LayoutInflater.from(mapView.context).inflate(R.layout.custom_view_map_bike_end, null)
        )

    //线宽
    private val lineWidth = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        18f,
        mapView.context.resources.displayMetrics
    ).toInt()

    /**
     * Markers at zIndex 4 stay drawn above the route lines at zIndex 1; every marker and polyline
     * added is collected in markerList or polyLineList.
     */
    override fun addToMap() {
        removeAll()
        if (ridePath == null){
            return
        }
        //添加起点覆盖物
        var oMarker =
            MarkerOptions().position(start.getLatLng()).title(start.name).snippet(start.adress)
                .icon(startIcon).zIndex(4.0f)
        markerList.add(aMap.addMarker(oMarker))
        //添加终点覆盖物
        oMarker =
            MarkerOptions().position(end.getLatLng()).title(end.name).snippet(end.adress)
                .icon(endIcon).zIndex(4.0f)
        markerList.add(aMap.addMarker(oMarker))

        //添加上车起点覆盖物
        oMarker =
            MarkerOptions().position(startBike.getLatLng()).title(startBike.dotName).snippet(startBike.dotAddress)
                .icon(startBikeIcon).zIndex(4.0f)
        markerList.add(aMap.addMarker(oMarker))
        //添加下车终点覆盖物
        oMarker =
            MarkerOptions().position(endBike.getLatLng()).title(endBike.dotName).snippet(endBike.dotAddress)
                .icon(endBikeIcon).zIndex(4.0f)
        markerList.add(aMap.addMarker(oMarker))

        // Each ride step becomes its own polyline rather than one joined line; the width is 18dp
        // converted to pixels and truncated, e.g. 54px at density 3.0.
        ridePath.steps.forEach { rideStep ->
            val points = AMapUtils.convertArrList(rideStep.polyline)
            val opt = PolylineOptions()
                .addAll(points)
                .setCustomTexture(busBitmapDescriptor)
                .width(lineWidth.toFloat())
                .zIndex(1.0f)
            polyLineList.add(aMap.addPolyline(opt))
        }
    }

    /**
     * 添加步行路径
     * @param result 选择的线路
     */
    fun addWalk(
        result: WalkRouteResult,
    ) {

        val walkPaths = result.paths
        // Only the first candidate path is drawn, and first() throws NoSuchElementException when
        // result.paths is empty; nothing is removed beforehand, so calling addWalk twice stacks
        // duplicate lines.
        walkPaths.first().steps.forEach {
            val mVirtures: List<LatLng> = AMapUtils.convertArrList(it.polyline)
            val polylineOptions = PolylineOptions()
                .addAll(mVirtures)
                .setCustomTexture(walkBitmapDescriptor)
                .width(lineWidth.toFloat()).zIndex(1.0f)
            polyLineList.add(aMap.addPolyline(polylineOptions))

        }
    }

    override fun zoomToSpan() {
        // Zoom level 12 is fixed, so how much of the ride is visible depends on its length, and
        // the end point can fall off screen.
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(start.getLatLng(), 12f))
    }
}
