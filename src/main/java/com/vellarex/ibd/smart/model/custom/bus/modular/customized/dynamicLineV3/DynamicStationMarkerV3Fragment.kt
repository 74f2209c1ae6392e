/*
 * Shows one bus line on an AMap map: station markers, dispatch-area polygons, live bus positions
 * and, in one running mode, a drawn route. Once the map reports it has loaded, it requests the
 * stations, dispatch areas and bus positions. The bus positions are then polled every few seconds
 * while the fragment is resumed. A station becomes selected in four ways: a marker tap, dragging
 * the map under the centre pin, a POI event, or a request to jump to the user's position. Each
 * selection updates the name label, moves the camera and posts a DynamicMapStationChoseEvent on
 * EventBus.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV3

import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.amap.api.maps.AMapOptions
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.PolylineOptions
import com.vellarex.customize.bus.http.bean.DispatchArea
import com.vellarex.customize.bus.http.bean.LineUuidRequest
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.Station
import com.vellarex.customize.bus.http.bean.getLatLng
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.presenter.custom.dynamic.DispatchAreaPresenter
import com.vellarex.ibd.base.domain.request.DynamicConnectionAreaStationRequest
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.cache.UserLocationCache
import com.vellarex.ibd.base.model.util.GpsUtils
import com.vellarex.ibd.base.model.util.LogUtil
import com.vellarex.ibd.base.model.util.toDoubleSafely
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.event.DynamicMapStationChoseEvent
import com.vellarex.ibd.smart.model.custom.bus.event.getLatLng as getPoiLatLng
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.poi.DynamicPoiEvent
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.poi.SwitchCurrentPosition
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.poi.SwitchUpAndDown
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.station.BusPositionAngleOverlay
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.station.DynamicPolygonOverlay
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.station.DynamicStationMarkerOverlay
import com.amap.api.maps.model.Polyline
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Receives dispatch-area results through DispatchAreaCallback. It also listens on the default
 * EventBus for POI, direction-switch and current-position events, but only while its view exists.
 */
class DynamicStationMarkerV3Fragment : BaseFragment(), DispatchAreaPresenter.DispatchAreaCallback {


    //高德地图代理类
    private lateinit var mapView: MapView
    /**
     * Holds the filtered station list; getNearStation searches its data, so it must be filled
     * before any nearest-station lookup can succeed.
     */
    private lateinit var stationMarkerOverlay: DynamicStationMarkerOverlay
    private lateinit var polygonOverlay: DynamicPolygonOverlay
    private lateinit var busPositionAngleOverlay: BusPositionAngleOverlay

    //地图是否加载完成
    private var isMapLoaded = false

    //地图屏幕是否拖动
    private var isTouch = false

    //当前被选中的站点
    private var choseStation: Station? = null

    //车辆位置轮询任务
    private var busPositionJob: Job? = null

    //当前绘制的线路
    private var linePolyline: Polyline? = null

    //线路调度区域请求
    private lateinit var dispatchAreaPresenter: DispatchAreaPresenter

    /**
     * The presenter is bound here rather than with the view, so a dispatch-area reply can still
     * arrive between onDestroyView and onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter binding lasts from onCreate to onDestroy; EventBus registration follows the view.
        dispatchAreaPresenter = DispatchAreaPresenter()
        dispatchAreaPresenter.bindView(this)
    }

    override fun onDestroy() {
        super.onDestroy()

        dispatchAreaPresenter.unBindView()
    }

    override fun initRootView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater!!.inflate(R.layout.custom_fragment_dynamic_station_map_v2, container, false)
        // Both privacy calls run before mapView.onCreate, because the AMap SDK expects privacy
        // consent to be set before a map is created.
        MapsInitializer.updatePrivacyShow(context, true, true)
        MapsInitializer.updatePrivacyAgree(context, true)
        mapView = view.findViewById(R.id.mapView)
        mapView.onCreate(savedInstanceState)

        //设置站点资源代理类
        stationMarkerOverlay = DynamicStationMarkerOverlay(mapView)
        //设置区域代理类
        polygonOverlay = DynamicPolygonOverlay(mapView)
        //初始化浮动公交角度显示代理类
        busPositionAngleOverlay = BusPositionAngleOverlay(mapView)

        // Registered here and unregistered in onDestroyView, so subscriber methods only run while
        // mapView and the station label exist.
        EventBus.getDefault().register(this)
        return view
    }

    override fun initChildView() {
        //配置默认的控件
        mapView.map.uiSettings.let {
            //不显示缩放按钮
            it.isZoomControlsEnabled = false
            //不显示地图3D功能
            it.isTiltGesturesEnabled = false
            //不显示指南针
            it.isCompassEnabled = false
            //显示比例尺
            it.isScaleControlsEnabled = true
            //设置logo的位置
            it.logoPosition = AMapOptions.LOGO_POSITION_BOTTOM_LEFT
            //设置是否根据地图中心缩放
            it.isGestureScaleByMapCenter = true

            //隐藏定位按钮
            it.isMyLocationButtonEnabled = false
        }
        //设置为当前用户所在位置
        mapView.map.animateCamera(CameraUpdateFactory.newLatLngZoom(UserLocationCache.getLocationLatLng(), 18f))
        //设置当前位置icon
        setLocationPoint()
    }

    private fun requestBusPosition() {
        val bundle = requireArguments()
        // The bus-position request reads the line id from the "object" argument, while the station
        // and dispatch-area requests read "lineUuid".
        val lineUuid = bundle.getString("object", "")

        // busPositionJob is reassigned on every round, so it always points at the newest
        // coroutine, and cancelling it in onPause stops the chain.
        busPositionJob = lifecycleScope.launch (Dispatchers.Main) {
            val response = safeRequest {
                requestBusPositionResponse(lineUuid)
            }

            // Any code other than 0 leaves the previously drawn bus positions on the map
            // unchanged.
            if (response.code == 0) {
                busPositionAngleOverlay.setPosition(response.data ?: emptyList())
            }

            //每6秒刷新一次车辆位置
            delay(6000)
            // Each round launches a new coroutine from inside the previous one, so polling goes on
            // every 6000 ms (ten requests a minute) until the job is cancelled when the
            // fragment pauses. A non-zero code skips the update but still schedules the next
            // round.
            requestBusPosition()
        }
    }

    /**
     * 设置定位点
     *
     */
    private fun setLocationPoint() {
        //初始化定位蓝点样式类
        val myLocationStyle = MyLocationStyle()
        //自定义系统定位蓝点
        //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle.interval(3000)
        //设置定位蓝点的图标
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_locked))
        // With this mode the location icon follows the device heading but the camera is not
        // re-centred on each fix, so the user's own panning is not undone every 3000 ms.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER)
        //设置定位蓝点精度(圆)的边框颜色,完全透明
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0))
        //设置定位蓝点精度(圆)的填充颜色,完全透明
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0))
        //显示定位蓝点
        myLocationStyle.showMyLocation(true)

        val myLocationStyle1 = myLocationStyle

        //设置定位蓝点的Style
        mapView.map.setMyLocationStyle(myLocationStyle1)
        //开启定位
        mapView.map.isMyLocationEnabled = true
    }

    /**
     * Everything that needs the map drawn waits for the load callback; isMapLoaded also gates
     * centre-pin selection and the poll restart in onResume.
     */
    override fun initListener() {
        //地图加载成功回调
        mapView.map.setOnMapLoadedListener {
            //表示地图是否加载完成
            isMapLoaded = true

            //获取线路uuid
            val bundle = requireArguments()
            //线路id
            val lineUuid = bundle.getString("lineUuid", "")
            //获取班次id
            val departureTimeUuid = bundle.getString("departureTimeUuid", "")

            //请求接口获取该线路下的所有站点信息
            requestLineStation(DynamicConnectionAreaStationRequest("1", lineUuid, departureTimeUuid))

            //获取线路调度区域
            dispatchAreaPresenter.getDispatchAreaList(LineUuidRequest(lineUuid))

            //请求线路浮动公交角度
            requestBusPosition()
        }

        //地图点点击事件
        mapView.map.setOnMarkerClickListener {
            // Markers are expected to carry their Station as the attached object; returning true
            // marks the click as handled by this listener.
            val station = it.`object` as Station

            choseStation = station
            requireView().findViewById<TextView>(R.id.station_name_tv).text = choseStation!!.stationName

            mapView.map.animateCamera(CameraUpdateFactory.newLatLngZoom(choseStation!!.getLatLng(), mapView.map.cameraPosition.zoom))

            // Marker taps post the event without the last-station argument that loadNearStation
            // supplies.
            EventBus.getDefault().post(DynamicMapStationChoseEvent(1, choseStation!!, 1))

            true
        }

        //地图移动监听
        mapView.map.setOnMapTouchListener {
            // A plain tap gives DOWN then UP with no MOVE, so it does not reselect. Only a drag
            // that ends with UP picks the station nearest the centre pin.
            when (it.action) {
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

    /**
     * 请求该班次的所有站点信息
     *
     * @param request DynamicConnectionAreaStationRequest
     */
    private fun requestLineStation(request: DynamicConnectionAreaStationRequest) {
        // The dialog is closed right after the request returns, before the result is checked, so
        // it closes on failure too.
        lifecycleScope.launch (Dispatchers.Main) {
            buildDialog()
            val stationInfo = safeRequest {
                requestLineStationResponse(request)
            }
            closedDialog()

            if (stationInfo.isSuccessful()) {
                val bundle = requireArguments()
                val runningMode = bundle.getString("runningMode", "")

                // Only stations whose type is "0", "2" or "3" are kept. If none remain, the old
                // markers, route and selection are left as they were.
                with(stationInfo.data!!.filter {
                    //只保留类型为0、2、3的站点
                    it.stationType == "0" || it.stationType == "2" || it.stationType == "3"
                }) {

                    if (this.isNotEmpty()) {

                        //将地图视角移动到第一个站点
                        mapView.map.animateCamera(CameraUpdateFactory.newLatLngZoom(this.first().getLatLng(), 15f))

                        // This replaces the overlay's data, and the nearest-station search and the
                        // "last station" in later events come from that data.
                        stationMarkerOverlay.setStation(this)
                        //运营模式为1时绘制线路
                        if (runningMode == "1") {
                            val latLngList = this.map {
                                LatLng(it.lat.toDoubleSafely(), it.lng.toDoubleSafely())
                            }
                            addLine(latLngList)
                        }
                        //以用户当前位置为中心找附近最近的上下车点
                        val latLng = UserLocationCache.getLocationLatLng()
                        // After loading, the station nearest the user's cached location is
                        // selected. Its camera move runs at the current zoom, after the move to
                        // the first station.
                        loadNearStation(latLng)
                    }
                }
            } else {
                showLongToast("暂未获取到站点信息")
            }
        }
    }

    /**
     * 屏幕像素坐标转成经纬度坐标系
     *
     */
    private fun formScreenLatLng() {
        // Before the map has loaded, a drag does nothing, because the station overlay may still be
        // empty.
        if (isMapLoaded) {
            //以屏幕中心点获取最近的站点
            val iv_center = view?.findViewById<ImageView>(R.id.iv_center)
            iv_center?.let {
                // The point used is the bottom-centre of the pin image, where its tip sits. For
                // example, left 500, width 40, top 300 and height 60 give the point (520, 360).
                val x = it.left + it.width / 2
                val y = it.top + it.height
                val latLng = mapView.map.projection.fromScreenLocation(Point(x, y))

                loadNearStation(latLng)
            }
        }
    }

    /**
     * 选中距离指定位置最近的站点
     *
     */
    fun loadNearStation(latLng: LatLng) {
        // A null pair means there are no stations yet, and then the selection, label and camera
        // stay unchanged.
        with(getNearStation(latLng)) {
            if (this != null) {
                choseStation = this.first
                requireView().findViewById<TextView>(R.id.station_name_tv).text = choseStation!!.stationName

                // The pair's second station, the last one in the overlay, is sent along with the
                // chosen one.
                EventBus.getDefault().post(DynamicMapStationChoseEvent(1, choseStation!!, 1, this.second))

                mapView.map.animateCamera(CameraUpdateFactory.newLatLngZoom(this.first.getLatLng(), mapView.map.cameraPosition.zoom))
            }
        }
    }

    /**
     * 绘制线路
     *
     * @param latLng List<LatLng>
     */
    private fun addLine(latLng: List<LatLng>) {
        val polylineOptions = PolylineOptions()
            .addAll(latLng)
            //设置Polyline的宽度，单位是像素
            .width(8f)
            //设置Polyline的颜色
            .color(Color.parseColor("#52C2EA"))
            //设置Polyline的zIndex
            .zIndex(2F)
        //添加polyline
        linePolyline?.remove()
        linePolyline = mapView.map.addPolyline(polylineOptions)
    }

    /**
     * 获取最近的一个站点
     *
     * @param position LatLng 地图上某一处位置，以 latLng 点为基准点，去寻找附近最近的一个站点
     */
    private fun getNearStation(position: LatLng): Pair<Station, Station>? {
        // Runs a linear scan with strict less-than, so when two stations are equally far away the
        // earlier one in the list wins.
        val stationList = stationMarkerOverlay.data

        if (stationList.isEmpty()) {
            return null
        }

        var min = Double.MAX_VALUE
        var nearStation: Station? = null
        for (station in stationList) {
            val distance = GpsUtils.getDistance(
                position.latitude,
                position.longitude,
                station.getLatLng().latitude,
                station.getLatLng().longitude
            )

            if (distance < min) {
                min = distance
                nearStation = station
            }
        }

        // The second element is always the overlay's last station, whichever station is nearest.
        // For example, with stations A, B, C and B nearest, the result is (B, C).
        return if (nearStation != null) Pair(nearStation, stationMarkerOverlay.data.last()) else null
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
        // The first start is left to the map-load callback. The active-job check keeps a second
        // polling loop from starting alongside a running one.
        if (isMapLoaded && busPositionJob?.isActive != true) {
            requestBusPosition()
        }
    }

    override fun onPause() {
        super.onPause()
        // Cancelling here ends the pending delay, so no request goes out while the fragment is
        // paused.
        busPositionJob?.cancel()
        mapView.onPause()
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        // The flag is reset so a recreated view waits for its own map-load callback. The route
        // reference is dropped because it belonged to the destroyed map.
        isMapLoaded = false
        linePolyline = null
        mapView.onDestroy()
        super.onDestroyView()
    }

    override fun onRequestBegin(presenter: Any?) {}

    override fun onDispatchAreaSuccess(data: ResultBean<List<DispatchArea>>) {
        // A non-zero code or an empty list leaves any polygons already drawn on the map unchanged.
        if (data.code == 0) {
            val dispatchAreas = mutableListOf<DispatchArea>()
            data.data.forEach {
                dispatchAreas.add(it)
            }

            if (dispatchAreas.isNotEmpty()) {
                polygonOverlay.setData(dispatchAreas)
            }
        }
    }

    override fun onRequestFinish(presenter: Any?) {}

    override fun onFail(presenter: Any?, msg: String) {
        // Only dispatch-area failures come through here; station and bus-position failures go
        // through safeRequest's results instead.
        showLongToast(msg)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDynamicPoiEvent(event: DynamicPoiEvent) {
        // The camera and selection move to the station nearest the POI, not to the POI itself.
        loadNearStation(event.poiInfo.getPoiLatLng())
        showLongToast("已为您切换至最近乘车点")
    }

    /**
     * Only the departure id changes, taken from the event. The station list, route and nearest
     * selection are all rebuilt through requestLineStation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun switchUpstreamAndDownstream(event: SwitchUpAndDown) {
        //获取线路uuid
        val bundle = requireArguments()
        //线路id
        val lineUuid = bundle.getString("lineUuid", "")
        //获取班次id
        val departureTimeUuid = event.departureTimeUuid

        //请求接口获取该线路下的所有站点信息
        requestLineStation(DynamicConnectionAreaStationRequest("1", lineUuid, departureTimeUuid))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun currentPosition(event: SwitchCurrentPosition) {
        // Uses the cached location, so the result is only as fresh as UserLocationCache.
        val latLng = UserLocationCache.getLocationLatLng()
        loadNearStation(latLng)
    }
}
