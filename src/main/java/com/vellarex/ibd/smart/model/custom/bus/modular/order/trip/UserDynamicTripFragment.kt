/*
 * Shows one passenger order on a map and keeps its trip status current until the trip ends or is
 * closed. The order is parsed from the fragment arguments when the child views are set up. Once
 * the map has loaded, the fragment loads the order details, which supply the boarding and
 * alighting stations; these are drawn as markers and sent to a driving route search, whose result
 * is drawn as a line. It then polls the driver position every 3 s, updating the texts, buttons and
 * an animated bus marker, and fetches the recorded track for ended or closed trips. Refund and
 * customer-service calls run through their own requests and dialogs.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.order.trip

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.amap.api.maps.AMapOptions
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.maps.utils.overlay.MovingPointOverlay
import com.amap.api.services.core.AMapException
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.vellarex.customize.bus.http.bean.DataDictionaryRequest
import com.vellarex.customize.bus.http.bean.DictionaryInfo
import com.vellarex.customize.bus.http.bean.DriverPosition
import com.vellarex.customize.bus.http.bean.DynamicOrderDetails
import com.vellarex.customize.bus.http.bean.OrderInfoRequest
import com.vellarex.customize.bus.http.bean.OrderInfoResponse
import com.vellarex.customize.bus.http.bean.PointLatLng
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.Station
import com.vellarex.customize.bus.http.bean.DynamicBusRefundRequest
import com.vellarex.customize.bus.http.bean.getLatLng
import com.vellarex.customize.bus.http.bean.getLatLngPoint
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.http.getCustomBusApiService
import com.vellarex.customize.bus.http.presenter.card.DataDictionaryPresenter
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.cache.UserLocationCache
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.callPhone
import com.vellarex.ibd.base.model.util.dp2px
import com.vellarex.ibd.base.model.util.mToKm
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.base.model.util.toDoubleSafely
import com.vellarex.ibd.base.model.util.toIntSafely
import com.vellarex.ibd.base.model.weidget.navigation.NavigationPopupWindow
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.passenger.ChoseStationMarkerOverlay
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.station.LineOverlay
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.station.StationImageFragment
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Only driving route results are handled among the route-search callbacks; the dictionary
 * callbacks supply the customer-service number and switch that call button on and off.
 */
class UserDynamicTripFragment : BaseFragment(),
    RouteSearch.OnRouteSearchListener,
    DataDictionaryPresenter.DataDictionaryCallback,
    AndroidExtensions by AndroidExtensionsImpl() {

    /**
     * Assigned in initRootView; onResume, onPause and onDestroyView pass the lifecycle on to it,
     * and everything drawn here lives on its map.
     */
    private lateinit var mapView: MapView
    private var busPositionOverlay: BusPositionOverlay? = null
    private lateinit var lineOverlay: LineOverlay
    private lateinit var stationOverlay: ChoseStationMarkerOverlay
    /**
     * Stays null until the first position with status 1 or 2 reaches moveBus; clearing it in
     * onDestroyView makes a recreated view build a fresh marker on the new map.
     */
    private var smoothMarker: MovingPointOverlay? = null

    private lateinit var routeSearch: RouteSearch
    private var isPlotCircuit = true
    /**
     * Parsed from the "object" argument in initChildView; every request in this class sends its
     * orderUuid.
     */
    internal lateinit var order: OrderInfoResponse
    private lateinit var orderDetails: DynamicOrderDetails
    private val dataDictionaryPresenter: DataDictionaryPresenter by lazy { DataDictionaryPresenter() }
    /**
     * Stays empty until onDataDictionarySuccess finds a matching entry; while it is empty, tapping
     * the call button requests it again instead of dialing.
     */
    private var serviceTel: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bound here and unbound in onDestroy, so dictionary callbacks can arrive at any point in
        // between.
        dataDictionaryPresenter.bindView(this)
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        dataDictionaryPresenter.unBindView()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onDestroyView() {
        // The map is torn down together with the view; the moving marker belonged to that map, so
        // the reference is dropped too.
        mapView.onDestroy()
        smoothMarker = null
        super.onDestroyView()
    }

    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater!!.inflate(
            R.layout.custom_fragment_user_trip_dynamic, container, false
        )
        // The privacy flags are set before the MapView is found and created, so they are already
        // in place when the map starts.
        MapsInitializer.updatePrivacyShow(context, true, true)
        MapsInitializer.updatePrivacyAgree(context, true)
        mapView = rootView.findViewById(R.id.mapView)
        // The map must receive onCreate before initChildView touches mapView.map.
        mapView.onCreate(savedInstanceState)
        return rootView
    }

    /**
     * 这里做必须的初始化
     */
    override fun initChildView() {
        super.initChildView()
        order = Gson().fromJson(
            requireArguments().getString("object"), OrderInfoResponse::class.java
        )
        lineOverlay = LineOverlay(
            mapView = mapView
        )
        stationOverlay = ChoseStationMarkerOverlay(
            mapView = mapView,
            isShowTitle = true
        )
        busPositionOverlay = BusPositionOverlay(
            mapView = mapView
        )

        val myLocationStyle = MyLocationStyle()
        // Refreshes the "my location" dot every 3000 ms.
        myLocationStyle.interval(3000)
        myLocationStyle.myLocationIcon(
            BitmapDescriptorFactory.fromResource(
                R.drawable.ic_map_locked
            )
        )
        myLocationStyle.myLocationType(5)
        // Fully transparent stroke and fill hide the accuracy circle, so only the icon is drawn.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0))
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0))

        // 显示我的位置
        myLocationStyle.showMyLocation(true)

        mapView.map.apply {
            // The starting camera zoom of 12 falls inside this 10–19 range.
            setMinZoomLevel(10f)
            setMaxZoomLevel(19f)
            uiSettings.apply {
                isZoomControlsEnabled = false
                isTiltGesturesEnabled = false
                isCompassEnabled = true
                isScaleControlsEnabled = true
                logoPosition = AMapOptions.LOGO_POSITION_BOTTOM_LEFT
                isGestureScaleByMapCenter = true
            }
            mapType = 5
            isMyLocationEnabled = true
            // Data loading waits for the map to finish loading, so markers, the route line and the
            // camera move all land on a ready map; the camera first centers on the cached user
            // location at zoom 12.
            setOnMapLoadedListener {
                mapView.map.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        UserLocationCache.getLocationLatLng(),
                        12f
                    )
                )
                loadData()
                requestServiceTel()
            }
            setMyLocationStyle(myLocationStyle)
        }
        // Results of addLine's query come back to onDriveRouteSearched through this listener.
        routeSearch = RouteSearch(requireContext())
        routeSearch.setRouteSearchListener(this)
    }

    /**
     * Turns both stations into route points and asks for a driving route between them with mode
     * value 1 and no waypoints or avoid areas; the call is asynchronous, and the line is drawn
     * later in onDriveRouteSearched.
     */
    private fun addLine(start: Station, end: Station) {
        val friends =
            start.getLatLng().getLatLngPoint()
        val others =
            end.getLatLng().getLatLngPoint()
        val fromAndTo =
            RouteSearch.FromAndTo(
                friends,
                others
            )
        val query =
            RouteSearch.DriveRouteQuery(fromAndTo, 1, null, null, "")
        routeSearch.calculateDriveRouteAsyn(query)
    }

    override fun initListener() {
        super.initListener()
        mapView.map.apply {
            // Only markers that carry a Station open station details; returning true consumes
            // every marker click, the bus marker's included.
            setOnMarkerClickListener {
                (it.getObject() as? Station)?.let { station -> openStationImage(station) }
                true
            }
        }
        requireView().findViewById<MaterialButton>(R.id.cancel_order).setOnClickListener {
            // 取消订单
            // The refund is only attempted with a non-empty orderUuid, because every request here
            // dereferences it with !!.
            if (order.orderUuid?.isNotEmpty() == true) {
                dynamicBusRefund()
            }
        }
        // The first tap after a failed or missing lookup only re-requests the number; the dialog
        // appears on a later tap, once serviceTel is set.
        requireView().findViewById<MaterialButton>(R.id.call_cus_phone).setOnClickListener {
            if (serviceTel.isEmpty()) {
                requestServiceTel()
                return@setOnClickListener
            }
            AlertDialog.Builder(requireContext())
                .setMessage("是否拨打客服电话?")
                .setNegativeButton("取消", null)
                .setPositiveButton("拨打") { _, _ ->
                    requireContext().callPhone(serviceTel)
                }
                .show()
        }
    }

    /**
     * The reply arrives in onDataDictionarySuccess; onRequestBegin and onRequestFinish or onFail
     * toggle the call button around it.
     */
    private fun requestServiceTel() {
        dataDictionaryPresenter.getDictionaryInfo(
            DataDictionaryRequest(
                "PCBSCSN"
            )
        )
    }

    private fun loadData() {
        // Runs in the view's lifecycle scope: details load first because loadOrderDetails
        // suspends, and polling starts after that whether or not the details request succeeded.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // 获取实体订单详情信息
            loadOrderDetails()
            // 轮询车辆位置
            getDriverPosition()
        }
    }

    /**
     * Each round fills in the driver name, plate number and status, and rebinds the driver-call
     * button before deciding whether to poll again.
     */
    private suspend fun getDriverPosition() {
        while (true) {
            val response = safeRequest {
                getCustomBusApiService().getDriverPosition(
                    OrderInfoRequest(
                        order.orderUuid!!
                    )
                )
            }
            if (response.code == 0) {
                response.data?.apply {
                    // Masks the name: a three-character name shows its first character followed by
                    // "**", while a name of one character or none shows blank.
                    if (driverName.length > 1) {
                        driverName.substring(0, 1).let { requireView().findViewById<TextView>(R.id.car_driver_name).text = "$it**" }
                    } else requireView().findViewById<TextView>(R.id.car_driver_name).text = ""
                    requireView().findViewById<TextView>(R.id.car_driver_carNo).text = busNumber
                    setBusStatus(this)
                    // The listener is set again on every poll, so the dialog always dials the most
                    // recently received driverPhone.
                    requireView().findViewById<MaterialButton>(R.id.call_driver_phone).setOnClickListener {
                        AlertDialog.Builder(requireContext())
                            .setMessage("是否确认拨打司机电话?")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("拨打") { _, _ ->
                                requireContext().callPhone(driverPhone)
                            }
                            .show()
                    }
                }
            }
            // Polling stops only when a response carries data whose status is not "0", "1" or "2".
            // An error response or null data keeps the loop going every 3 s. The coroutine runs in
            // the view lifecycle scope, so it also ends when the fragment's view is destroyed.
            if (response.data != null &&
                response.data?.driverStatus != "0" &&
                response.data?.driverStatus != "1" &&
                response.data?.driverStatus != "2") {
                break
            }
            delay(3000)
        }
    }

    /**
     * Renders the marker layout into a bitmap icon; zIndex 8 keeps the bus above the route line
     * drawn at zIndex 2.
     */
    private fun createMarker(
        latLng: LatLng,
        busNumber: String
    ): Marker {
        val view = LayoutInflater.from(mapView.context)
            .inflate(R.layout.view_custom_dynamic_bus_marker, null)
        val des = BitmapDescriptorFactory.fromView(view)
        val options = MarkerOptions()
            .position(latLng)
            .icon(des)
            .zIndex(8f)
        // 设置Marker锚点。
        options.anchor(0.5f, 0.5f)
        val marker =
            mapView.map.addMarker(options)
        return marker
    }

    /**
     * Each status sets the headline, the sub line and the enabled state of the driver-call and
     * cancel buttons; statuses 1 and 2 also move the bus marker, and statuses 3 and 4 fetch the
     * recorded track.
     */
    private fun setBusStatus(it: DriverPosition) {
        when (it.driverStatus) {
            // 0:匹配中 1:已派单 2:行程中 3:行程结束 4:行程已关闭
            "0" -> {
                // runTime is divided by 60 with integer division, so "450" is shown as 7 minutes.
                requireView().findViewById<TextView>(R.id.tv_line_name).text = "正在为您匹配车辆 预计需要${it.runTime.toIntSafely() / 60}分钟"
                requireView().findViewById<TextView>(R.id.tv_base_line_first_name).text =
                    "若行程有变，可在行程开始之前免费取消"
                requireView().findViewById<MaterialButton>(R.id.call_driver_phone).isEnabled = false
                requireView().findViewById<MaterialButton>(R.id.cancel_order).isEnabled = true
            }
            "1" -> {
                requireView().findViewById<TextView>(R.id.tv_line_name).text = "当前班次${it.shiftTime} 已经为您成功匹配车辆"
                requireView().findViewById<TextView>(R.id.tv_base_line_first_name).text =
                    "车辆距您${mToKm(it.distance)} 大约需要${it.runTime.toIntSafely() / 60}分钟, 请耐心等待"
                requireView().findViewById<MaterialButton>(R.id.call_driver_phone).isEnabled = true
                requireView().findViewById<MaterialButton>(R.id.cancel_order).isEnabled = true
                moveBus(it.lat, it.lng, it.busNumber)
            }
            "2" -> {
                // When ticketStatus is "12", the moving text shows and both buttons are disabled;
                // any other value shows the arrived text with both buttons enabled.
                if (it.ticketStatus == "12") {
                    requireView().findViewById<TextView>(R.id.tv_line_name).text = "当前班次${it.shiftTime} 车辆行驶中"
                    requireView().findViewById<TextView>(R.id.tv_base_line_first_name).text = "车辆行驶中，请注意坐好扶稳"
                    requireView().findViewById<MaterialButton>(R.id.call_driver_phone).isEnabled = false
                    requireView().findViewById<MaterialButton>(R.id.cancel_order).isEnabled = false
                } else {
                    requireView().findViewById<TextView>(R.id.tv_line_name).text = "当前班次${it.shiftTime} 车辆已到站"
                    requireView().findViewById<TextView>(R.id.tv_base_line_first_name).text = "车辆已到站，请验票上车"
                    requireView().findViewById<MaterialButton>(R.id.call_driver_phone).isEnabled = true
                    requireView().findViewById<MaterialButton>(R.id.cancel_order).isEnabled = true
                }
                moveBus(it.lat, it.lng, it.busNumber)
            }
            "3" -> {
                requireView().findViewById<TextView>(R.id.tv_line_name).text = "当前班次${it.shiftTime} 已到达下车站"
                requireView().findViewById<TextView>(R.id.tv_base_line_first_name).text = "行程已结束，欢迎下次再来"
                requireView().findViewById<MaterialButton>(R.id.call_driver_phone).isEnabled = false
                requireView().findViewById<MaterialButton>(R.id.cancel_order).isEnabled = false
                // Statuses 3 and 4 also end the polling loop right after this call, so the track
                // is requested once per polling run.
                getDynamicBusOrderTrack()
            }
            "4" -> {
                requireView().findViewById<TextView>(R.id.tv_line_name).text = it.reason
                requireView().findViewById<TextView>(R.id.tv_base_line_first_name).text = ""
                getDynamicBusOrderTrack()
                requireView().findViewById<MaterialButton>(R.id.call_driver_phone).isEnabled = false
                requireView().findViewById<MaterialButton>(R.id.cancel_order).isEnabled = false
            }
            else -> {
                requireView().findViewById<TextView>(R.id.tv_line_name).text = "正在获取数据..."
                requireView().findViewById<TextView>(R.id.tv_base_line_first_name).text = ""
                requireView().findViewById<MaterialButton>(R.id.call_driver_phone).isEnabled = false
                requireView().findViewById<MaterialButton>(R.id.cancel_order).isEnabled = false
            }
        }
    }

    /**
     * The first call only places the marker at the given position; later calls animate it from
     * where it currently is to the new position.
     */
    private fun moveBus(busLat: String, busLng: String, busNumber: String) {
        // The local copy lets the mutable property be smart-cast to non-null in the else branch.
        val smoothMarker = smoothMarker
        if (smoothMarker == null) {
            // 获取轨迹坐标点
            val position = LatLng(
                busLat.toDoubleSafely(),
                busLng.toDoubleSafely()
            )
            this.smoothMarker = MovingPointOverlay(
                mapView.map,
                createMarker(position, busNumber)
            )
            // A 2 s animation ends before the next 3 s poll, so each move finishes before the next
            // one starts.
            this.smoothMarker?.setTotalDuration(2)
        } else {
            // 获取轨迹移动动画
            val position = smoothMarker.position
            val points = ArrayList<LatLng>().apply {
                add(
                    position
                )
                add(
                    LatLng(
                        busLat.toDoubleSafely(),
                        busLng.toDoubleSafely()
                    )
                )
            }
            smoothMarker.setPoints(points)
            smoothMarker.startSmoothMove()
        }
    }

    /**
     * Uses the fragment's lifecycle scope, not the view's, and draws the track only when the
     * request succeeds with a non-empty string.
     */
    private fun getDynamicBusOrderTrack() {
        lifecycleScope.launch(Dispatchers.Main) {
            val response = safeRequest {
                getCustomBusApiService().getDynamicBusOrderTrack(
                    OrderInfoRequest(
                        order.orderUuid!!
                    )
                )
            }
            if (response.code == 0) {
                response.data?.let { data ->
                    if (data.isNotEmpty()) {
                        // Expects "a,b;c,d" pairs and passes each pair's two values in reverse
                        // order: "120.1,30.2;120.3,30.4" gives two points created with 30.2 then
                        // 120.1, and 30.4 then 120.3.
                        val split = data.split(";")
                        ArrayList<PointLatLng>().apply {
                            split.forEach {
                                val latLng = it.split(",")
                                add(
                                    PointLatLng(
                                        latLng[1],
                                        latLng[0]
                                    )
                                )
                            }
                        }.let {
                            lineOverlay.setData(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Refunding takes two requests: the first fetches the refund rule text shown in the dialog,
     * and only the dialog's confirm button sends the actual refund, whose result message is shown
     * as a toast.
     */
    private fun dynamicBusRefund() {
        lifecycleScope.launch(Dispatchers.Main) {
            val response = safeRequest {
                getCustomBusApiService().dynamicBusRefundQuery(
                    OrderInfoRequest(
                        order.orderUuid!!
                    )
                )
            }
            if (response.code == 0) {
                AlertDialog.Builder(requireContext())
                    .setTitle("是否确认退款")
                    .setMessage(response.data?.ruleMessage.toString())
                    .setNegativeButton("不取消", null)
                    .setPositiveButton("取消订单") { _, _ ->
                        lifecycleScope.launch(Dispatchers.Main) {
                            val result = safeRequest {
                                getCustomBusApiService().dynamicBusRefund(
                                    DynamicBusRefundRequest(
                                        order.orderUuid!!, ""
                                    )
                                )
                            }
                            showLongToast(result.message)
                        }
                    }
                    .show()
            } else {
                // A failed rule query shows the server message and offers no dialog.
                showLongToast(response.message)
            }
        }
    }

    /**
     * orderDetails is assigned only when the response code is 0; otherwise nothing is drawn and
     * polling still follows.
     */
    private suspend fun loadOrderDetails() {
        val response = safeRequest {
            getCustomBusApiService().getUserDynamicOrderDetails(
                OrderInfoRequest(
                    order.orderUuid!!
                )
            )
        }
        if (response.code == 0) {
            setOrderInfo(response.data!!)
        }
    }

    /**
     * Builds boarding and alighting Station objects from the details, puts them on the station
     * overlay and starts the route search between them.
     */
    private fun setOrderInfo(it: DynamicOrderDetails) {
        orderDetails = it
        ArrayList<String>().apply {
            // Splitting an empty string would yield one empty entry, so the check leaves an empty
            // photo list instead; "a.jpg,b.jpg" gives two entries.
            if (orderDetails.upStationPic.isNotEmpty()) {
                addAll(orderDetails.upStationPic.split(","))
            }
        }.let {
            val upStation = Station(
                stationUuid = orderDetails.upStationUuid,
                lat = orderDetails.upStationLat,
                lng = orderDetails.upStationLng,
                photos = it,
                "",
                "1",
                stationName = orderDetails.upStationName,
                "1",
                "",
                lineUuid = ""
            )
            ArrayList<String>().apply {
                if (orderDetails.downStationPic.isNotEmpty()) {
                    addAll(orderDetails.downStationPic.split(","))
                }
            }.let {
                val downStation = Station(
                    stationUuid = orderDetails.downStationUuid,
                    lat = orderDetails.downStationLat,
                    lng = orderDetails.downStationLng,
                    photos = it,
                    "",
                    "1",
                    stationName = orderDetails.downStationName,
                    "1",
                    "",
                    lineUuid = ""
                )
                stationOverlay.setStation(
                    upStation = upStation,
                    downStation = downStation
                )
                addLine(upStation, downStation)
            }
        }
    }

    /**
     * A station without photos opens a navigation popup from the cached user location to the
     * station; a station with photos opens the image page instead.
     */
    private fun openStationImage(station: Station) {
        // The condition holds for both null and empty photo lists.
        if (station.photos?.isEmpty() != false) {
            // 无站点图片则打开站点导航
            NavigationPopupWindow(
                context = requireContext(),
                startLatlng = UserLocationCache.getLocationLatLng().let {
                    doubleArrayOf(
                        it.latitude, it.longitude
                    )
                },
                endLatlng = doubleArrayOf(
                    station.lat.toDouble(), station.lng.toDouble()
                ),
                mode = "2"
            ).show()
            return
        }
        // The image page receives the station as JSON under "object2" and its photo list under
        // "object".
        Bundle().apply {
            putString(
                "object2", Gson().toJson(station)
            )
            putStringArray("object", station.photos!!.toTypedArray())
        }.let {
            // A fast repeated tap returns here, so the image page is not opened twice.
            if (BtnClickUtils.isFastDoubleClick()) {
                return
            }
            requireContext().openFragment(
                className = StationImageFragment::class.java.name,
                title = "站点图片",
                bundle = it
            )
        }
    }

    /**
     * Only driving routes are requested by this class, so the bus, ride and walk callbacks do
     * nothing.
     */
    override fun onBusRouteSearched(p0: BusRouteResult?, p1: Int) {

    }

    /**
     * Takes the first path, joins the polylines of all its steps into one point list and draws it
     * 6 dp wide at zIndex 2, under the markers.
     */
    override fun onDriveRouteSearched(result: DriveRouteResult?, errorCode: Int) {
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            try {
                val points = ArrayList<LatLng>()
                // An empty paths list makes first() throw; the catch below absorbs it, so nothing
                // is drawn.
                val path = result?.paths?.first()
                points.clear()
                path?.apply {
                    for (step in path.steps) {
                        for (point in step.polyline) {
                            points.add(
                                LatLng(
                                    point.latitude,
                                    point.longitude
                                )
                            )
                        }
                    }
                }
                // An empty result or a failed search leaves the map without a route line.
                if (points.isNotEmpty()) {
                    isPlotCircuit = false
                    mapView.map.addPolyline(
                        PolylineOptions()
                            .addAll(points)
                            .width(dp2px(mapView.context, 6f))
                            .geodesic(false)
                            .color(mapView.context.resources.getColor(R.color.colorPrimary))
                            .zIndex(2f)
                    )
                }
            } catch (e: Exception) {
            }
        }
    }

    override fun onRideRouteSearched(p0: RideRouteResult?, p1: Int) {

    }

    override fun onWalkRouteSearched(p0: WalkRouteResult?, p1: Int) {

    }

    /**
     * Only the entry whose value is "4" supplies the number, taken from its remark; without such
     * an entry serviceTel stays empty.
     */
    override fun onDataDictionarySuccess(data: ResultBean<ArrayList<DictionaryInfo>>) {
        if (data.code == 0) {
            data.data.find { it.value == "4" }?.apply {
                serviceTel = remark
            }
        }
    }

    /**
     * Disabling the button for the whole request stops repeated taps from firing duplicate
     * lookups.
     */
    override fun onRequestBegin(presenter: Any?) {
        requireView().findViewById<MaterialButton>(R.id.call_cus_phone).isEnabled = false
    }

    override fun onRequestFinish(presenter: Any?) {
        requireView().findViewById<MaterialButton>(R.id.call_cus_phone).isEnabled = true
    }

    /**
     * A failed lookup enables the button again, so a later tap can retry through
     * requestServiceTel.
     */
    override fun onFail(presenter: Any?, msg: String?) {
        requireView().findViewById<MaterialButton>(R.id.call_cus_phone).isEnabled = true
    }
}
