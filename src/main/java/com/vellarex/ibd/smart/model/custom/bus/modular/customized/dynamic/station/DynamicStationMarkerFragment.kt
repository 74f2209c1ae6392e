/*
 * Shows a map where the user picks a bus boarding station. onCreate registers with EventBus and
 * binds the dispatch-area presenter, initRootView builds the map and its three overlays,
 * initChildView sets up the UI from the arguments, and initListener wires the map. When the map
 * finishes loading, stations come either from argument JSON or from a line-station request,
 * dispatch areas are requested, and in model 1 bus positions are polled. The shared choseStation
 * is set by a marker click, by the end of a map drag (the station nearest the centre pin) or by a
 * POI search result, and the commit button posts it in a DynamicMapStationChoseEvent and closes.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.station

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.lifecycleScope

import com.amap.api.maps.AMapOptions
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MyLocationStyle
import com.vellarex.customize.bus.http.bean.DispatchArea
import com.vellarex.customize.bus.http.bean.LineDirectionRequest
import com.vellarex.customize.bus.http.bean.LineUuidRequest
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.Station
import com.vellarex.customize.bus.http.bean.getLatLng
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.presenter.custom.dynamic.DispatchAreaPresenter
import com.vellarex.ibd.base.model.app.BaseModelApplication
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.cache.UserLocationCache
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.GpsUtils
import com.vellarex.ibd.base.model.util.LogUtil
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.event.DynamicMapStationChoseEvent
import com.vellarex.ibd.smart.model.custom.bus.event.getLatLng
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.poi.DynamicPoiEvent
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.poi.DynamicPoiSearchFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@SuppressLint("SetTextI18n", "NonConstantResourceId")
class DynamicStationMarkerFragment : BaseFragment(), DispatchAreaPresenter.DispatchAreaCallback {
    /**
     * Assigned in initRootView, so initChildView, initListener and the lifecycle forwarders below
     * depend on that running first.
     */
    lateinit var mapView: MapView
    lateinit var stationMarkerOverlay: DynamicStationMarkerOverlay
    private lateinit var polygonOverlay: DynamicPolygonOverlay
    private lateinit var busPositionAngleOverlay: BusPositionAngleOverlay
    /**
     * Current selection; it stays null until a marker click, a drag end or a POI result finds a
     * station, and the commit button does nothing while it is null.
     */
    private var choseStation: Station? = null
    /**
     * Read from "arg2" in initChildView. A value of 1 hides search, starts bus polling and makes
     * every selection post a DynamicMapStationChoseEvent at once.
     */
    private var model = 0
    private lateinit var dispatchAreaPresenter: DispatchAreaPresenter
    /**
     * Set on ACTION_MOVE and cleared on ACTION_DOWN, so only a gesture that moved the map triggers
     * the nearest-station lookup on ACTION_UP; a plain tap does not.
     */
    private var isTouch = false
    /**
     * Set by the map-loaded listener; formScreenLatLng uses the projection only after this is
     * true.
     */
    private var isMapLoaded = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The subscription spans onCreate to onDestroy and so outlives the view, which is why
        // onDynamicPoiEvent checks view != null.
        EventBus.getDefault().register(this)
        dispatchAreaPresenter = DispatchAreaPresenter()
        dispatchAreaPresenter.bindView(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        dispatchAreaPresenter.unBindView()
    }

    /**
     * 这里本用于初始化页面显示
     */
    @SuppressLint("ResourceType")
    override fun initRootView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater!!.inflate(R.layout.custom_fragment_dynamic_station_map, container, false).apply {
            MapsInitializer.updatePrivacyShow(this@DynamicStationMarkerFragment.context, true, true)
            // isContains：隐私声明中是否包含高德隐私声明
            // isAgree：隐私权限是否已经同意
            MapsInitializer.updatePrivacyAgree(this@DynamicStationMarkerFragment.context, true)
            mapView = findViewById(R.id.mapView)
            // Gets the same saved state as the fragment; onResume, onPause and onDestroyView below
            // forward the matching lifecycle calls.
            mapView.onCreate(savedInstanceState)
            // All three overlays draw on the same map and exist before any listener in
            // initListener can use them.
            stationMarkerOverlay = DynamicStationMarkerOverlay(mapView)
            polygonOverlay = DynamicPolygonOverlay(mapView)
            busPositionAngleOverlay = BusPositionAngleOverlay(mapView)
        }
    }

    /**
     * 这里用于初始化数据和配置
     */
    override fun initChildView() {
        // "arg3" equal to 0 hides linearLayout6; its default of 1 keeps it visible.
        model = requireArguments().getInt("arg2", 0)
        if (requireArguments().getInt("arg3", 1) == 0) {
            requireView().findViewById<LinearLayout>(R.id.linearLayout6).visibility = View.GONE
        }
        if (model == 1) {
            requireView().findViewById<TextView>(R.id.tv_search).visibility = View.GONE
        }
        mapView.map.uiSettings.apply {
            setZoomControlsEnabled(false)
            isTiltGesturesEnabled = false
            isCompassEnabled = false
            isScaleControlsEnabled = true
            logoPosition = AMapOptions.LOGO_POSITION_BOTTOM_LEFT
            isGestureScaleByMapCenter = true
            isMyLocationButtonEnabled = false
        }
        // Starts at zoom 18 over the cached user location; in mode 3 the map-loaded listener later
        // moves to the first station at zoom 15.
        mapView.map.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                UserLocationCache.getLocationLatLng(),
                18f
            )
        )
        setLocationPoint()
    }


    private fun requestBusPosition() {
        // "object" holds the line id, which the map-loaded listener also sends to the line-station
        // and dispatch-area requests.
        val lineUuid = requireArguments().getString("object", "")
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            val response = safeRequest {
                fetchDynamicBusPosition(
                    lineUuid
                )
            }
            // A non-zero code skips the overlay update but polling goes on; null data clears the
            // overlay with an empty list.
            if (response.code == 0) {
                busPositionAngleOverlay.setPosition(response.data ?: listOf())
            }
            // Polls the bus positions every 6 seconds. Each round starts a fresh coroutine in
            // the view's lifecycleScope, so polling stops when that scope is cancelled with the
            // view.
            delay(6 * 1000)
            requestBusPosition()
        }
    }

    /**
     * The rotate-no-center type moves the location dot without recentring the camera, so the
     * user's panning is kept; both circle colours have alpha 0, so no accuracy circle shows.
     */
    private fun setLocationPoint() {
        val myLocationStyle = MyLocationStyle()
        myLocationStyle.interval(3000) //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_locked)) //自定义定位蓝点图标


        myLocationStyle.myLocationType(
            MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER
        )
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0)) //设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0)) //设置圆形的填充颜色

        mapView.map.myLocationStyle = myLocationStyle //设置定位蓝点的Style

        mapView.map.isMyLocationEnabled = true // 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
    }

    /**
     * 类似于open接口,由view完成相应操作触发
     */
    @SuppressLint("ResourceType")
    override fun initListener() {
        requireView().findViewById<TextView>(R.id.tv_search).setOnClickListener {
            val bundle = Bundle().apply {
                // Sends the current polygons and stations as JSON, plus this fragment's toString
                // as a tag that onDynamicPoiEvent compares so only this instance reacts to the
                // result.
                putString("object", Gson().toJson(polygonOverlay.data))
                putString("object2", Gson().toJson(stationMarkerOverlay.data))
                putString("arg1", this@DynamicStationMarkerFragment.toString())
            }
            val context = requireContext()
            // Fast repeat clicks return here without opening the search screen.
            if (BtnClickUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            context.openFragment(
                DynamicPoiSearchFragment::class.java.name,
                "搜索站点",
                bundle)
        }
        mapView.map.apply {
            setOnMapLoadedListener {
                isMapLoaded = true
                // "arg1" of 3 means the stations arrive as a JSON list in "object2"; any other
                // value requests the line's stations for direction "1". The same key picks
                // dispatch-area types in onDispatchAreaSuccess.
                val mode = requireArguments().getInt("arg1", 1)
                val lineId = requireArguments().getString("object", "")
                if (mode == 3) {
                    val data = BaseModelApplication.getGson()
                        .fromJson<List<Station>>(
                            requireArguments().getString("object2", "") ?: "",
                            object : TypeToken<List<Station>>() {}.type
                        )

                    // Centres on the first station at zoom 15, draws all stations, then preselects
                    // the one nearest the cached user location.
                    mapView.map.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(data.first().getLatLng(), 15f)
                    )
                    stationMarkerOverlay.setStation(data)
                    loadNearStation(UserLocationCache.getLocationLatLng())
                } else {
                    requestLineStation(LineDirectionRequest(lineId, "1"))
                }
                // Runs in both branches with the same line id; the result arrives in
                // onDispatchAreaSuccess.
                dispatchAreaPresenter.getDispatchAreaList(LineUuidRequest(lineId))
                if (model == 1) {
                    requestBusPosition()
                }
            }
            // Every marker must carry a Station in its object, or the cast throws. The camera
            // moves to it at the current zoom, and returning true consumes the click. This path
            // reads "arg1" with a default of 2, while the other event posts default to 1.
            setOnMarkerClickListener {
                choseStation = (it.`object` as Station)
                requireView().findViewById<TextView>(R.id.tv_station).text =
                    choseStation?.stationName
                requireView().findViewById<TextView>(R.id.station_name_tv).text =
                    choseStation?.stationName
                val latLng = (it.`object` as Station).getLatLng()
                mapView.map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, mapView.map.cameraPosition.zoom))
                if (model == 1) {
                    EventBus.getDefault().post(
                        DynamicMapStationChoseEvent(
                            requireArguments().getInt("arg1", 2),
                            choseStation!!,
                            model
                        )
                    )
                    LogUtil.i("map", "首页模式触发站点移动")
                }
                true
            }
            setOnMapTouchListener {
                when (it.action) {
                    MotionEvent.ACTION_MOVE -> {
                        isTouch = true // 地图是否移动中
                    }
                    MotionEvent.ACTION_DOWN -> {
                        isTouch = false // 按下地图
                    }
                    MotionEvent.ACTION_UP -> {
                        if (isTouch) {
                            formScreenLatLng()
                            LogUtil.i("dmap", "屏幕点击")
                        }
                    }
                    else -> {

                    }
                }
            }
        }
        // Posts the chosen station with "arg1" and closes the screen; with nothing chosen the
        // click does nothing.
        requireView().findViewById<Button>(R.id.tv_commit).setOnClickListener {
            if (choseStation != null) {
                EventBus.getDefault().post(
                    DynamicMapStationChoseEvent(
                        requireArguments().getInt("arg1", 1),
                        choseStation!!,
                        model
                    )
                )
                finishThis()
            }
        }
    }

    private fun requestLineStation(lineDirectionRequest: LineDirectionRequest) {
        // Runs on the fragment's lifecycleScope, not the view's scope used by requestBusPosition.
        lifecycleScope.launch(Dispatchers.Main) {
            requestLineStationBlock(lineDirectionRequest)
        }
    }

    /**
     * The probe point is the horizontal centre and bottom edge of iv_center, taken from its left
     * and top in its parent. For example, left 500, width 40, top 300 and height 60 give screen
     * point (520, 360), which is turned into a map coordinate.
     */
    private fun formScreenLatLng() {
        if (isMapLoaded) {
            val ivCenter = requireView().findViewById<ImageView>(R.id.iv_center)
            if (ivCenter != null) {
                val centerPoint = Point(
                    ivCenter.left + ivCenter.width / 2,
                    ivCenter.top + ivCenter.height
                )
                val p = mapView.map.projection.fromScreenLocation(centerPoint)
                loadNearStation(p)
            }
        }
    }

    /**
     * Called from the map-loaded listener, from a drag end and from a POI event. It updates both
     * station labels and moves the camera at the current zoom, and in model 1 it also posts the
     * event; with no stations it changes nothing.
     */
    fun loadNearStation(latLng: LatLng) {
        val station = getNearStation(latLng)
        if (station != null) {
            choseStation = station
            requireView().findViewById<TextView>(R.id.tv_station).text =
                choseStation?.stationName
            requireView().findViewById<TextView>(R.id.station_name_tv).text =
                choseStation?.stationName
            LogUtil.i("map", "model = $model  ")
            if (model == 1) {
                EventBus.getDefault().post(
                    DynamicMapStationChoseEvent(
                        requireArguments().getInt("arg1", 1),
                        choseStation!!,
                        model
                    )
                )
                LogUtil.i("map", "model = $model  move 首页模式触发站点移动")
            }
            val stationLatLng = station.getLatLng()
            mapView.map.animateCamera(CameraUpdateFactory.newLatLngZoom(stationLatLng, mapView.map.cameraPosition.zoom))
        }
    }

    /**
     * Linear scan for the smallest distance from GpsUtils.getDistance. Because the comparison is
     * strict, a tie keeps the earlier station: distances 120, 80, 80 pick the second.
     */
    private fun getNearStation(it: LatLng): Station? {
        var minStation: Station? = null
        if (stationMarkerOverlay.data.isEmpty()) {
            return null
        }
        var min = Double.MAX_VALUE
        for (station in stationMarkerOverlay.data) {
            val distance = GpsUtils.getDistance(
                it.latitude, it.longitude,
                station.getLatLng().latitude, station.getLatLng().longitude
            )
            if (distance < min) {
                min = distance
                minStation = station
            }
        }
        return minStation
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
        // The map is destroyed before super.onDestroyView.
        mapView.onDestroy()
        super.onDestroyView()
    }

    override fun onDispatchAreaSuccess(data: ResultBean<List<DispatchArea>>) {

        if (data.code == 0) {
            val list = arrayListOf<DispatchArea>()
            // "arg1" of 1 keeps types "1" and "3", and 2 or 3 keep "2" and "3"; any other value
            // keeps none. For example, areas of types 1, 2 and 3 with "arg1" = 2 leave types 2 and
            // 3.
            when (arguments?.getInt("arg1", 1) ?: 1) {
                1 -> {
                    data.data.forEach {
                        if (it.dispatchAreaType == "1" || it.dispatchAreaType == "3") {
                            list.add(it)
                        }
                    }
                }
                2, 3 -> {
                    data.data.forEach {
                        if (it.dispatchAreaType == "2" || it.dispatchAreaType == "3") {
                            list.add(it)
                        }
                    }
                }
                else -> {}
            }
            // An empty filtered list leaves any polygons already drawn in place.
            if (list.isNotEmpty()) {
                polygonOverlay.setData(list)
            }
        }
    }

    override fun onRequestBegin(presenter: Any?) {
    }

    override fun onRequestFinish(presenter: Any?) {
    }

    override fun onFail(presenter: Any?, msg: String) {
        showLongToast(msg)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDynamicPoiEvent(event: DynamicPoiEvent) {
        // Both checks are needed: the tag limits the event to this instance, and the view check
        // stops requireView in loadNearStation from running after the view is gone.
        if (event.tag == this.toString() && view != null) {
            loadNearStation(event.poiInfo.getLatLng())
            showLongToast("已为您切换至最近乘车点")
        }
    }
}
