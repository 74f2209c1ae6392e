/*
 * Shows one bus ticket's trip on a map and keeps its status current while the fragment lives.
 * initRootView creates the MapView, and the later setup and lifecycle methods all use it, so they
 * must run after it. initChildView reads the ticket from the "object" argument, fills the labels,
 * asks for the stations and the traced route, and starts the shift loop. That loop polls the shift
 * every 6 seconds, stores the plate number and starts or stops a second loop. The second loop uses
 * that plate to move the bus marker and show the predicted-arrival message.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.order.trip

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.MyLocationStyle
import com.vellarex.customize.bus.http.bean.BusPositionReq
import com.vellarex.customize.bus.http.bean.LineDirectionRequest
import com.vellarex.customize.bus.http.bean.PointLatLng
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.Station
import com.vellarex.customize.bus.http.bean.TicketInfoRequest
import com.vellarex.customize.bus.http.bean.UserTicketsResponse
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.presenter.custom.line.LineTracePointPresenter
import com.vellarex.ibd.base.domain.request.FixedLineBusTimePredictRequest
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.cache.UserLocationCache
import com.vellarex.ibd.base.model.router.RouterForwardUtils
import com.vellarex.ibd.base.model.util.dateFormatDateAndMinute
import com.vellarex.ibd.base.model.util.getFullPath
import com.vellarex.ibd.base.model.util.getTimeFromString
import com.vellarex.ibd.base.model.util.getTimeToString
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.base.model.weidget.navigation.NavigationPopupWindow
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.station.LineOverlay
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.station.StationImageFragment
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.station.StationOverlay
import com.google.gson.Gson
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class UserTripFragment : BaseFragment(), AndroidExtensions,
    LineTracePointPresenter.LineTracePointCallback {
    /**
     * Parsed from the "object" argument in initChildView. It stays null if that argument is
     * missing, and then no polling starts.
     */
    var ticketBean: UserTicketsResponse? = null
    var stationOverlay: StationOverlay? = null
    private lateinit var mapView: MapView
    private lateinit var lineTracePointPresenter: LineTracePointPresenter
    private lateinit var lineOverlay: LineOverlay
    private lateinit var busPositionOverlay: BusPositionOverlay
    /**
     * Handle of the running bus position loop, so it can be cancelled. It is null whenever that
     * loop is stopped.
     */
    private var busPositionJob: Job? = null
    /**
     * Written by the shift loop and read by the position loop. It is empty until a shift poll
     * succeeds, or when the response has no plate.
     */
    private var busPlateNumber = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //曲线点
        lineTracePointPresenter = LineTracePointPresenter()
        // The presenter reports back through the LineTracePointCallback methods at the end of this
        // class. It is unbound in onDestroy.
        lineTracePointPresenter.bindView(this)
    }

    private fun startBusPositionUpdates() {
        // Each call cancels any running position loop and launches a new one. A shift status of
        // "3" on every 6-second poll therefore restarts the loop, so a position request follows
        // each shift poll at once.
        requestBusPosition()
    }

    private fun stopBusPositionUpdates() {
        busPositionJob?.cancel()
        busPositionJob = null
    }

    // 公交车位置（每6秒）
    private fun requestBusPosition() {
        // Cancelling first keeps at most one position loop alive at a time.
        stopBusPositionUpdates()
        busPositionJob = lifecycleScope.launch {
            // isActive becomes false when the job is cancelled or lifecycleScope ends, so the loop
            // stops at its next check or at the delay.
            while (isActive) {
                // The request is rebuilt on every pass, so it picks up the latest busPlateNumber.
                // Direction falls back to "1" and the line code to an empty string.
                val busPositionReq = BusPositionReq(
                    busNum = busPlateNumber,
                    dirctionType = ticketBean?.lineTicketInfo?.directionType ?: "1",
                    lineCode = ticketBean?.lineTicketInfo?.lineUuid ?: "",
                )
                val busPositionResponse = safeRequest { fetchBusPosition(busPositionReq) }
                if (busPositionResponse.isSuccessful()) {
                    // The marker moves only when both the HTTP call and the body succeed and the
                    // bus status is "1". Any other result leaves the marker where it was.
                    if (busPositionResponse.code == 0 && busPositionResponse.data?.status == "1") {
                        // "1"--"运行中"
                        busPositionResponse.data?.let {
                            busPositionOverlay.setPosition(mutableListOf(it))
                        }
                    }
                }

                val fixedLineBusTimePredictRequest = FixedLineBusTimePredictRequest(
                    busPlateNumber,
                    ticketBean?.ticketId ?: ""
                )
                // The prediction request runs even when the position request failed. Its message
                // replaces the text in R.id.msg.
                val fixedLineBusTimePredict = safeRequest {
                    fetchFixedLineBusTimePredict(fixedLineBusTimePredictRequest)
                }
                if (fixedLineBusTimePredict.isSuccessful()) {
                    findViewByIdCached(this@UserTripFragment, R.id.msg, TextView::class.java).text =
                        fixedLineBusTimePredict.data?.msg
                }
                // 6 * 1000 ms gives one pass roughly every 6 seconds, plus the time the two
                // requests take.
                delay(6 * 1000)
            }
        }
    }

    // 班次任务获取（每6秒）
    private fun requestShiftTask() {
        // The ticket id is read once, so a later change to ticketBean does not reach this loop.
        val request = TicketInfoRequest(ticketBean?.ticketId ?: "")
        // This job is not stored, so nothing here cancels it. It ends with lifecycleScope.
        lifecycleScope.launch {
            while (isActive) {
                val shiftTaskInfo = safeRequest { fetchTicketShiftTask(request) }
                if (shiftTaskInfo.isSuccessful()) {
                    // This is the only writer of busPlateNumber. The position loop reads it on its
                    // next pass.
                    busPlateNumber = shiftTaskInfo.data?.busPlateNumber ?: ""
                    findViewByIdCached(this@UserTripFragment, R.id.tv_driver_name, TextView::class.java).text =
                        "驾驶员：${shiftTaskInfo.data?.driverName}"
                    findViewByIdCached(this@UserTripFragment, R.id.tv_bus_plate, TextView::class.java).text =
                        "车牌号：${shiftTaskInfo.data?.busPlateNumber}"
                    findViewByIdCached(this@UserTripFragment, R.id.tv_ticket_shift_display, TextView::class.java).text =
                        "发车时刻：${shiftTaskInfo.data?.shiftDate} ${shiftTaskInfo.data?.dispatchTime}"
                    // Only "3" runs the position loop. Every other status, an unknown one
                    // included, stops it and clears the message.
                    when (shiftTaskInfo.data?.shiftStatus) {
                        "1" -> {
                            // "1"--"待排班"
                            findViewByIdCached(this@UserTripFragment, R.id.tv_ticket_shift_status, TextView::class.java).text =
                                "运营状态：待排班"
                            findViewByIdCached(this@UserTripFragment, R.id.msg, TextView::class.java).text = ""
                            stopBusPositionUpdates()
                        }

                        "2" -> {
                            // "2"--"待发车"
                            findViewByIdCached(this@UserTripFragment, R.id.tv_ticket_shift_status, TextView::class.java).text =
                                "运营状态：待发车"
                            findViewByIdCached(this@UserTripFragment, R.id.msg, TextView::class.java).text = ""
                            stopBusPositionUpdates()
                        }

                        "3" -> {
                            // "3"--"运行中"
                            findViewByIdCached(this@UserTripFragment, R.id.tv_ticket_shift_status, TextView::class.java).text =
                                "运营状态：运行中"
                            startBusPositionUpdates()
                        }

                        "4" -> {
                            // "4"--"已完成"
                            findViewByIdCached(this@UserTripFragment, R.id.tv_ticket_shift_status, TextView::class.java).text =
                                "运营状态：已完成"
                            findViewByIdCached(this@UserTripFragment, R.id.msg, TextView::class.java).text = ""
                            stopBusPositionUpdates()
                            // Only a finished shift takes the bus marker off the map. Other
                            // stopped states leave the last marker in place.
                            busPositionOverlay.removeBus()
                        }

                        "5" -> {
                            // "5"--"班次撤销"
                            findViewByIdCached(this@UserTripFragment, R.id.tv_ticket_shift_status, TextView::class.java).text =
                                "运营状态：班次撤销"
                            findViewByIdCached(this@UserTripFragment, R.id.msg, TextView::class.java).text = ""
                            stopBusPositionUpdates()
                        }

                        else -> {
                            findViewByIdCached(this@UserTripFragment, R.id.tv_ticket_shift_status, TextView::class.java).text =
                                "运营状态：其他"
                            findViewByIdCached(this@UserTripFragment, R.id.msg, TextView::class.java).text = ""
                            stopBusPositionUpdates()
                        }
                    }
                } else {
                    // A failed shift request clears every shift label and falls back to the
                    // ticket's own date and time.
                    stopBusPositionUpdates()
                    findViewByIdCached(this@UserTripFragment, R.id.msg, TextView::class.java).text = ""
                    findViewByIdCached(this@UserTripFragment, R.id.tv_ticket_shift_status, TextView::class.java).text = ""
                    // 暂无班次信息：乘车时间已过则预计乘车时刻为当前时刻+10分钟，否则显示乘车时间
                    val timestamp = getTimeFromString(
                        "${ticketBean!!.useDate} ${ticketBean!!.useTime}",
                        dateFormatDateAndMinute
                    )
                    val now = System.currentTimeMillis()
                    findViewByIdCached(this@UserTripFragment, R.id.tv_ticket_shift_display, TextView::class.java).text =
                        if (timestamp < now) {
                            "暂未发车信息，正在调度车辆，请稍候！预计乘车时刻：${
                                getTimeToString(
                                    now + 10 * 60 * 1000,
                                    dateFormatDateAndMinute
                                )
                            } "
                        } else {
                            "暂未发车信息，正在调度车辆，请稍候！预计乘车时刻：${ticketBean!!.useDate} ${ticketBean!!.useTime}"
                        }
                    findViewByIdCached(this@UserTripFragment, R.id.tv_driver_name, TextView::class.java).text = ""
                    findViewByIdCached(this@UserTripFragment, R.id.tv_bus_plate, TextView::class.java).text = ""
                    findViewByIdCached(this@UserTripFragment, R.id.msg, TextView::class.java).text = ""
                }
                delay(6 * 1000)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The map loop is stopped here. The shift loop ends along with lifecycleScope.
        lineTracePointPresenter.unBindView()
        stopBusPositionUpdates()
    }

    override fun onResume() {
        super.onResume()
        // MapView needs the fragment's resume, pause and destroy events passed on by hand.
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onDestroyView() {
        // The map is released while its view still exists, before the base class tears the view
        // down.
        mapView.onDestroy()
        super.onDestroyView()
    }

    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView =
            inflater!!.inflate(R.layout.custom_fragment_user_trip, container, false)
        // These calls are made before the MapView is created and gets onCreate.
        MapsInitializer.updatePrivacyShow(context, true, true)
        MapsInitializer.updatePrivacyAgree(context, true)
        // This is the only place mapView is set. Every later method that uses it needs this to
        // have run first.
        mapView = rootView.findViewById(R.id.mapView)
        mapView.onCreate(savedInstanceState)
        return rootView
    }

    override fun initChildView() {
        super.initChildView()
        // All three overlays draw on the same MapView. The station and route requests below, and
        // the position loop, fill them later.
        lineOverlay = LineOverlay(mapView)
        stationOverlay = StationOverlay(mapView)
        busPositionOverlay = BusPositionOverlay(mapView)
        val locationLatLng = UserLocationCache.getLocationLatLng()
        // The camera starts at the cached user location, zoom 12, which lies inside the 10–19
        // range set below.
        mapView.map.animateCamera(CameraUpdateFactory.newLatLngZoom(locationLatLng, 12f))
        // 定位小蓝点参数
        val myLocationStyle = MyLocationStyle().apply {
            interval(3000)
            val icon = BitmapDescriptorFactory.fromResource(R.drawable.ic_map_locked)
            myLocationIcon(icon)
            myLocationType(5)
            strokeColor(Color.argb(0, 0, 0, 0))
            radiusFillColor(Color.argb(0, 0, 0, 0))
            showMyLocation(true)
        }
        mapView.map.apply {
            minZoomLevel = 10f  // 地图最小缩放级别（用户可见）
            maxZoomLevel = 19f  // 地图最大缩放级别（用户可见）
            uiSettings.apply {
                isZoomControlsEnabled = false   // 关闭缩放按钮
                isTiltGesturesEnabled = false   // 禁止倾斜
                isCompassEnabled = true        // 显示指南针
                isScaleControlsEnabled = true  // 显示比例尺
                setLogoPosition(2)
                isGestureScaleByMapCenter = true   // 缩放以地图中心为基准
            }
            // 地图类型
            mapType = 5
            // 使能定位小蓝点
            isMyLocationEnabled = true
            // 设置定位小蓝点参数
            setMyLocationStyle(myLocationStyle)
        }
        // Gson returns null for a null string, so a missing "object" string leaves ubd null.
        // requireArguments throws if the fragment has no arguments at all.
        val ubd = Gson().fromJson(
            requireArguments().getString("object"),
            UserTicketsResponse::class.java
        )
        ticketBean = ubd
        if (ubd != null) {
            //线路名称
            findViewByIdCached(this, R.id.tv_line_name, TextView::class.java).text =
                ubd.lineTicketInfo?.lineName
            //乘车站
            findViewByIdCached(this, R.id.tv_base_line_first_name, TextView::class.java).text =
                "乘车站：${ubd.lineTicketInfo?.upStationName}"
            //下车站
            findViewByIdCached(this, R.id.tv_base_line_last_name, TextView::class.java).text =
                "下车站：${ubd.lineTicketInfo?.downStationName}"
            //发车时刻
            findViewByIdCached(this, R.id.tv_ticket_shift_display, TextView::class.java).text =
                "发车时刻：${ubd.useDate} ${ubd.useTime}"
            // The station and route requests use the same line and direction fallbacks as the
            // position loop.
            requestLineStation(
                LineDirectionRequest(
                    ubd.lineTicketInfo?.lineUuid ?: "",
                    ubd.lineTicketInfo?.directionType ?: "1"
                )
            )
            lineTracePointPresenter.getLineTracePoint(
                LineDirectionRequest(
                    ubd.lineTicketInfo?.lineUuid ?: "",
                    ubd.lineTicketInfo?.directionType ?: "1"
                )
            )
            // Polling starts only after ticketBean is set, because the loop reads its ticketId and
            // the fallback branch dereferences it with !!.
            requestShiftTask()
        }
    }

    override fun initListener() {
        mapView.map.setOnMarkerClickListener { marker ->
            val station = marker.`object` as? Station
            station?.let {
                // 处理站点点击逻辑
                openStationImage(it)
            }
            true
        }

        findViewByIdCached(this, R.id.btn_nav, Button::class.java).setOnClickListener {
            RouterForwardUtils.openWebPageAction(
                requireContext(),
                getFullPath("/file/activity/userTrip/index.html?orderDetailUuid=${ticketBean?.ticketId}"),
                "查看行程",
            )
        }
    }

    private fun requestLineStation(request: LineDirectionRequest) {
        // The request runs in a coroutine on the main thread, tied to the fragment's lifecycle.
        lifecycleScope.launch(Dispatchers.Main) {
            requestLineStationsSafely(request)
        }
    }

    private fun openStationImage(station: Station) {
        val photos = station.photos
        // A station with no photos opens a navigation popup from the user's cached location to the
        // station. One with photos opens the image page instead.
        if (photos.isNullOrEmpty()) {
            val latLng = UserLocationCache.getLocationLatLng()
            val userP = doubleArrayOf(latLng.latitude, latLng.longitude)
            // parseDouble throws NumberFormatException if the station's coordinate text is not a
            // number.
            val lat = java.lang.Double.parseDouble(station.lat)
            val lng = java.lang.Double.parseDouble(station.lng)
            val targetP = doubleArrayOf(lat, lng)
            NavigationPopupWindow(requireContext(), userP, targetP,"2").show()
        } else {
            val args = Bundle().apply {
                // StationImageFragment receives the station as JSON under "object2" and the photo
                // list under "object".
                putString("object2", Gson().toJson(station))
                putStringArray("object", photos.toTypedArray())
            }
            openFragment(
                requireContext(),
                StationImageFragment::class.java.name,
                title = "站点图片",
                bundle = args
            )
        }
    }

    /**
     * Failures, request start and request finish from the route presenter are all ignored. Only a
     * successful trace changes the map.
     */
    override fun onFail(presenter: Any?, msg: String) {
    }

    override fun onRequestBegin(presenter: Any?) {
    }

    override fun onTracePointSuccess(data: ResultBean<ArrayList<PointLatLng>>) {
        // 绘制线路轨迹
        if (data.code == 0) {
            lineOverlay.setData(data.data)
        }
    }

    override fun onRequestFinish(presenter: Any?) {
    }

    /**
     * View lookups go through one AndroidExtensionsImpl, which caches views per owner.
     */
    override fun <T : View?> findViewByIdCached(
        owner: AndroidExtensionsBase,
        id: Int,
        viewClass: Class<T>,
    ): T = androidExtensionsImpl.findViewByIdCached(owner, id, viewClass)

    /**
     * The property is set when the fragment is constructed, so it is ready before any lookup runs.
     */
    private val androidExtensionsImpl: AndroidExtensionsImpl = AndroidExtensionsImpl()

}
