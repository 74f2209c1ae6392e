/*
 * Shows one customized bus line on an AMap map and lets the user pick a boarding station and a
 * drop-off station, then sends them to a ticket, signup or payment screen. Line data comes from
 * the JSON "LineBaseInfo" argument, or from a plate lookup when a "busPlateNumber" argument is
 * present, and both paths end in refresh. refresh builds new overlays, configures the map, labels
 * the buy button and, after 800 ms, calls resetMapRequest, which clears the overlays and requests
 * stations for the current direction. The radio group repeats that request when the direction
 * changes. upCarStation, downCarStation, lineDrivingDirection and current are shared by the
 * station dialogs, the date menu and both buy buttons. The presenters are bound in onCreate and
 * unbound in onDestroy, while the MapView gets the fragment's lifecycle calls.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.station

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.amap.api.maps.AMapOptions
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MyLocationStyle
import com.vellarex.customize.bus.http.bean.DynamicCarLinesResponse
import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.LineDirectionRequest
import com.vellarex.customize.bus.http.bean.LinePriceInfoRequest
import com.vellarex.customize.bus.http.bean.LinePriceInfoResponse
import com.vellarex.customize.bus.http.bean.PointLatLng
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.ScanRequestTicket
import com.vellarex.customize.bus.http.bean.Station
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.presenter.custom.line.LineBusPlateNumByLineInfoPresenter
import com.vellarex.customize.bus.http.presenter.custom.line.LinePriceInfoPresenter
import com.vellarex.customize.bus.http.presenter.custom.line.LineTracePointPresenter
import com.vellarex.ibd.base.domain.request.ShiftLineSellFirstDateReq
import com.vellarex.ibd.base.model.app.BaseModelApplication
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.cache.UserLocationCache
import com.vellarex.ibd.base.model.event.ClosePayResult
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.base.model.util.toIntSafely
import com.vellarex.ibd.base.model.weidget.navigation.NavigationPopupWindow
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.event.CloseLineStationEvent
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.recruit.ApplyRecruitFragment
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.ticket.BusLineStationPayFragment
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.ticket.flow.FlowScheduleTicketFragment
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.ticket.longterm.LongTermTicketFragment
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.ticket.shiftday.OneTermTicketFragment
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.ticket.shiftsection.ChangelessDateFragment
import com.vellarex.ibd.smart.model.custom.bus.util.getUpOrDownStationList
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 定制选择班次的详情显示
 */
class SelectStationFragment : BaseFragment(), LineTracePointPresenter.LineTracePointCallback,
    LineBusPlateNumByLineInfoPresenter.LineBusPlateNumByLineInfoCallback,
    LinePriceInfoPresenter.LinePriceInfoCallback {
    /**
     * Inflated in initRootView, which passes it the saved state. onResume, onPause and
     * onDestroyView forward their calls to it, so it must stay initialized for the whole view
     * lifetime.
     */
    private lateinit var mapView: MapView
    /**
     * Replaced on every refresh call. Its data feeds the station dialogs and showLineInfo, and
     * onFail checks whether it is initialized to tell if refresh has run yet.
     */
    lateinit var stationOverlay: StationOverlay
    /**
     * Recreated in refresh and filled with trace points by onTracePointSuccess.
     */
    private lateinit var lineOverlay: LineOverlay
    /**
     * Last device position, written by the my-location listener that refresh registers. It stays
     * null until the first fix arrives and is the origin for distances in showCurrentStation.
     */
    private var mLatLng: com.amap.api.maps.model.LatLng? = null
    lateinit var lineTracePointPresenter: LineTracePointPresenter
    lateinit var plateNumberByLineInfoPresenter: LineBusPlateNumByLineInfoPresenter
    /**
     * Set by the station dialogs, by showCurrentStation or by showLineInfo, and cleared by
     * showLineInfo when no single candidate exists. The buy buttons refuse to continue while
     * either station is null.
     */
    private var upCarStation: Station? = null
    private var downCarStation: Station? = null
    /**
     * 1 when left_rb is checked and 2 otherwise. It is sent as a string in requests and bundles,
     * and refresh resets it to 1.
     */
    var lineDrivingDirection: Int = 1
    private lateinit var mLinePriceInfoPresenter: LinePriceInfoPresenter

    @JvmField
    var lineInfo: DynamicCarLinesResponse? = null

    /**
     * Zero-based index of the date chosen in the tv_date menu. Screens that are opened receive it
     * as current + 1.
     */
    var current = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lets ClosePayResult and CloseLineStationEvent close this page. onDestroy
        // unregisters it.
        EventBus.getDefault().register(this)
        // Each presenter is bound to this fragment, which implements its callback interface. All
        // three share onFail, onRequestBegin and onRequestFinish.
        lineTracePointPresenter = LineTracePointPresenter()
        lineTracePointPresenter.bindView(this)
        plateNumberByLineInfoPresenter = LineBusPlateNumByLineInfoPresenter()
        plateNumberByLineInfoPresenter.bindView(this)
        mLinePriceInfoPresenter = LinePriceInfoPresenter()
        mLinePriceInfoPresenter.bindView(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        lineTracePointPresenter.unBindView()
        plateNumberByLineInfoPresenter.unBindView()
        mLinePriceInfoPresenter.unBindView()
    }

    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View =
            inflater!!.inflate(R.layout.custombus_framgnet_select_shift, container, false)
        // The privacy calls run before the map view is looked up. mapView.onCreate then receives
        // the saved instance state.
        MapsInitializer.updatePrivacyShow(
            context, true, true
        )
        MapsInitializer.updatePrivacyAgree(context, true)
        mapView = view.findViewById(R.id.mapView)
        mapView.onCreate(savedInstanceState)
        return view
    }

    @SuppressLint("SetTextI18n")
    override fun initChildView() {
        // Plate path: line info is fetched by plate number and the method returns early.
        // onPlateByLineInfoSuccess later calls refresh, so the date label and round-trip setup
        // below never run on this path.
        val busPlateNumber = arguments?.getString("busPlateNumber")
        if (!busPlateNumber.isNullOrEmpty()) {
            plateNumberByLineInfoPresenter.getPlateByLineInfo(ScanRequestTicket(busPlateNumber))
            return
        }
        // The checks below dereference lineInfo with !!, so this path expects the argument to
        // parse into an object.
        lineInfo =
            Gson().fromJson(arguments?.getString("LineBaseInfo"), DynamicCarLinesResponse::class.java)
        // The date picker appears only when allowBuyMaxDays is 1, directionType is "1" and
        // ticketType is "1". Otherwise tv_date stays hidden.
        if (lineInfo!!.allowBuyMaxDays == 1 && lineInfo!!.directionType == "1" && lineInfo!!.ticketType == "1") {
            getShiftLineSellFirstDate()
        } else {
            requireView().findViewById<TextView>(R.id.tv_date).visibility = View.GONE
        }

        // The same three conditions decide whether the round-trip button and its divider are
        // shown.
        if (lineInfo?.allowBuyMaxDays == 1 && lineInfo?.directionType == "1" && lineInfo?.ticketType == "1") {
            requireView().findViewById<TextView>(R.id.btn_roundTripTicket).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.divider23).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.btn_roundTripTicket).setOnClickListener {
                if (upCarStation == null) {
                    showLongToast("请选择上车点")
                    return@setOnClickListener
                }
                if (downCarStation == null) {
                    showLongToast("请选择下车点")
                    return@setOnClickListener
                }
                // Seq values are compared as integers. For example, boarding seq 3 with drop-off
                // seq 3 is rejected, and drop-off seq 4 passes.
                if (downCarStation!!.seq.toIntSafely() <= upCarStation!!.seq.toIntSafely()) {
                    showLongToast("下车站点必须在上车站点之后")
                    return@setOnClickListener
                }

                // When arguments exist, this is the fragment's own argument bundle. The values
                // written here stay in it and are overwritten on each tap.
                val bundle = arguments ?: Bundle()
                bundle.putString("UpStation", BaseModelApplication.getGson().toJson(upCarStation))
                bundle.putString("DownStation", BaseModelApplication.getGson().toJson(downCarStation))
                // The date index is passed on as one-based, so the first menu entry (current 0) is
                // sent as 1.
                bundle.putInt("current", current + 1)
                bundle.putString("LineDrivingDirection", lineDrivingDirection.toString())
                // The fast-double-click check keeps a rapid second tap from opening a second copy
                // of the screen.
                if (!BtnClickUtils.isFastDoubleClick()) {
                    openFragment(
                        requireContext(),
                        RoundTripTicketFragment::class.java.name,
                        "班次列表",
                        bundle
                    )
                }
            }
        } else {
            requireView().findViewById<TextView>(R.id.btn_roundTripTicket).visibility = View.GONE
            requireView().findViewById<View>(R.id.divider23).visibility = View.GONE
        }
        refresh(lineInfo)
    }

    private fun getShiftLineSellFirstDate() {
        // Runs in the fragment's lifecycle scope. The request uses lineUuid, or an empty string
        // when it is missing, and the direction value at launch time.
        lifecycleScope.launch {
            val request = ShiftLineSellFirstDateReq(
                lineInfo?.lineUuid ?: "",
                "$lineDrivingDirection"
            )
            val response: HttpResponse<String?> = safeRequest {
                fetchShiftLineSellFirstDate(request)
            }
            requireView().findViewById<TextView>(R.id.tv_date).visibility = View.VISIBLE
            // A null response body becomes an empty string before it is combined with
            // allowSearchMaxDays to build the date labels.
            val dateList = generateDateList(response.data ?: "", lineInfo!!.allowSearchMaxDays)
            val tvDate = requireView().findViewById<TextView>(R.id.tv_date)
            // current starts at 0, so the first label is shown until the user picks another one.
            tvDate.text = dateList[current]
            // Picking an entry updates the label and current. The buy buttons read current later
            // and pass on current + 1.
            createPopupMenu(
                requireContext(),
                requireView().findViewById(R.id.tv_date),
                dateList
            ) { index ->
                tvDate.text = dateList[index]
                current = index
            }
        }
    }

    override fun initListener() {
        // Changing direction clears both overlays and requests the stations for the new direction.
        // The chosen stations and their labels are left untouched here.
        requireView().findViewById<RadioGroup>(R.id.radioGroup)
            .setOnCheckedChangeListener { _, checkedId ->
                lineDrivingDirection = if (checkedId == R.id.left_rb) {
                    1
                } else {
                    2
                }
                resetMapRequest()
            }

        // Only markers that carry a Station object open the image or navigation view. Returning
        // true reports every marker click as handled.
        mapView.map.setOnMarkerClickListener {
            if (it.`object` is Station) {
                val station = it.`object` as Station
                openStationImage(station)
            }
            true
        }
        // This button applies the same station checks as the round-trip button before it chooses a
        // destination.
        requireView().findViewById<TextView>(R.id.btn_buy_ticket_next).setOnClickListener {
            if (upCarStation == null) {
                showLongToast("请选择上车点")
                return@setOnClickListener
            }
            if (downCarStation == null) {
                showLongToast("请选择下车点")
                return@setOnClickListener
            }
            if (downCarStation!!.seq.toIntSafely() <= upCarStation!!.seq.toIntSafely()) {
                showLongToast("下车站点必须在上车站点之后")
                return@setOnClickListener
            }
            val bundle = arguments ?: Bundle()
            bundle.putString("UpStation", BaseModelApplication.getGson().toJson(upCarStation))
            bundle.putString("DownStation", BaseModelApplication.getGson().toJson(downCarStation))
            bundle.putString("LineDrivingDirection", lineDrivingDirection.toString())
            // Routing order: lineClass "8" first requests a price, and the payment screen opens
            // from onPriceInfoSuccess. Next, lineType "1100" opens the signup screen. All other
            // lines are routed by dispatchType.
            if (lineInfo?.lineClass == "8") {
                mLinePriceInfoPresenter.getLinePriceInfo(
                    LinePriceInfoRequest(
                        downCarStation?.stationUuid ?: "",
                        lineDrivingDirection,
                        lineInfo?.lineUuid ?: "",
                        upCarStation?.stationUuid ?: ""
                    )
                )
            } else {
                // Signup also needs the raw station and line ids, and allowSingleMaxNum, which
                // defaults to 1 when missing.
                if (lineInfo!!.lineType == "1100") {
                    bundle.putString("upStationId", upCarStation?.stationUuid ?: "")
                    bundle.putString("downStationId", downCarStation?.stationUuid ?: "")
                    bundle.putString("lineUuid", lineInfo?.lineUuid ?: "")
                    bundle.putInt("allowSingleMaxNum", lineInfo?.allowSingleMaxNum ?: 1)
                    if (!BtnClickUtils.isFastDoubleClick()) {
                        openFragment(
                            requireContext(),
                            ApplyRecruitFragment::class.java.name,
                            "线路报名",
                            bundle
                        )
                    }
                } else {
                    // dispatchType "2" opens the flow ticket screen and "3" the long-term screen.
                    // Any other value falls through to the date-based screens.
                    when (lineInfo!!.dispatchType) {
                        "2" -> if (!BtnClickUtils.isFastDoubleClick()) {
                            openFragment(
                                requireContext(),
                                FlowScheduleTicketFragment::class.java.name,
                                "购票",
                                bundle
                            )
                        }

                        "3" -> if (!BtnClickUtils.isFastDoubleClick()) {
                            openFragment(
                                requireContext(),
                                LongTermTicketFragment::class.java.name,
                                "购票",
                                bundle
                            )
                        }

                        else -> {
                            // Single-day lines carry the chosen date index as current + 1. Other
                            // lines open ChangelessDateFragment without it.
                            if (lineInfo?.allowBuyMaxDays == 1) {
                                bundle.putInt("current", current + 1)
                                if (!BtnClickUtils.isFastDoubleClick()) {
                                    openFragment(
                                        requireContext(),
                                        OneTermTicketFragment::class.java.name,
                                        "购票",
                                        bundle
                                    )
                                }
                            } else {
                                if (!BtnClickUtils.isFastDoubleClick()) {
                                    openFragment(
                                        requireContext(),
                                        ChangelessDateFragment::class.java.name,
                                        "购票",
                                        bundle
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        // The boarding field opens model 1 of showStationChose, and the drop-off field opens model
        // 2.
        requireView().findViewById<TextView>(R.id.ed_up_bus).setOnClickListener {
            showStationChose(1)
        }

        requireView().findViewById<TextView>(R.id.ed_up_bus_station).setOnClickListener {
            showStationChose(2)
        }
    }

    /**
     * model 1 lists boarding stations, model 2 lists drop-off stations. For lineClass "8",
     * drop-off is limited to stations after the chosen boarding station, or after the one
     * nearest the user when none is chosen.
     */
    private fun showStationChose(model: Int) {
        val title = if (model == 1) "选择上车点" else "选择下车点"
        val stations = if (lineInfo?.lineClass == "8") {
            if (model == 1) {
                getUpOrDownStationList(model, stationOverlay.data)
            } else {
                // 只保留离当前位置最近的站点之后的下车点
                // A boarding station already chosen is kept. Only when none is chosen does
                // showCurrentStation pick the station nearest the last known location.
                val currentSeq = (upCarStation ?: showCurrentStation(stationOverlay.data)).seq.toIntSafely()
                // Example: when currentSeq is 3, only drop-off stations with seq 4 or higher
                // remain. When showCurrentStation supplied the station, it has also stored it as
                // upCarStation and written its name into ed_up_bus.
                getUpOrDownStationList(model, stationOverlay.data).filter {
                    it.seq.toIntSafely() > currentSeq
                }
            }

        } else {
            getUpOrDownStationList(model, stationOverlay.data)
        }
        // An empty list shows no dialog and leaves the current choices unchanged.
        if (stations.isNotEmpty()) {
            // Each label is " seq.name". The tapped row index maps straight back to stations[it],
            // and the same label is written into the field.
            val convertToInsectTitle = stations.map {
                " ${it.seq}.${it.stationName}"
            }.toTypedArray()
            val build = AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setSingleChoiceItems(convertToInsectTitle, 0) { dialog, it ->
                    if (1 == model) {
                        upCarStation = stations[it]
                        requireView().findViewById<TextView>(R.id.ed_up_bus).text =
                            convertToInsectTitle[it]
                    } else {
                        downCarStation = stations[it]
                        requireView().findViewById<TextView>(R.id.ed_up_bus_station).text =
                            convertToInsectTitle[it]
                    }
                    dialog?.dismiss()
                }
                .create()
            build.setCancelable(true)
            build.show()
        }
    }

    /**
     * Both events close this page on the main thread, for example after payment or when the line
     * page has to close.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventPay(event: ClosePayResult) {
        finishThis()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closeStationPageEvent(event: CloseLineStationEvent) {
        finishThis()
    }

    @SuppressLint("SetTextI18n")
    internal fun showLineInfo() {
        // A station is filled in only when exactly one candidate exists. With two boarding
        // candidates, for example, the boarding field and upCarStation are both cleared.
        val listOfStations = stationOverlay.data

        if (listOfStations.isNotEmpty()) {
            // 上车点
            val upOfStations = getUpOrDownStationList(1, listOfStations)
            if (upOfStations.isNotEmpty() && upOfStations.size == 1) {
                upCarStation = upOfStations.first()
                requireView().findViewById<TextView>(R.id.ed_up_bus).text = upCarStation!!.stationName
            } else {
                upCarStation = null
                requireView().findViewById<TextView>(R.id.ed_up_bus).text = null
            }
            // 下车点
            val downOfStations = getUpOrDownStationList(2, listOfStations)

            if (downOfStations.isNotEmpty() && downOfStations.size == 1) {
                // With exactly one element, last() returns the same station as first().
                downCarStation = downOfStations.last()
                requireView().findViewById<TextView>(R.id.ed_up_bus_station).text =
                    downCarStation!!.stationName
            } else {
                downCarStation = null
                requireView().findViewById<TextView>(R.id.ed_up_bus_station).text = null
            }
        } else {
            upCarStation = null
            requireView().findViewById<TextView>(R.id.ed_up_bus).text = null
            downCarStation = null
            requireView().findViewById<TextView>(R.id.ed_up_bus_station).text = null
        }
    }

    /**
     * Stations with photos open the image page, which gets the station as JSON under "object2" and
     * the photo list under "object". Stations without photos open navigation from the cached user
     * location to the station coordinates.
     */
    private fun openStationImage(it: Station) {
        val pdfImage = it.photos
        if (pdfImage != null && pdfImage.isNotEmpty()) {
            val bundle = Bundle()
            val toTypedArray: Array<String> = pdfImage.toTypedArray()
            bundle.putString("object2", Gson().toJson(it))
            bundle.putStringArray("object", toTypedArray)
            if (!BtnClickUtils.isFastDoubleClick()) {
                openFragment(
                    requireContext(),
                    StationImageFragment::class.java.name,
                    "站点图片",
                    bundle
                )
            }
        } else {
            val locationLatLng = UserLocationCache.getLocationLatLng()
            val location1 = doubleArrayOf(locationLatLng.latitude, locationLatLng.longitude)
            val location2 = doubleArrayOf(it.lat.toDouble(), it.lng.toDouble())
            NavigationPopupWindow(requireContext(), location1, location2, "2").show()
        }
    }

    override fun onRequestBegin(presenter: Any?) {
    }

    /**
     * Only code 0 draws the route. Any other code is ignored without a message.
     */
    override fun onTracePointSuccess(data: ResultBean<ArrayList<PointLatLng>>) {
        if (data.code == 0) {
            lineOverlay.setData(data.data)
        }
    }

    override fun onRequestFinish(presenter: Any?) {
    }

    /**
     * Failures only matter before the first refresh has created stationOverlay. The page then
     * shows the message, or a default text, and closes. Later failures from any presenter are
     * ignored.
     */
    override fun onFail(presenter: Any?, msg: String?) {
        if (!::stationOverlay.isInitialized) {
            showLongToast(if (msg.isNullOrEmpty()) "线路信息错误" else msg)
            finishThis()
        }
    }

    /**
     * Linear scan that needs a non-empty list, because it starts from arr[0]. The strict
     * comparison keeps the earlier station on ties, so distances 500, 200, 200 pick the second
     * station. As side effects it writes the name into ed_up_bus and sets upCarStation.
     */
    internal fun showCurrentStation(arr: List<Station>): Station {
        var nearest = arr[0]
        var minDistance =
            AMapUtils.calculateLineDistance(mLatLng, LatLng(nearest.lat.toDouble(), nearest.lng.toDouble()))
        for (station in arr) {
            val distance =
                AMapUtils.calculateLineDistance(mLatLng, LatLng(station.lat.toDouble(), station.lng.toDouble()))
            if (minDistance > distance) {
                minDistance = distance
                nearest = station
            }
        }
        requireView().findViewById<TextView>(R.id.ed_up_bus).text = nearest.stationName
        upCarStation = nearest
        return nearest
    }


    /**
     * Code 0 stores the line and refreshes the page. Any other code shows an error and closes the
     * page.
     */
    override fun onPlateByLineInfoSuccess(data: ResultBean<DynamicCarLinesResponse>) {
        if (data.code == 0) {
            lineInfo = data.data
            refresh(lineInfo)
        } else {
            showLongToast("线路信息错误")
            finishThis()
        }


    }

    /***
     * 开始更新部分数据
     */
    @SuppressLint("SetTextI18n")
    fun refresh(lineInfo: DynamicCarLinesResponse?) {
        // Each call builds new overlays on the same map view and replaces both references.
        lineOverlay = LineOverlay(mapView)
        stationOverlay = StationOverlay(mapView)
        // The camera moves to the cached user location at zoom 12, which lies within the 10 to 19
        // range set below.
        mapView.map.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                UserLocationCache.getLocationLatLng(),
                12f
            )
        )
        val myLocationStyle = MyLocationStyle()
        // Location updates come every 3000 ms. The zero-alpha stroke and fill colors make the
        // accuracy circle invisible.
        myLocationStyle.interval(3000)
        myLocationStyle.myLocationIcon(
            BitmapDescriptorFactory.fromResource(
                R.drawable.ic_map_locked
            )
        )
        myLocationStyle.myLocationType(5)
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0))
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0))
        myLocationStyle.showMyLocation(true)
        // true装置用户的位置，并显示小蓝点在地图上
        mapView.map.apply {
            minZoomLevel = 10f
            maxZoomLevel = 19f
            uiSettings.apply {
                isZoomControlsEnabled = false
                isTiltGesturesEnabled = false
                isCompassEnabled = true
                isScaleControlsEnabled = true
                logoPosition = AMapOptions.LOGO_POSITION_BOTTOM_RIGHT
                isGestureScaleByMapCenter = true
            }
            mapType = 5
            isMyLocationEnabled = true
            setMyLocationStyle(myLocationStyle)
            // Each refresh call adds one more listener. All of them write the same field.
            addOnMyLocationChangeListener {
                mLatLng = LatLng(it.latitude, it.longitude)
            }
        }

        // The null check comes after the map setup, so the map is configured even when the page
        // then closes.
        if (lineInfo == null) {
            showLongToast("线路信息错误")
            finishThis()
            return
        }

        // The direction selector is shown only for directionType "1". Both branches reset the
        // direction to 1.
        if (lineInfo.directionType == "1") {
            requireView().findViewById<RadioGroup>(R.id.radioGroup).visibility = View.VISIBLE
            lineDrivingDirection = 1
        } else {
            requireView().findViewById<RadioGroup>(R.id.radioGroup).visibility = View.GONE
            lineDrivingDirection = 1
        }

        // Signup lines keep their own label. For other lines the label follows ticketType, and
        // lineClass "8" overrides it.
        if (lineInfo.lineType == "1100") {
            // 立即报名
            requireView().findViewById<TextView>(R.id.btn_buy_ticket_next).text = "我要报名"
        } else {
            if (lineInfo.ticketType == "1") {
                requireView().findViewById<TextView>(R.id.btn_buy_ticket_next).text = "单程购票"
            } else {
                requireView().findViewById<TextView>(R.id.btn_buy_ticket_next).text = "订票"
            }
            if (lineInfo.lineClass == "8") {
                requireView().findViewById<TextView>(R.id.btn_buy_ticket_next).text = "购票"
            }
        }
        // The station request runs 800 ms later. resetMapRequest clears the overlays created above
        // before it requests data.
        postDelayed(
            Runnable { resetMapRequest() }, 800
        )
    }

    /**
     * Only the first price entry is passed on. The bundle is new rather than the fragment's
     * arguments, its station keys are "upStation" and "downStation", and "lineType" holds the
     * driving direction.
     */
    override fun onPriceInfoSuccess(data: ResultBean<ArrayList<LinePriceInfoResponse>>) {
        if (data.code == 0) {
            val bundle = Bundle()
            val gson = Gson()
            bundle.putString("LINE_PRICE_INFO", Gson().toJson(data.data[0]))
            bundle.putString("lineBusPlate", arguments?.getString("busPlateNumber") ?: "")
            bundle.putString("lineName", lineInfo?.lineName)
            bundle.putString("lineType", lineDrivingDirection.toString())
            bundle.putString("lineUuid", lineInfo?.lineUuid)
            bundle.putString("upStation", gson.toJson(upCarStation))
            bundle.putString("downStation", gson.toJson(downCarStation))
            if (!BtnClickUtils.isFastDoubleClick()) {
                openFragment(
                    requireContext(),
                    BusLineStationPayFragment::class.java.name,
                    "购票",
                    bundle
                )
            }
        } else {
            // A failed price request only shows the server message and stays on this page.
            showShortToast(data.message)
        }
    }

    private fun resetMapRequest() {
        // Both overlays are cleared first, so markers from the previous direction do not remain
        // while the new request runs.
        stationOverlay.removeAllMarkers()
        lineOverlay.removeAllMarkers()
        requestLineStation(LineDirectionRequest(lineInfo?.lineUuid ?: "", "$lineDrivingDirection"))
    }

    private fun requestLineStation(parameter: LineDirectionRequest) {
        // The coroutine runs on the main dispatcher in the lifecycle scope and is cancelled with
        // it.
        lifecycleScope.launch(Dispatchers.Main) {
            fetchLineStation(parameter)
        }
    }

    private inline fun <T> createPopupMenu(
        context: Context,
        anchorView: TextView,
        data: List<T>,
        crossinline onItemSelected: (Int) -> Unit
    ): PopupMenu {
        // Empty data shows the "暂无数据" text, removes the click listener and returns a menu that is
        // never shown.
        if (data.isEmpty()) {
            anchorView.text = "暂无数据"
            anchorView.setOnClickListener(null)
            return PopupMenu(context, anchorView)
        }
        val popupMenu = PopupMenu(context, anchorView)
        // Each item's id equals its list index, so the selected item's itemId is handed back as
        // that index.
        data.forEachIndexed { index, item ->
            popupMenu.menu.add(0, index, 0, item.toString())
        }
        // Tapping the anchor opens the menu. The selection callback is crossinline because it runs
        // inside the listener lambda.
        anchorView.setOnClickListener { popupMenu.show() }
        popupMenu.setOnMenuItemClickListener { menuItem ->
            onItemSelected(menuItem.itemId)
            true
        }
        return popupMenu
    }

    override fun onResume() {
        super.onResume()
        // The MapView follows the fragment's resume and pause so that the map starts and stops
        // with the page.
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onDestroyView() { //销毁地图
        // The map is destroyed before super.onDestroyView, while the view tree still exists.
        mapView.onDestroy()
        super.onDestroyView()
    }
}
