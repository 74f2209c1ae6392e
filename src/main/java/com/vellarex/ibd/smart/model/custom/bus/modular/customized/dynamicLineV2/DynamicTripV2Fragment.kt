/*
 * Shows a passenger's on-demand bus trip on an AMap map and keeps it up to date. When the map
 * finishes loading, the fragment fetches the order details, which draw the boarding and alighting
 * stations and a curved arc between them. It then polls the shift status every 3 seconds and turns
 * each status code into button states, a bus marker, a waiting animation and a countdown label.
 * Other requests fetch the customer-service number through DataDictionaryPresenter, show an
 * admin-refund notice and run a two-step cancel-and-refund dialog. The parsed order, the overlays
 * and the moving bus marker are fields that these paths share.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV2

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.model.ArcOptions
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.utils.overlay.MovingPointOverlay
import com.amap.api.services.route.RouteSearch
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.vellarex.customize.bus.http.bean.DataDictionaryRequest
import com.vellarex.customize.bus.http.bean.DictionaryInfo
import com.vellarex.customize.bus.http.bean.DriverPosition
import com.vellarex.customize.bus.http.bean.DynamicOrderDetails
import com.vellarex.customize.bus.http.bean.OrderInfoRequest
import com.vellarex.customize.bus.http.bean.DynamicBusRefundRequest
import com.vellarex.customize.bus.http.bean.OrderInfoResponse
import com.vellarex.customize.bus.http.bean.PointLatLng
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.Station
import com.vellarex.customize.bus.http.bean.getLatLng
import com.vellarex.customize.bus.http.bean.getLatLngPoint
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.customize.bus.http.presenter.card.DataDictionaryPresenter
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.cache.UserLocationCache
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.callPhone
import com.vellarex.ibd.base.model.util.dp2px
import com.vellarex.ibd.base.model.util.getAppName
import com.vellarex.ibd.base.model.util.mToKm
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.base.model.util.showAlertDialog
import com.vellarex.ibd.base.model.util.toDoubleSafely
import com.vellarex.ibd.base.model.util.toIntSafely
import com.vellarex.ibd.base.model.weidget.navigation.NavigationPopupWindow
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.passenger.ChoseStationMarkerOverlay
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.station.LineOverlay
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.station.StationImageFragment
import com.vellarex.ibd.smart.model.custom.bus.modular.order.trip.BusPositionOverlay
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

/**
 * Implements DataDictionaryPresenter.DataDictionaryCallback, so the presenter's begin, finish,
 * fail and success events arrive in the four overrides at the end of the class.
 */
class DynamicTripV2Fragment : BaseFragment(), DataDictionaryPresenter.DataDictionaryCallback {

    /**
     * Assigned from the inflated layout in initRootView. The lifecycle overrides below forward to
     * it, so it must be assigned before any of them runs.
     */
    private lateinit var mapView: MapView

    /**
     * Null until the first moveBus call creates the bus marker. Later calls slide this same
     * overlay instead of adding new markers.
     */
    private var smoothMarker: MovingPointOverlay? = null

    /**
     * Created in initRootView. initChildView observes its countdownState, and the status branches
     * in getDriverPositionV2 start or cancel it.
     */
    private lateinit var countdownManager: CountdownManager

    private var isPlotCircuit = true

    /**
     * Receives the boarding and alighting stations from setOrderInfo.
     */
    private lateinit var stationOverlay: ChoseStationMarkerOverlay

    /**
     * Draws the track once getDynamicBusOrderTrack has parsed it.
     */
    private lateinit var lineOverlay: LineOverlay

    private lateinit var busPositionOverlay: BusPositionOverlay

    /**
     * Rebuilt in initChildView from the JSON string under the "object" argument. The requests read
     * its orderUuid, most of them through !!, so the argument has to carry a non-null orderUuid.
     */
    lateinit var order: OrderInfoResponse

    /**
     * Assigned only by setOrderInfo, after a code-0 order-details reply.
     */
    private lateinit var orderDetails: DynamicOrderDetails

    /**
     * Created lazily. Its first access is the bindView call in onCreate.
     */
    private val dataDictionaryPresenter: DataDictionaryPresenter by lazy { DataDictionaryPresenter() }

    /**
     * Customer-service number. It stays empty until onDataDictionarySuccess finds a matching
     * entry, and while it is empty the call button re-requests it instead of dialling.
     */
    private var serviceTel = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bound for the fragment's whole lifetime and paired with unBindView in onDestroy, not
        // with the view's lifecycle.
        dataDictionaryPresenter.bindView(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        dataDictionaryPresenter.unBindView()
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
        // The map is destroyed before super.onDestroyView runs, while the view that holds it still
        // exists.
        mapView.onDestroy()
        super.onDestroyView()
    }

    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater!!.inflate(R.layout.custom_fragment_trip_dynamic_v2, container, false)
        // The privacy consent calls to the map SDK are made before mapView.onCreate creates the
        // map.
        MapsInitializer.updatePrivacyShow(context, true, true)
        MapsInitializer.updatePrivacyAgree(context, true)
        mapView = view.findViewById(R.id.mapView)
        // Passes the saved state to the map. The overrides above forward the matching onResume,
        // onPause and onDestroy calls.
        mapView.onCreate(savedInstanceState)
        // Uses the fragment's lifecycleScope, not the view's, so any work it launches there is
        // tied to the fragment rather than to the current view.
        countdownManager = CountdownManager(lifecycleScope)
        return view
    }

    override fun initChildView() {
        super.initChildView()
        order = Gson().fromJson(
            requireArguments().getString("object"),
            OrderInfoResponse::class.java
        )
        // All three overlays draw on this mapView. They have to exist before the map-loaded
        // listener below starts loading data that feeds them.
        lineOverlay = LineOverlay(mapView)
        stationOverlay = ChoseStationMarkerOverlay(mapView, true)
        busPositionOverlay = BusPositionOverlay(mapView)
        val myLocationStyle = MyLocationStyle()
        // Location refreshes every 3000 ms. The stroke and fill colours set below have alpha 0,
        // which makes the accuracy circle fully transparent.
        myLocationStyle.interval(3000)
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_locked))
        myLocationStyle.myLocationType(5)
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0))
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0))
        myLocationStyle.showMyLocation(true)
        mapView.map.let {
            // Zoom buttons and tilt gestures are off, the compass and scale bar are on, and pinch
            // zoom scales around the map centre.
            it.uiSettings.isZoomControlsEnabled = false
            it.uiSettings.isTiltGesturesEnabled = false
            it.uiSettings.isCompassEnabled = true
            it.uiSettings.isScaleControlsEnabled = true
            it.uiSettings.logoPosition = 0
            it.uiSettings.isGestureScaleByMapCenter = true
            //设置地图模式
            it.mapType = 5
            it.isMyLocationEnabled = true

            // Data loading waits until the map has loaded, so the camera moves and overlays set by
            // the responses act on a ready map. The camera first centres on the cached user
            // location at zoom 12.
            it.setOnMapLoadedListener {
                it.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        UserLocationCache.getLocationLatLng(),
                        12f
                    )
                )
                loadData()
                requestServiceTel()
                // Sends an empty string when orderUuid is null.
                getUserOrderRefund(order.orderUuid ?: "")
            }

            it.myLocationStyle = myLocationStyle
        }
        // A non-zero value makes tv_time visible if it is not already and prints the value as
        // mm:ss. A value of 0 cancels the countdown and starts it again at 5 * 60 = 300 seconds,
        // so reaching zero begins a new five-minute period instead of hiding the label.
        countdownManager.countdownState.observe(this) {
            if (it != 0) {
                if (requireView().findViewById<TextView>(R.id.tv_time).visibility != View.VISIBLE) {
                    requireView().findViewById<TextView>(R.id.tv_time).visibility = View.VISIBLE
                }
                requireView().findViewById<TextView>(R.id.tv_time).text =
                    formatSecondsToMS(it!!)
            } else {
                countdownManager.cancelCountdown()
                countdownManager.startCountdown(5 * 60)
            }
        }
        // Only the build whose getAppName equals the package id compared here gets the alternate
        // header image and the animated GIF. Every other build gets the default trip icon, and
        // showGif keeps the GIF hidden there.
        if (getAppName(requireContext()) == "com.vellarex.haikou.intelligence.travel") {
            requireView().findViewById<ImageView>(R.id.imageView22)
                .setImageResource(R.mipmap.custom_0001)
            // The GIF's corners are rounded by 4 dp, converted to pixels.
            val requestOptions = RequestOptions().apply(
                RequestOptions.bitmapTransform(
                    RoundedCorners(
                        dp2px(
                            requireContext(),
                            4f
                        ).toInt()
                    )
                )
            )
            Glide.with(requireContext())
                .asGif()
                .load(R.drawable.ic_dynamics_bus)
                .apply(requestOptions)
                .into(requireView().findViewById<ImageView>(R.id.iv_gif))

        } else {
            requireView().findViewById<ImageView>(R.id.imageView22)
                .setImageResource(R.mipmap.custom_icon_bus_trip)
        }
    }

    /**
     * visib is applied only in the build matched in initChildView. In every other build the GIF is
     * set to GONE, whatever value is passed.
     */
    private fun showGif(visib: Int) {
        if (getAppName(requireContext()) == "com.vellarex.haikou.intelligence.travel") {
            requireView().findViewById<ImageView>(R.id.iv_gif).visibility = visib
        } else {
            requireView().findViewById<ImageView>(R.id.iv_gif).visibility = View.GONE
        }

    }

    /**
     * 添加路线
     *
     * @param start 起点
     * @param end   终点
     */
    private fun addLine(start: Station, end: Station) {
        val startPoint = start.getLatLng().getLatLngPoint()
        val endPoint = end.getLatLng().getLatLngPoint()
        val fromAndTo = RouteSearch.FromAndTo(
            startPoint,
            endPoint
        )
        val drivingRouteQuery =
            RouteSearch.DriveRouteQuery(
                fromAndTo,
                1,
                null,
                null,
                ""
            )
    }

    override fun initListener() {
        super.initListener()
        mapView.map.let {
            // Every marker click is consumed by returning true. Only markers whose object is a
            // Station open the photo viewer or the navigation popup.
            it.setOnMarkerClickListener { marker ->
                val station = marker.`object` as? Station ?: return@setOnMarkerClickListener true
                openStationImage(station)
                true
            }
        }
        requireView().findViewById<MaterialButton>(R.id.cancel_order).setOnClickListener {
            // Nothing happens for a null or empty uuid. Otherwise the tap starts the two-step
            // refund flow in dynamicBusRefund.
            if (order.orderUuid ?.isNotEmpty() == true) {
                dynamicBusRefund()
            }
        }
        requireView().findViewById<MaterialButton>(R.id.call_cus_phone).setOnClickListener {
            // If no number is loaded yet, the tap only re-requests the dictionary, and the user
            // has to tap again once onDataDictionarySuccess has filled serviceTel.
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

    private fun requestServiceTel() {
        // Requests the "PCBSCSN" dictionary group. onDataDictionarySuccess takes the
        // customer-service number from the reply.
        val dataDictionaryRequest = DataDictionaryRequest("PCBSCSN")
        dataDictionaryPresenter.getDictionaryInfo(dataDictionaryRequest)
    }

    private fun loadData() {
        //加载订单信息
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // Both calls suspend in sequence inside this one coroutine, so the order-details
            // request finishes, whatever its outcome, before the first status poll starts.
            loadOrderDetails()
            getDriverPositionV2()
        }
    }

    private fun getUserOrderRefund(orderUuid: String) {
        // Runs on the fragment's lifecycleScope. The notice appears only when code is 0 and
        // isCreateByAdmin is exactly the string "true".
        lifecycleScope.launch(Dispatchers.Main) {
            val resp = safeRequest { customBusApiService.getUserOrderRefundResponse(orderUuid) }
            if (resp.code == 0 && resp.data?.isCreateByAdmin == "true") {
                // The lambda paired with the confirm button has an empty body.
                showAlertDialog(
                    title =  "提示",
                    message = resp.data?.message.toString(),
                    "确认" to { _: Int -> })
            }
        }
    }

    /**
     * Fetches the shift status once, renders it, then calls itself again after the delay below
     * while the status is one of those listed there. Each pass reads and writes views through
     * requireView().
     */
    @SuppressLint("SetTextI18n")
    private suspend fun getDriverPositionV2() {
        val resp = safeRequest {
            customBusApiService.getShiftOrderStatus(OrderInfoRequest(order.orderUuid!!))
        }
        // Rendering needs code 0 and non-null data. The polling check below looks only at data, so
        // a failed reply with null data still schedules the next poll.
        if (resp.code == 0 && resp.data != null) {
            val driverPosition = resp.data
            requireView().findViewById<TextView>(R.id.tv_line_name).text = driverPosition!!.title
            requireView().findViewById<TextView>(R.id.tv_base_line_first_name).text =
                driverPosition.subTitle

            // Masks the driver's name to its first character plus "**", so "AB" shows "A**". A
            // name of one character or none shows nothing.
            if (driverPosition.driverName.length > 1)
                requireView().findViewById<TextView>(R.id.car_driver_name).text =
                    driverPosition.driverName.substring(0, 1) + "**"
            else requireView().findViewById<TextView>(R.id.car_driver_name).text = ""

            // The listener is replaced on every poll that carries a phone, so it dials the latest
            // number. A later reply with an empty phone leaves the earlier listener in place, and
            // only status "1" enables this button.
            if (driverPosition.driverPhone.isNotEmpty()) {
                requireView().findViewById<MaterialButton>(R.id.call_driver_phone)
                    .setOnClickListener {
                        AlertDialog.Builder(requireContext())
                            .setMessage("是否确认拨打司机电话?")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("拨打") { _, _ ->
                                requireContext().callPhone(driverPosition.driverPhone)
                            }
                            .show()
                    }
            }
            // Every branch sets the customer, driver and cancel buttons. Only "1" and "2" move the
            // bus marker, only "1" enables the driver call, and only "6" starts the 300-second
            // countdown. The others cancel the countdown and hide tv_time, except "-1", which
            // leaves a running countdown alone.
            when (driverPosition.driverStatus) {
                "0" -> {
                    //待接单
                    requireView().findViewById<MaterialButton>(R.id.call_cus_phone).isEnabled = true
                    requireView().findViewById<MaterialButton>(R.id.call_driver_phone).isEnabled = false
                    requireView().findViewById<MaterialButton>(R.id.cancel_order).isEnabled = true
                    requireView().findViewById<TextView>(R.id.car_driver_carNo).text = ""
                    showGif(View.VISIBLE)
                    countdownManager.cancelCountdown()
                    requireView().findViewById<TextView>(R.id.tv_time).visibility = View.GONE
                }

                "1" -> {
                    //已匹配，待发车
                    requireView().findViewById<MaterialButton>(R.id.call_cus_phone).isEnabled = true
                    requireView().findViewById<MaterialButton>(R.id.call_driver_phone).isEnabled = true
                    requireView().findViewById<MaterialButton>(R.id.cancel_order).isEnabled = true
                    requireView().findViewById<TextView>(R.id.car_driver_carNo).text = driverPosition.busNumber
                    moveBus(driverPosition.lat, driverPosition.lng, driverPosition.busNumber)
                    showGif(View.GONE)
                    countdownManager.cancelCountdown()
                    requireView().findViewById<TextView>(R.id.tv_time).visibility = View.GONE
                }

                "2" -> {
                    //开始执行任务，已发车
                    requireView().findViewById<MaterialButton>(R.id.call_cus_phone).isEnabled = true
                    requireView().findViewById<MaterialButton>(R.id.call_driver_phone).isEnabled = false
                    requireView().findViewById<MaterialButton>(R.id.cancel_order).isEnabled = false
                    requireView().findViewById<TextView>(R.id.car_driver_carNo).text = driverPosition.busNumber
                    moveBus(driverPosition.lat, driverPosition.lng, driverPosition.busNumber)
                    showGif(View.GONE)
                    countdownManager.cancelCountdown()
                    requireView().findViewById<TextView>(R.id.tv_time).visibility = View.GONE
                }
                "3" -> {
                    //到达下车站点
                    requireView().findViewById<MaterialButton>(R.id.call_cus_phone).isEnabled = true
                    requireView().findViewById<MaterialButton>(R.id.call_driver_phone).isEnabled = false
                    requireView().findViewById<MaterialButton>(R.id.cancel_order).isEnabled = false
                    requireView().findViewById<TextView>(R.id.car_driver_carNo).text = driverPosition.busNumber
                    showGif(View.GONE)
                    countdownManager.cancelCountdown()
                    requireView().findViewById<TextView>(R.id.tv_time).visibility = View.GONE
                }
                "4" -> {
                    requireView().findViewById<MaterialButton>(R.id.call_cus_phone).isEnabled = true
                    requireView().findViewById<MaterialButton>(R.id.call_driver_phone).isEnabled = false
                    requireView().findViewById<MaterialButton>(R.id.cancel_order).isEnabled = false
                    requireView().findViewById<TextView>(R.id.car_driver_carNo).text = ""
                    showGif(View.GONE)
                    countdownManager.cancelCountdown()
                    requireView().findViewById<TextView>(R.id.tv_time).visibility = View.GONE
                }
                "5" -> {
                    requireView().findViewById<MaterialButton>(R.id.call_cus_phone).isEnabled = true
                    requireView().findViewById<MaterialButton>(R.id.call_driver_phone).isEnabled = false
                    requireView().findViewById<MaterialButton>(R.id.cancel_order).isEnabled = false
                    requireView().findViewById<TextView>(R.id.car_driver_carNo).text = ""
                    showGif(View.VISIBLE)
                    countdownManager.cancelCountdown()
                    requireView().findViewById<TextView>(R.id.tv_time).visibility = View.GONE
                }
                "6" -> {
                    // startCountdown(300) is called again on every poll that returns "6". tv_time
                    // is not shown here: the countdown observer makes it visible on the first
                    // non-zero value.
                    requireView().findViewById<MaterialButton>(R.id.call_cus_phone).isEnabled = true
                    requireView().findViewById<MaterialButton>(R.id.call_driver_phone).isEnabled = false
                    requireView().findViewById<MaterialButton>(R.id.cancel_order).isEnabled = true
                    requireView().findViewById<TextView>(R.id.car_driver_carNo).text = ""
                    //开始倒计时
                    countdownManager.startCountdown(5 * 60)
                    showGif(View.VISIBLE)
                }
                "-1" -> {
                    // Cancel is enabled only when ticketStatus is "5". Otherwise the button keeps
                    // whatever state an earlier poll or the layout gave it.
                    if (driverPosition.ticketStatus == "5") {
                        requireView().findViewById<MaterialButton>(R.id.cancel_order).isEnabled = true
                    }
                    requireView().findViewById<MaterialButton>(R.id.call_cus_phone).isEnabled = true
                    requireView().findViewById<MaterialButton>(R.id.call_driver_phone).isEnabled = false
                    requireView().findViewById<TextView>(R.id.car_driver_carNo).text = ""
                    showGif(View.VISIBLE)
                }
                else -> {
                    // An unknown status overwrites the title set above with a loading message and
                    // keeps the subtitle as sent.
                    requireView().findViewById<TextView>(R.id.tv_line_name).text =  "正在获取数据..."
                    requireView().findViewById<MaterialButton>(R.id.call_cus_phone).isEnabled = true
                    requireView().findViewById<MaterialButton>(R.id.call_driver_phone).isEnabled = false
                    requireView().findViewById<MaterialButton>(R.id.cancel_order).isEnabled = true
                    showGif(View.VISIBLE)
                    countdownManager.cancelCountdown()
                    requireView().findViewById<TextView>(R.id.tv_time).visibility = View.GONE
                }
            }
        }
        // Keep polling while the status is unknown or the trip is still active
        if (resp.data == null || resp.data ?.driverStatus in listOf("-1", "0", "1", "2", "6","5")) {
            // The next poll starts only after this one has finished and waited 3 s, so polls never
            // overlap. Statuses "3", "4" and any value outside the list end the loop. A response
            // with null data keeps it going. The loop runs in the view's lifecycleScope, so it
            // stops when that scope is cancelled.
            delay(3000L)
            getDriverPositionV2()
        }
    }
    private fun formatSecondsToMS(seconds: Int): String {
        // Hours are dropped. 300 gives "05:00", and 3725 gives (3725 % 3600) / 60 = 2 minutes and
        // 3725 % 60 = 5 seconds, so "02:05".
        val minutes = (seconds % 3600) / 60
        val remainingSeconds = seconds % 60
        return String.format("%02d:%02d", minutes, remainingSeconds)
    }

    /**
     * The icon is inflated from view_custom_dynamic_bus_marker. The 0.5/0.5 anchor centres it on
     * the position, and zIndex 8 draws it above overlays with a lower zIndex.
     */
    private fun createMarker(location: LatLng, text: String) : Marker {
        val markerOptions = MarkerOptions().icon(
            BitmapDescriptorFactory.fromView(
                LayoutInflater.from(mapView.context)
                .inflate(R.layout.view_custom_dynamic_bus_marker, null))
        ).anchor(0.5f,0.5f).zIndex(8.0f).position(location)
        return mapView.map.addMarker(markerOptions)
    }

    /**
     * Maps the same driverStatus codes to title and subtitle texts and button states. runTime is
     * divided by 60 to give minutes, so "600" prints 10. Statuses "3" and "4" also fetch and draw
     * the track.
     */
    private fun setBusStatus(driverPosition: DriverPosition) {
        when (driverPosition.driverStatus) {
            "0" -> {
                //待接单
                requireView().findViewById<TextView>(R.id.tv_line_name).text =
                    "正在为您匹配车辆 预计需要${driverPosition.runTime.toIntSafely() / 60}分钟"
                requireView().findViewById<TextView>(R.id.tv_base_line_first_name).text =
                    "若行程有变，可在行程开始之前免费取消"
                requireView().findViewById<MaterialButton>(R.id.call_driver_phone).isEnabled = false
                requireView().findViewById<MaterialButton>(R.id.cancel_order).isEnabled = true
            }

            "1" -> {
                //已匹配，待发车
                requireView().findViewById<TextView>(R.id.tv_line_name).text =
                    "当前班次${driverPosition.shiftTime} 已经为您成功匹配车辆"
                requireView().findViewById<TextView>(R.id.tv_base_line_first_name).text =
                    "车辆距您${driverPosition.distance.mToKm()} 大约需要${driverPosition.runTime.toIntSafely() / 60}分钟, 请耐心等待"
                requireView().findViewById<MaterialButton>(R.id.call_driver_phone).isEnabled = true
                requireView().findViewById<MaterialButton>(R.id.cancel_order).isEnabled = true
                moveBus(driverPosition.lat, driverPosition.lng, driverPosition.busNumber)
            }

            "2" -> {
                //开始执行任务，已发车
                if (driverPosition.ticketStatus == "12") {
                    // Any ticketStatus other than "12" shows the arrived-at-station texts and
                    // keeps both buttons enabled.
                    requireView().findViewById<TextView>(R.id.tv_line_name).text =
                        "当前班次${driverPosition.shiftTime} 车辆行驶中"
                    requireView().findViewById<TextView>(R.id.tv_base_line_first_name).text =
                        "车辆行驶中，请注意坐好扶稳"
                    //已经升车, 不能取消订单, 不能联系司机
                    requireView().findViewById<MaterialButton>(R.id.call_driver_phone).isEnabled = false
                    requireView().findViewById<MaterialButton>(R.id.cancel_order).isEnabled = false
                } else {
                    requireView().findViewById<TextView>(R.id.tv_line_name).text =
                        "当前班次${driverPosition.shiftTime} 车辆已到站"
                    requireView().findViewById<TextView>(R.id.tv_base_line_first_name).text =
                        "车辆已到站，请验票上车"
                    requireView().findViewById<MaterialButton>(R.id.call_driver_phone).isEnabled = true
                    requireView().findViewById<MaterialButton>(R.id.cancel_order).isEnabled = true
                }
                moveBus(driverPosition.lat, driverPosition.lng, driverPosition.busNumber)
            }
            "3" -> {
                //完成
                requireView().findViewById<TextView>(R.id.tv_line_name).text =
                    "当前班次${driverPosition.shiftTime} 已到达下车站"
                requireView().findViewById<TextView>(R.id.tv_base_line_first_name).text =
                    "行程已结束，欢迎下次再来"
                requireView().findViewById<MaterialButton>(R.id.call_driver_phone).isEnabled = false
                requireView().findViewById<MaterialButton>(R.id.cancel_order).isEnabled = false
                getDynamicBusOrderTrack()
            }
            "4" -> {
                //拒单
                requireView().findViewById<TextView>(R.id.tv_line_name).text = driverPosition.reason
                requireView().findViewById<TextView>(R.id.tv_base_line_first_name).text = ""
                getDynamicBusOrderTrack()
                requireView().findViewById<MaterialButton>(R.id.call_driver_phone).isEnabled = false
                requireView().findViewById<MaterialButton>(R.id.cancel_order).isEnabled = false
            }
            else -> {
                requireView().findViewById<TextView>(R.id.tv_line_name).text =  "正在获取数据..."
                requireView().findViewById<TextView>(R.id.tv_base_line_first_name).text = ""
                requireView().findViewById<MaterialButton>(R.id.call_driver_phone).isEnabled = false
                requireView().findViewById<MaterialButton>(R.id.cancel_order).isEnabled = false
            }
        }
    }

    /**
     * The first call only places the marker at the reported point. Each later call animates from
     * the marker's current position to the new point over the 2-second total duration set here,
     * which is shorter than the 3-second poll interval.
     */
    private fun moveBus(lat: String, lng: String, busNumber: String) {
        if (smoothMarker == null) {
            val marker = createMarker(LatLng(lat.toDoubleSafely(), lng.toDoubleSafely()), busNumber)
            smoothMarker = MovingPointOverlay(mapView.map, marker)
            smoothMarker?.setTotalDuration(2)
        } else {
            val start = smoothMarker?.position
            val end = LatLng(lat.toDoubleSafely(), lng.toDoubleSafely())

            val points = ArrayList<LatLng>()
            points.add(start!!)
            points.add(end)

            smoothMarker?.setPoints(points)
            smoothMarker?.startSmoothMove()
        }
    }

    /**
     * Expects pairs joined by ";" with the two numbers of each pair separated by ",". Each pair's
     * second number is passed first, so "110.1,20.0;110.2,20.1" gives PointLatLng("20.0", "110.1")
     * and PointLatLng("20.1", "110.2").
     */
    private fun getDynamicBusOrderTrack() {
        lifecycleScope.launch(Dispatchers.Main) {
            val resp = safeRequest {
                customBusApiService.getDynamicBusOrderTrack(OrderInfoRequest(order.orderUuid!!))
            }
            if (resp.code == 0) {
                // A null or empty track does not call setData, so any line drawn earlier stays.
                if (!resp.data.isNullOrEmpty()) {
                    val points = resp.data!!.split(";")
                    val pointList = ArrayList<PointLatLng>()
                    points.forEach {
                        val xy = it.split(",")
                        pointList.add(
                            PointLatLng(xy[1], xy[0])
                        )
                    }
                    lineOverlay.setData(pointList)
                }
            }
        }

    }
    /**
     * Two requests. The first only fetches the rule text for the confirmation dialog, and the
     * refund itself is sent only after the user confirms, with an empty string as the second
     * request field. A failed rule query shows its message as a toast and opens no dialog.
     */
    private fun dynamicBusRefund() {
        lifecycleScope.launch(Dispatchers.Main) {
            val resp = safeRequest {
                customBusApiService.dynamicBusRefundQuery(OrderInfoRequest(order.orderUuid!!))
            }
            if (resp.code == 0) {
                AlertDialog.Builder(requireContext())
                    .setTitle("是否确认退款?")
                    .setMessage(resp.data?.ruleMessage.toString())
                    .setNegativeButton("不取消", null)
                    .setPositiveButton("取消订单") { _, _ ->
                        lifecycleScope.launch(Dispatchers.Main) {
                            val refundResp = safeRequest {
                                customBusApiService.dynamicBusRefund(DynamicBusRefundRequest(order.orderUuid!!, ""))
                            }
                            // The refund reply's message is shown whatever its code. Nothing else
                            // on the screen changes here.
                            showLongToast(refundResp.message)
                        }
                    }
                    .show()
            } else {
                showLongToast(resp.message)
            }
        }
    }

    private suspend fun loadOrderDetails() {
        // With a non-zero code, no stations or arc are drawn.
        val orderResponse = safeRequest { customBusApiService.getUserDynamicOrderDetails(OrderInfoRequest(order.orderUuid!!)) }
        if (orderResponse.code == 0) {
            setOrderInfo(orderResponse.data!!)
        }
    }

    /**
     * Builds Station values for boarding and alighting from the flat detail fields, hands them to
     * stationOverlay, then frames them and joins them on the map.
     */
    private fun setOrderInfo(data: DynamicOrderDetails) {
        orderDetails = data
        // An empty picture string becomes an empty list, because splitting "" on "," would give
        // one empty entry. "a.jpg,b.jpg" becomes two photos.
        val upstation = Station(
            orderDetails.upStationUuid,
            orderDetails.upStationLat,
            orderDetails.upStationLng,
            if (data.upStationPic.isEmpty()) mutableListOf() else data.upStationPic.split(",").toMutableList(),
            "",
            "1",
            orderDetails.upStationName,
            "1",
            "",
            lineUuid = orderDetails.lineUuid
        )
        val underStation = Station(
            orderDetails.downStationUuid,
            orderDetails.downStationLat,
            orderDetails.downStationLng,
            if (data.downStationPic.isEmpty()) mutableListOf() else data.downStationPic.split(",").toMutableList(),
            "",
            "1",
            orderDetails.downStationName,
            "1",
            "",
            lineUuid = orderDetails.lineUuid
        )
        stationOverlay.setStation(upstation, underStation)
        val start = LatLng(upstation.lat.toDoubleSafely(), upstation.lng.toDoubleSafely())
        val end = LatLng(underStation.lat.toDoubleSafely(), underStation.lng.toDoubleSafely())
        Log.d("DynamicTripV2Fragment", "setOrderInfo: $start   $end")
        // Runs on the fragment's lifecycleScope 500 ms after setStation. The camera fits both
        // stations with 20 px padding, and then drawRadian adds the arc.
        lifecycleScope.launch {
            delay(500)
            mapView.map.moveCamera(
                CameraUpdateFactory.newLatLngBounds(
                    LatLngBounds(start, end), 20)
            )
            drawRadian(start, end)
        }

    }

    /**
     * A station with photos opens StationImageFragment, which gets the photo array under "object"
     * and the station as JSON under "object2". A station without photos opens a navigation popup
     * from the cached user location to the station's coordinates.
     */
    private fun openStationImage(data: Station) {
        if (!(data.photos.isNullOrEmpty())) {
            val bundle = Bundle()
            bundle.putStringArray("object", data.photos!!.toTypedArray())
            bundle.putString("object2", Gson().toJson(data))
            val context = requireContext()
            // The double-tap check runs after the bundle is built but before navigation, so a
            // rejected tap opens nothing.
            if (BtnClickUtils.isFastDoubleClick()) {
                return
            }
            context.openFragment(StationImageFragment::class.java.name, "站点图片", bundle)
            return
        }
        NavigationPopupWindow(
            requireContext(), UserLocationCache.getLocationLatLng().let {
                doubleArrayOf(it.latitude, it.longitude)
            }, doubleArrayOf(data.lat.toDouble(), data.lng.toDouble()), "2"
        ).show()
    }

    /**
     * 画圆弧
     */
    private fun drawRadian(start: LatLng, end: LatLng) {
        // The arc's middle point is the plain average of the two coordinates, pushed sideways
        // along the bearing plus 90°, which is to the right of the start-to-end direction. For a
        // start due west of the end the bearing is 90°, so the bulge points to 180°, due south.
        val arcOptions = ArcOptions()

        val lat = (start.latitude + end.latitude) / 2
        val lon =  (start.longitude + end.longitude) / 2
        //通过计算两点的方位角(顺时针角度，正北向为0°)实现曲线沿垂直于向量的方向进行偏移

        val bearing = (calculateBearing(start.latitude, start.longitude, end.latitude, end.longitude) + 90) % 360
        // The offset is a quarter of the straight-line distance, but a quarter under 1000 m is
        // replaced by 200 m. Stations 2000 m apart give 500 m, so 200 m is used, while 8000 m
        // apart gives 2000 m. Dividing by 1000 converts to km for calculateOffsetCoordinates.
        val distance = AMapUtils.calculateLineDistance(start, end)
        val result = calculateOffsetCoordinates(
            lat, lon, bearing,
            (if (distance * 0.25 < 1000) 200.0 else distance * 0.25) / 1000.0
        )
        arcOptions.point(start, LatLng(result.first, result.second), end)
        arcOptions.strokeWidth(dp2px(mapView.context, 6f))
        arcOptions.visible(true)
        arcOptions.strokeColor(mapView.context.resources.getColor(R.color.colorPrimary))
        isPlotCircuit = false
        mapView.map.addArc(arcOptions)
    }

    /**
     * Initial great-circle bearing from the first point to the second, clockwise from north. atan2
     * returns -180..180, and adding 360 before % 360 moves it into 0..360. From (0, 0) to (0, 1),
     * y = sin 1° and x = 0, so the result is 90°; a raw -90° becomes 270°.
     */
    private fun calculateBearing(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val startLat = Math.toRadians(lat1)
        val endLat = Math.toRadians(lat2)
        val diffLon = Math.toRadians(lon2 - lon1)

        val y = sin(diffLon) * cos(endLat)
        val x = cos(startLat) * sin(endLat) - sin(startLat) * cos(endLat) * cos(diffLon)

        val bearing = Math.toDegrees(atan2(y, x))

        return (bearing + 360) % 360
    }

    /**
     * 通过角度和距离确定输入坐标
     */
    private fun calculateOffsetCoordinates(
        latitude1: Double,
        longitude1: Double,
        angle: Double,
        distance: Double
    ): Pair<Double, Double> {
        // Spherical destination formula. distance is in km and is divided by this radius to give
        // the angular distance d in radians. Going 0.2 km due north (angle 0) from latitude 0
        // gives d ≈ 3.14e-5 rad, so lat2 ≈ 0.0018° and the longitude stays the same.
        val R = 6371.0 // Earth radius in km

        val lat1 = Math.toRadians(latitude1)
        val lon1 = Math.toRadians(longitude1)

        val d = distance / R

        val lat2 = asin(sin(lat1) * cos(d) + cos(lat1) * sin(d) * cos(Math.toRadians(angle)))
        val lon2 = lon1 + atan2(
            sin(Math.toRadians(angle)) * sin(d) * cos(lat1),
            cos(d) - sin(lat1) * sin(lat2)
        )

        // Latitude comes first, which matches drawRadian reading result.first as latitude and
        // result.second as longitude.
        return Pair(Math.toDegrees(lat2), Math.toDegrees(lon2))
    }


    /**
     * Only a code-0 reply is used. The number is the remark of the first entry whose value is "4".
     * If no entry matches, the elvis return leaves serviceTel unchanged, so the call button keeps
     * re-requesting.
     */
    override fun onDataDictionarySuccess(data: ResultBean<ArrayList<DictionaryInfo>>) {
        if (data.code == 0) {
            serviceTel = data.data.firstOrNull { it.value == "4" }?.remark ?: return
        }
    }

    /**
     * The call button stays disabled while a dictionary request is pending, so repeated taps
     * cannot start more requests. Both finish and fail enable it again.
     */
    override fun onRequestBegin(presenter: Any?) {
        requireView().findViewById<MaterialButton>(R.id.call_cus_phone).isEnabled = false
    }

    override fun onRequestFinish(presenter: Any?) {
        requireView().findViewById<MaterialButton>(R.id.call_cus_phone).isEnabled = true
    }

    /**
     * A failure enables the button again but leaves serviceTel as it was, so while it is still
     * empty the next tap requests again.
     */
    override fun onFail(presenter: Any?, msg: String?) {
        requireView().findViewById<MaterialButton>(R.id.call_cus_phone).isEnabled = true
    }

}
