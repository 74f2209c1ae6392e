/*
 * Base fragment that hosts an AMap view supplied by a subclass and draws station markers, route
 * polylines, polygon grids and bus positions on it. initChildView first gets the view from
 * initMapView and then sets up the map, so mapView and the bus overlay exist only after that call;
 * using the drawing methods earlier throws on the uninitialised lateinit fields. Each overlay that
 * is added goes into one of three maps keyed by a tag, and the remove methods use these maps to
 * take it off the map and forget it. The lifecycle callbacks pass resume, pause and destroy on to
 * the map view, and the touch handler reports finished drags through mapTouchListener.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Point
import android.location.Location
import android.os.Bundle
import android.view.MotionEvent

import androidx.appcompat.content.res.AppCompatResources

import com.amap.api.maps.AMap
import com.amap.api.maps.AMapOptions
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.Polygon
import com.amap.api.maps.model.PolygonOptions
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.vellarex.customize.bus.http.bean.DynamicBusPosition
import com.vellarex.customize.bus.http.bean.Station
import com.vellarex.customize.bus.http.bean.latLng
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.cache.UserLocationCache
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.station.BusPositionAngleOverlay

import java.util.UUID

abstract class DynamicLineBaseMapFragment : BaseFragment() {
    private lateinit var mapView: MapView
    /**
     * Created in initMap from mapView; it draws the bus list passed to setPosition.
     */
    private lateinit var busPositionAngleOverlay: BusPositionAngleOverlay

    // 多边形覆盖物容器
    private val cachePolygonMap: MutableMap<String, Polygon> = mutableMapOf()

    // 线段覆盖物容器
    private val cacheLineMap: MutableMap<String, Polyline> = mutableMapOf()

    // 标记容器
    private val cacheMarkerMap: MutableMap<String, Marker> = mutableMapOf()

    // 地图触摸事件
    var mapTouchListener: (() -> Unit)? = null

    // 地图初始化完成监听
    var onMapLoadedListener: AMap.OnMapLoadedListener? = null

    /**
     * mapView must be assigned before initMap runs, because initMap calls mapView.onCreate and
     * reads mapView.map.
     */
    override fun initChildView(savedInstanceState: Bundle?) {
        super.initChildView(savedInstanceState)
        mapView = initMapView()
        initMap(savedInstanceState)
    }

    /**
     * Subclasses return the MapView from their own layout; it is called once in initChildView.
     */
    abstract fun initMapView(): MapView


    /**
     * 初始化高德地图
     */
    private fun initMap(savedInstanceState: Bundle?) {
        // Privacy display and consent are reported to the map SDK before mapView.onCreate creates
        // the map.
        MapsInitializer.updatePrivacyShow(context, true, true)
        MapsInitializer.updatePrivacyAgree(context, true)
        // The saved state is forwarded here, and this call comes before any use of mapView.map
        // below.
        mapView.onCreate(savedInstanceState)

        busPositionAngleOverlay = BusPositionAngleOverlay(mapView)

        val uiSettingsController = mapView.map.uiSettings
        uiSettingsController.isZoomControlsEnabled = false //隐藏自带放大缩小按钮
        uiSettingsController.isTiltGesturesEnabled = false //禁用地图倾斜手势
        uiSettingsController.isCompassEnabled = false
        uiSettingsController.isScaleControlsEnabled = true //显示比例尺控件
        uiSettingsController.logoPosition = AMapOptions.LOGO_POSITION_BOTTOM_LEFT
        uiSettingsController.isGestureScaleByMapCenter = true //设置地图是否以手势方式改变缩放级别时是否使用中心点作为缩放中心。
        uiSettingsController.isMyLocationButtonEnabled = false // 禁用自带定位按钮


        // The camera starts at the cached user location with the default zoom of 18.
        val latLng = UserLocationCache.getLocationLatLng()
        moveCamera(latLng)
        val locationMarker = MyLocationStyle()
        // The location dot refreshes every 3000 ms.
        locationMarker.interval(3000)
        locationMarker.myLocationIcon(
            BitmapDescriptorFactory
                .fromResource(R.drawable.ic_map_locked)
        )
        // The dot turns with the heading but the camera does not follow it; the transparent stroke
        // and fill hide the accuracy circle.
        locationMarker.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER)
        locationMarker.strokeColor(Color.argb(0, 0, 0, 0))
        locationMarker.radiusFillColor(Color.argb(0, 0, 0, 0))
        locationMarker.showMyLocation(true)
        mapView.map.setMyLocationStyle(locationMarker)
        mapView.map.isMyLocationEnabled = true
        mapView.map.setOnMyLocationChangeListener { location: Location? ->

        }

        // The listener is read only once here, so setting onMapLoadedListener after initChildView
        // does not reach this map.
        mapView.map.setOnMapLoadedListener(onMapLoadedListener)
        // 按下后是否发生过拖动，抬起时据此通知
        var isGesture = false
        // For example, down, move, up calls mapTouchListener once, while a plain tap (down then
        // up) does not; the captured isGesture is reset on each down.
        mapView.map.setOnMapTouchListener {
            when (it.action) {
                MotionEvent.ACTION_DOWN -> {
                    isGesture = false
                }
                MotionEvent.ACTION_MOVE -> {
                    isGesture = true
                }
                MotionEvent.ACTION_UP -> {
                    if (isGesture) {
                        mapTouchListener?.invoke()
                    }
                }
            }
        }
    }

    /**
     * 设置车辆
     */
    fun setPosition(list: List<DynamicBusPosition>) {
        // Hands the list straight to the overlay, which does the drawing.
        busPositionAngleOverlay.setPosition(list)
    }


    /**
     *添加站点
     */
    fun addMarker(station: List<Station>) {
        // The !! throws if the drawable cannot be loaded.
        val drawable = AppCompatResources.getDrawable(requireContext(), R.drawable.custom_dynamic_map_station)!!

        // The drawable is drawn once into a bitmap at its intrinsic size, and every marker from
        // this call shares that bitmap.
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        val bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap)

        for (it in station) {

            val options =
                MarkerOptions().position(it.latLng)
                    .icon(bitmapDescriptor)
                    .anchor(0.5f, 0.5f)
                    .zIndex(2f)
            val marker = mapView.map.addMarker(options)
            marker.`object` = it
            // Each marker carries its Station and is keyed by stationUuid; a repeated uuid
            // replaces the map entry, while the earlier marker stays drawn and can no longer be
            // reached by tag.
            cacheMarkerMap[it.stationUuid] = marker
        }
    }

    /**
     * 添加线段
     */
    fun addLine(
        tag: String = UUID.randomUUID().toString(),
        latLng: List<LatLng>,
    ): Polyline {
        // The default tag is a random UUID, so a caller must keep the returned Polyline or pass
        // its own tag to remove the line later; reusing a tag replaces the entry while the old
        // line stays drawn.
        val options =
            PolylineOptions().addAll(latLng).width(8F)
                .color(Color.parseColor("#52C2EA"))
                .zIndex(2f)
        val polyline = mapView.map.addPolyline(options)
        cacheLineMap[tag] = polyline
        return polyline
    }

    fun formScreenLatLng(x: Int, y: Int): LatLng {
        // Converts a screen pixel to a coordinate using the current projection, so the result
        // moves with the camera.
        return mapView.map.projection.fromScreenLocation(Point(x, y))
    }

    /**
     * 添加网格
     */
    fun addPolygonMap(
        tag: String = UUID.randomUUID().toString(),
        latLng: List<LatLng>,
    ): Polygon {
        val polygonOption = PolygonOptions()
        polygonOption.addAll(latLng)
        polygonOption.strokeWidth(8F)
            .strokeColor(R.color.colorPrimary)
            .fillColor(Color.parseColor("#2052C2EA"))
        val polygon = mapView.map.addPolygon(polygonOption)
        cachePolygonMap[tag] = polygon
        return polygon
    }

    /**
     * 清除自定义网格
     */
    fun removePolygonMap(tag: String) {
        // An unknown tag does nothing, since remove is called only when a polygon is found.
        val polygon = cachePolygonMap[tag]
        polygon?.remove()
        cachePolygonMap.remove(tag)
    }
    /**
     * Works like removePolygonMap, but on the polyline map.
     */
    fun removeLineMap(tag: String) {
        val polygon = cacheLineMap[tag]
        polygon?.remove()
        cacheLineMap.remove(tag)
    }
    /**
     * Works like removePolygonMap, but on the marker map, where station markers are keyed by
     * stationUuid.
     */
    fun removeMarkerMap(tag: String) {
        val polygon = cacheMarkerMap[tag]
        polygon?.remove()
        cacheMarkerMap.remove(tag)
    }
    /**
     * 清除所有标记
     */
    fun removeAllMarkers() {
        // Takes each marker off the map before the cache is cleared; clearing only the cache would
        // leave the markers drawn.
        for (i in cacheMarkerMap.values) {
            i.remove()
        }
        cacheMarkerMap.clear()
    }

    /**
     * 清除多线段
     */
    fun removeAllPolyLines() {
        for (i in cacheLineMap.values) {
            i.remove()
        }
        cacheLineMap.clear()
    }

    /**
     * 清除多边形网格
     */
    fun removeAllPolygons() {
        for (i in cachePolygonMap.values) {
            i.remove()
        }
        cachePolygonMap.clear()
    }

    /**
     * 清除所有标记、线段、网格
     */
    fun removeAll() {
        // Does the same removal as the three removeAll methods above, in the order polygons,
        // lines, markers.
        for (i in cachePolygonMap.values) {
            i.remove()
        }
        cachePolygonMap.clear()
        for (i in cacheLineMap.values) {
            i.remove()
        }
        cacheLineMap.clear()
        for (i in cacheMarkerMap.values) {
            i.remove()
        }
        cacheMarkerMap.clear()
    }

    /**
     * 移动镜头
     */
    fun moveCamera(latLng: LatLng, zoom: Float = 18f) {
        // Animates to the target instead of jumping; the zoom defaults to 18, the same as the
        // starting view.
        mapView.map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom))
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onDestroyView() {
        // The map view is destroyed before super.onDestroyView, while the view still exists.
        mapView.onDestroy()
        super.onDestroyView()
    }
}
