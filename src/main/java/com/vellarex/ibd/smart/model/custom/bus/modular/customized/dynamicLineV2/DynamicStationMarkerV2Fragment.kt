/*
 * Shows one line's stations on a map and lets the user pick a boarding station, either by tapping
 * a marker, by dragging the map under a fixed centre pin, or through EventBus events; each choice
 * is then posted as a DynamicMapStationChoseEvent. Work starts only once the map reports it has
 * loaded: it requests direction "1" stations, requests dispatch areas when runningMode is "2", and
 * starts polling bus positions into an overlay. The nearest-station search reads the stations held
 * by stationMarkerOverlay. EventBus registration and the MapView's own lifecycle follow the
 * fragment's view, while the presenter stays bound from onCreate to onDestroy.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV2

import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.amap.api.maps.AMapOptions
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.PolylineOptions
import com.vellarex.customize.bus.http.bean.DispatchArea
import com.vellarex.customize.bus.http.bean.LineDirectionRequest
import com.vellarex.customize.bus.http.bean.LineUuidRequest
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.Station
import com.vellarex.customize.bus.http.bean.getLatLng
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.presenter.custom.dynamic.DispatchAreaPresenter
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.cache.UserLocationCache
import com.vellarex.ibd.base.model.util.GpsUtils
import com.vellarex.ibd.base.model.util.LogUtil
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.event.DynamicMapStationChoseEvent
import com.vellarex.ibd.smart.model.custom.bus.event.SwitchLine
import com.vellarex.ibd.smart.model.custom.bus.event.getLatLng
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.poi.DynamicPoiEvent
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.poi.SwitchCurrentPosition
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.poi.SwitchUpstreamAndDownstream
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.station.BusPositionAngleOverlay
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.station.DynamicPolygonOverlay
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.station.DynamicStationMarkerOverlay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the DispatchAreaCallback for its own presenter, so dispatch-area results arrive through
 * onDispatchAreaSuccess and onFail below.
 */
class DynamicStationMarkerV2Fragment : BaseFragment(), DispatchAreaPresenter.DispatchAreaCallback {

    /**
     * Assigned in initRootView, so any use before the view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mapView: MapView
    private lateinit var busPositionAngleOverlay: BusPositionAngleOverlay
    private lateinit var dispatchAreaPresenter: DispatchAreaPresenter
    /**
     * Its data list is the only source getNearStation searches, so snapping does nothing while it
     * is empty.
     */
    lateinit var stationMarkerOverlay: DynamicStationMarkerOverlay
    private lateinit var polygonOverlay: DynamicPolygonOverlay
    /**
     * Set only by the map-loaded listener; formScreenLatLng ignores drags until then because the
     * projection is not used before the map loads.
     */
    private var isMapLoaded: Boolean = false
    private var choseStation: Station? = null

    /**
     * Set when a move follows a press, so ACTION_UP can tell a drag from a plain tap.
     */
    private var isTouch = false

    /**
     * Overwritten from the "runningMode" argument in initChildView and passed to the polygon
     * overlay; only "2" triggers the dispatch-area request.
     */
    var runningMode: String = "1"

    /**
     * Holds the one route polyline so addLine can remove it before drawing the next.
     */
    private var linePolyline: com.amap.api.maps.model.Polyline? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dispatchAreaPresenter = DispatchAreaPresenter()
        // The presenter is bound in onCreate and unbound in onDestroy, so it outlives any single
        // view and may call back after onDestroyView.
        dispatchAreaPresenter.bindView(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        dispatchAreaPresenter.unBindView()
    }

    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater!!.inflate(
            R.layout.custom_fragment_dynamic_station_map_v2,
            container,
            false
        )
        // The privacy flags are set before the MapView is found and created.
        MapsInitializer.updatePrivacyShow(context, true, true)
        MapsInitializer.updatePrivacyAgree(context, true)
        mapView = view.findViewById<MapView>(R.id.mapView)
        // The saved state is passed to the MapView so it can restore itself; the overlays are
        // built after this call and share the same MapView.
        mapView.onCreate(savedInstanceState)
        stationMarkerOverlay = DynamicStationMarkerOverlay(mapView)
        polygonOverlay = DynamicPolygonOverlay(mapView)
        busPositionAngleOverlay = BusPositionAngleOverlay(mapView)
        // Paired with unregister in onDestroyView, so events are received only while a view
        // exists.
        EventBus.getDefault().register(this)
        return view
    }

    override fun initChildView() {
        // Defaults to "1" when the argument is absent.
        runningMode = requireArguments().getString("runningMode", "1")
        val mUiSettings = mapView.map.uiSettings
        mUiSettings.setZoomControlsEnabled(false)
        mUiSettings.isTiltGesturesEnabled = false
        mUiSettings.setCompassEnabled(false)
        mUiSettings.isScaleControlsEnabled = true
        mUiSettings.setLogoPosition(AMapOptions.LOGO_POSITION_BOTTOM_LEFT)
        mUiSettings.isGestureScaleByMapCenter = true
        mUiSettings.setMyLocationButtonEnabled(false)
        // 移动到定位点
        mapView.map.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                UserLocationCache.getLocationLatLng(),
                18f
            )
        )
        // 设置当前定位点
        setLocationPoint()
    }


    /**
     * Reads the line id each time it is called; an absent argument gives an empty id, which is
     * still sent.
     */
    private fun requestBusPosition() {
        val lineUuid = requireArguments().getString("lineUuid", "")
        // Polling is tied to the view's lifecycle, giving one request every 6 seconds plus the
        // request time while the view is started.
        val owner = viewLifecycleOwner
        // Runs on Main, so setPosition touches the overlay on the UI thread.
        owner.lifecycleScope.launch(Dispatchers.Main) {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                while (true) {
                    val res = safeRequest {
                        fetchDynamicBusPosition(lineUuid)
                    }
                    // A failed result leaves the previous bus markers in place; a successful one
                    // with null data clears them by passing an empty list.
                    if (res.isSuccessful()) {
                        val busPosition = res.data ?: emptyList()
                        busPositionAngleOverlay.setPosition(busPosition)
                    }
                    // 每 6 秒轮询一次车辆位置
                    delay(6000)
                    // The next round starts after the delay whether or not the request succeeded,
                    // so polling continues until the view stops and resumes when it starts again.
                }
            }
        }
    }

    private fun setLocationPoint() {
        val locationStyle = MyLocationStyle()
        // 自定义系统定位蓝点
        locationStyle.interval(3000L)
        locationStyle.myLocationIcon(
            BitmapDescriptorFactory.fromResource(R.drawable.ic_map_locked)
        )
        // The location refresh interval is 3000 ms, and the stroke and fill colours are fully
        // transparent so only the custom icon is drawn.
        locationStyle.myLocationType(5)
        locationStyle.strokeColor(Color.argb(0, 0, 0, 0))
        locationStyle.radiusFillColor(Color.argb(0, 0, 0, 0))
        // 展示蓝点
        locationStyle.showMyLocation(true)
        mapView.map.setMyLocationStyle(locationStyle)
        mapView.map.isMyLocationEnabled = true
    }

    override fun initListener() {
        mapView.map.apply {
            // 地图加载好之后 开始执行请求
            setOnMapLoadedListener {
                isMapLoaded = true
                val lineUuid =
                    requireArguments().getString("lineUuid", "")
                requestLineStation(LineDirectionRequest(lineUuid, "1"))

                // 运行模式为 2 时请求调度区域
                if (runningMode == "2") {
                    dispatchAreaPresenter.getDispatchAreaList(LineUuidRequest(lineUuid))
                }

                // 请求车辆位置和角度
                requestBusPosition()
            }

            setOnMarkerClickListener {
                // The station is read from the marker's attached object, so every clickable marker
                // must carry a Station.
                val station = it.`object` as Station
                choseStation = station
                val stationNameTv = requireView().findViewById<TextView>(R.id.station_name_tv)
                stationNameTv.text = station.stationName
                val latLng = station.getLatLng()
                // Recentres on the station while keeping the current zoom level.
                mapView.map.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        latLng,
                        mapView.map.cameraPosition.zoom
                    )
                )
                EventBus.getDefault().post(
                    DynamicMapStationChoseEvent(
                        1,
                        choseStation!!, 1
                    )
                )
                // Returning true marks the click as handled by this listener.
                true
            }
            // A plain tap (DOWN then UP with no MOVE) leaves isTouch false and does nothing; only
            // the end of a drag runs the nearest-station search.
            setOnMapTouchListener { motionEvent ->
                when (motionEvent.action) {
                    MotionEvent.ACTION_DOWN -> {
                        isTouch = false

                    }

                    MotionEvent.ACTION_MOVE -> {
                        isTouch = true
                    }

                    MotionEvent.ACTION_UP -> {
                        if (isTouch) {
                            formScreenLatLng()
                            LogUtil.i("dmap", "屏幕点击")
                        }

                    }

                }
            }
        }
    }

    private fun requestLineStation(request: LineDirectionRequest) {
        // Tied to the fragment's lifecycleScope, not the view's, so a station load already started
        // continues through view destruction until the fragment is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            loadLineStations(request)
        }
    }

    private fun formScreenLatLng() {
        // The sample point is the horizontal centre and bottom edge of the iv_center image, where
        // the pin tip sits; with left 100, width 40, top 200 and height 60 it is screen point
        // (120, 260), converted to a LatLng through the map projection.
        fun processCameraView() {
            val ivCenter = view?.findViewById<ImageView>(R.id.iv_center)
            if (ivCenter != null) {
                val x: Int = ivCenter.left + ivCenter.width / 2
                val y: Int = ivCenter.top + ivCenter.height
                val centerPoint = Point(x, y)
                val centerLatLng = mapView.map.projection.fromScreenLocation(centerPoint)

                loadNearStation(centerLatLng)
            }
        }

        if (isMapLoaded) {
            processCameraView()
        }
    }

    /**
     * Public entry used by touch, POI and current-location paths; it posts the same event as a
     * marker click but also passes the pair's second station.
     */
    fun loadNearStation(latLng: com.amap.api.maps.model.LatLng) {
        val nearStation = getNearStation(latLng)

        // A null result means there are no stations yet, in which case the selection, label and
        // camera stay unchanged.
        if (nearStation != null) {
            choseStation = nearStation.first
            val stationNameTv = requireView().findViewById<TextView>(R.id.station_name_tv)
            stationNameTv.text = choseStation!!.stationName
            EventBus.getDefault().post(
                DynamicMapStationChoseEvent(
                    1,
                    choseStation!!,
                    1,
                    nearStation.second
                )
            )
            val stationLatLng = nearStation.first.getLatLng()
            mapView.map.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    stationLatLng,
                    mapView.map.cameraPosition.zoom
                )
            )

            // The second station is always the last in the list, so this fires only when the
            // nearest station is the last one; with stations A, B and C and a point closest to C,
            // the pair is (C, C) and SwitchLine(1) is posted.
            if (nearStation.first.stationUuid == nearStation.second.stationUuid) {
                EventBus.getDefault().post(SwitchLine(1))
            }
        }
    }


    /**
     * Draws the route at zIndex 2 and replaces any earlier one, so repeated calls leave exactly
     * one line on the map.
     */
    fun addLine(latLng: List<com.amap.api.maps.model.LatLng>) {
        val polylineOptions = PolylineOptions()
            .addAll(latLng)
            .width(8f)
            .color(Color.parseColor("#52C2EA"))
            .zIndex(2f)
        linePolyline?.remove()
        linePolyline = mapView.map.addPolyline(polylineOptions)
    }

    /**
     * Returns the station nearest to latLng paired with the last station in the overlay's data, or
     * null when there are none.
     */
    private fun getNearStation(latLng: com.amap.api.maps.model.LatLng): Pair<Station, Station>? {
        if (stationMarkerOverlay.data.isEmpty()) {
            return null
        }

        // Each distance comes from GpsUtils.getDistance between the point and that station's
        // coordinates.
        val pairs = arrayListOf<Pair<Station, Double>>()
        for (station in stationMarkerOverlay.data) {
            pairs.add(
                Pair(
                    station,
                    GpsUtils.getDistance(
                        latLng.latitude,
                        latLng.longitude,
                        station.getLatLng().latitude,
                        station.getLatLng().longitude
                    )
                )
            )
        }

        if (pairs.size > 1) {
            // Sorts ascending by distance, so the first entry is the nearest; sortBy is stable, so
            // on equal distances the earlier station in the list wins.
            pairs.sortBy {
                it.second
            }
        }

        if (pairs.isEmpty()) {
            return null
        }
        return Pair(
            pairs.first().first,
            stationMarkerOverlay.data.last()
        )
    }

    private fun createMarker(
        latLng: com.amap.api.maps.model.LatLng,
        busNumber: String
    ): com.amap.api.maps.model.Marker {

        val busView =
            LayoutInflater.from(mapView.context).inflate(R.layout.view_custom_dynamic_bus_marker, null)
        val icon = BitmapDescriptorFactory.fromView(busView)
        val markerOptions = MarkerOptions()
            .position(latLng)
            .icon(icon)
            .zIndex(8f)
            .anchor(0.5f, 0.5f)
        return mapView.map.addMarker(markerOptions)
    }

    /**
     * The MapView has to receive resume, pause and destroy from the fragment to drive its
     * rendering.
     */
    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onDestroyView() {
        // Unregistering first stops events from reaching loadNearStation, which calls requireView,
        // once the view is going away.
        EventBus.getDefault().unregister(this)
        linePolyline = null
        mapView.onDestroy()
        super.onDestroyView()
    }

    override fun onDispatchAreaSuccess(data: ResultBean<List<DispatchArea>>) {
        // Only code 0 counts as success here; any other code is ignored without a message.
        if (data.code == 0) {
            val area = arrayListOf<DispatchArea>()
            // Keeps only areas whose type is "1" or "3"; if none remain, the overlay keeps
            // whatever it showed before.
            data.data.filter {
                it.dispatchAreaType == "1" || it.dispatchAreaType == "3"
            }.forEach {
                area.add(it)
            }

            if (area.isNotEmpty()) {
                polygonOverlay.setData(area, runningMode)
            }
        }


    }

    override fun onFail(presenter: Any?, msg: String?) {
        // Presenter failures are shown to the user as a long toast with the server message, which
        // may be null.
        showLongToast(msg)
    }

    override fun onRequestBegin(presenter: Any?) {
    }

    override fun onRequestFinish(presenter: Any?) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDynamicPoiEvent(event: DynamicPoiEvent) {
        // Compares the event tag with this fragment's toString(), so only events tagged for this
        // instance are handled.
        if (event.tag == toString()) {
            loadNearStation(event.poiInfo.getLatLng())
            showLongToast("已为您切换至最近乘车点")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun switchUpstreamAndDownstream(event: SwitchUpstreamAndDownstream) {
        val lineUuid = requireArguments().getString("lineUuid", "")
        // Type 1 requests direction "1"; any other type requests direction "2".
        if (event.type == 1) {
            requestLineStation(LineDirectionRequest(lineUuid, "1"))
        } else {
            requestLineStation(LineDirectionRequest(lineUuid, "2"))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun currentPosition(event: SwitchCurrentPosition) {
        // Snaps to the station nearest the cached user location using the same path as a map drag.
        val latLng = UserLocationCache.getLocationLatLng()
        loadNearStation(latLng)
    }
}
