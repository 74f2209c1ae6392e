/*
 * Runs a ticket-booking screen for one line, from a boarding station to an alighting station that
 * arrive as JSON arguments along with the line details. initChildView reads those arguments and
 * fills the station and time labels. Once the shift list loads, it sets up the map, draws an arc
 * between the stations and requests today's tickets. onLineTicketSuccess stores the tickets, and
 * setPriceInfo prices the current passenger counts. The counts, the chosen ticket and the two
 * station fields are shared state read by the price, seat-check and order requests. Buying runs in
 * order: local checks, a seat request that may swap in a suggested station, a login check, a
 * confirmation dialog, then the order, whose success opens the order details and closes this page.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV3

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.model.ArcOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.MyLocationStyle
import com.vellarex.customize.bus.http.bean.ConnectionAreaOrderCanBuyRequest
import com.vellarex.customize.bus.http.bean.DataDictionaryRequest
import com.vellarex.customize.bus.http.bean.DictionaryInfo
import com.vellarex.customize.bus.http.bean.DynamicCarLinesResponse
import com.vellarex.customize.bus.http.bean.FlexibilityCalculatePriceRequest
import com.vellarex.customize.bus.http.bean.FlowScheduleLineTicketRequest
import com.vellarex.customize.bus.http.bean.OrderBuyRequest
import com.vellarex.customize.bus.http.bean.OrderByResponse
import com.vellarex.customize.bus.http.bean.PassengerInfo
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.ShiftTicketInfo
import com.vellarex.customize.bus.http.bean.ShiftsListResponse
import com.vellarex.customize.bus.http.bean.ShiftsTime
import com.vellarex.customize.bus.http.bean.Station
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.presenter.card.DataDictionaryPresenter
import com.vellarex.customize.bus.http.presenter.custom.dynamic.DynamicOrderBuyPresenter
import com.vellarex.customize.bus.http.presenter.custom.line.FlowScheduleLineTicketPresenter
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.cache.UserLocationCache
import com.vellarex.ibd.base.model.cache.UserLoginCache
import com.vellarex.ibd.base.model.util.dp2px
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.mToKm
import com.vellarex.ibd.base.model.util.toDoubleSafely
import com.vellarex.ibd.base.model.util.toIntSafely
import com.vellarex.ibd.base.model.util.showAlertDialog
import com.vellarex.ibd.base.model.util.getTimeToString
import com.vellarex.ibd.base.model.util.dateFormatDate
import com.vellarex.ibd.base.model.util.getFullPath
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.base.model.webview.WebViewFragment
import com.vellarex.ibd.base.model.weidget.customBottomSheetDialog
import com.vellarex.ibd.base.model.weidget.navigation.NavigationPopupWindow
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.databinding.CustomSelectTimeDialogBinding
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.MapDialogFragment
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.bean.buildNotRealNamePassengerArray
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.passenger.ChoseStationMarkerOverlay
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.passenger.PassengerChoseDialogView
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV2.PassengerChoseBottomSheetDialog
import com.vellarex.ibd.smart.model.custom.bus.modular.order.details.OrderDetailManagerFragment
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import org.threeten.bp.LocalTime

/**
 * Serves as the view for three presenters at once; onFail shows any presenter's error as a toast,
 * and onRequestBegin and onRequestFinish do nothing.
 */
class DynamicPassengerChoseV3Fragment: BaseFragment(),
    DynamicOrderBuyPresenter.DynamicOrderBuyCallback,
    FlowScheduleLineTicketPresenter.FlowScheduleLineTicketCallback,
    DataDictionaryPresenter.DataDictionaryCallback{

    /**
     * Needs this fragment's onCreate, onResume, onPause and onDestroy forwarded to it; the
     * lifecycle overrides below do that.
     */
    private lateinit var mapView: MapView

    /**
     * When the seat check returns status 2, this is replaced by the server's nearStation, so the
     * order built afterwards uses the suggested station.
     */
    private lateinit var downStation: Station

    /**
     * When the seat check returns status 1, this is replaced by the server's nearStation; its
     * marker is the only one that opens navigation.
     */
    private lateinit var upStation: Station

    /**
     * Created and bound in onCreate, before initChildView issues the ticket request through it.
     */
    private lateinit var ticketPresenter: FlowScheduleLineTicketPresenter

    /**
     * Has the same binding lifetime as ticketPresenter; it sends the order only after the
     * confirmation dialog is accepted.
     */
    private lateinit var dynamicOrderBuyPresenter: DynamicOrderBuyPresenter

    /**
     * Each successful ticket response replaces its contents. getChoseSellTicket searches it by
     * date, so an empty list leaves choseTicket null and the buy button refuses to proceed.
     */
    private val lineTicketList = arrayListOf<ShiftTicketInfo>()


    /**
     * Created lazily on first use in onCreate, where it is bound; both dictionary requests go
     * through it and are answered in onDataDictionarySuccess.
     */
    private val dataDictionaryPresenter: DataDictionaryPresenter by lazy { DataDictionaryPresenter() }

    //线路详情
    lateinit var lineDetails: DynamicCarLinesResponse

    //选中的日期
    private var choseDay: String? = null

    //选中的车票
    private var choseTicket: ShiftTicketInfo? = null

    //班次明细
    private val shiftArray = arrayListOf<ShiftsListResponse>()

    //是否勾选了 购票后要阅读同意的 协议
    private var whetherTheProtocolIsSelected = false

    //成人数量
    var numberOfAdults: Int = 1
    //儿童数量
    var numberOfChildTickets: Int = 0

    //儿童票的显示设置
    private var showChildrenOrNot: Boolean = false

    /**
     * Filled from the dictionary entry whose value is flexiableChildPassagerDes; stays empty if no
     * response carries that entry.
     */
    private var flexiableChildPassagerDes = ""

    private var allowSingleMaxNum: Int = 0

    /**
     * Presenters are bound for the fragment's whole lifetime, from onCreate to onDestroy, which
     * outlasts any single view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dynamicOrderBuyPresenter = DynamicOrderBuyPresenter()
        dynamicOrderBuyPresenter.bindView(this)

        ticketPresenter = FlowScheduleLineTicketPresenter()
        ticketPresenter.bindView(this)

        dataDictionaryPresenter.bindView(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        dynamicOrderBuyPresenter.unBindView()
        ticketPresenter.unBindView()
        dataDictionaryPresenter.unBindView()
    }


    override fun initRootView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val view = inflater?.inflate(R.layout.custom_fragment_dynamic_passenger_v3, container, false)

        // The AMap SDK expects privacy consent to be recorded before a map is created, so these
        // calls come before mapView.onCreate.
        MapsInitializer.updatePrivacyShow(context, true, true)
        MapsInitializer.updatePrivacyAgree(context, true)

        // The layout must contain a MapView with this id; a null inflater leaves view null and the
        // !! throws.
        mapView = view!!.findViewById(R.id.mapView)
        mapView.onCreate(savedInstanceState)

        return view
    }

    override fun initChildView() {
        super.initChildView()

        val gson = Gson()

        // Two dictionary codes are requested; onDataDictionarySuccess looks for the same three
        // entries in each answer.
        dataDictionaryPresenter.getDictionaryInfo(DataDictionaryRequest("PCBSAM"))
        dataDictionaryPresenter.getDictionaryInfo(DataDictionaryRequest("YDDV"))


        // The line and both stations arrive as Gson JSON strings under LineBaseInfo, upStation and
        // downStation; every later method assumes these three fields are set here.
        lineDetails = gson.fromJson(
            arguments?.getString("LineBaseInfo"),
            DynamicCarLinesResponse::class.java
        )

        upStation = gson.fromJson(
            requireArguments().getString("upStation"),
            Station::class.java
        )

        downStation = gson.fromJson(
            requireArguments().getString("downStation"),
            Station::class.java
        )

        requireView().findViewById<TextView>(R.id.tv_up_station).text =
            upStation.stationName
        requireView().findViewById<TextView>(R.id.tv_down_station).text =
            downStation.stationName

        val shiftTime = requireArguments().getString("shiftTime", "")

        // Today's formatted date followed by the shiftTime argument; the buy button's empty-text
        // check reads this label.
        requireView().findViewById<TextView>(R.id.ed_departure_time).text =
            "${getTimeToString(dateFormatDate = dateFormatDate)} $shiftTime"

        // Straight-line distance in metres between the two stations, not a road distance; it is
        // truncated to Int before mToKm formats it.
        val distance = AMapUtils.calculateLineDistance(
            LatLng(
                upStation.lat.toDoubleSafely(),
                upStation.lng.toDoubleSafely()
            ),
            LatLng(
                downStation.lat.toDoubleSafely(),
                downStation.lng.toDoubleSafely()
            )
        )

        requireView().findViewById<TextView>(R.id.tv_mileage).text =
            "预估全程" + mToKm(distance.toInt().toString())

        // The map setup and the ticket request run only in onSuccess; onError is an empty lambda,
        // so nothing here reacts to a failed load. Inside, the ticket request uses the stations'
        // tag as ids when ridingMode is "1" (tag must then be non-null or !! throws) and
        // stationUuid otherwise. It passes today's formatted date for both date arguments, and
        // choseDay is set to that same string so getChoseSellTicket can match tickets by it.
        requestShifts(lineDetails.lineUuid, onError = {}, onSuccess = {
            //儿童票的显示设置
            if (lineDetails.enableChildTicket == "1"){
                // Any value other than "1" keeps child tickets hidden, which drops children from
                // the passenger array, the rider label and the local price.
                showChildrenOrNot = true
            }

            val aMap = mapView.map

            //初始化地图控制器对象
            val mUiSettings = aMap.uiSettings
            mUiSettings.isZoomControlsEnabled = false
            mUiSettings.isTiltGesturesEnabled = false
            mUiSettings.isCompassEnabled = true
            mUiSettings.isScaleControlsEnabled = true
            mUiSettings.isGestureScaleByMapCenter = true

            //高德地图之用户定位
            val myLocationStyle = MyLocationStyle()
            myLocationStyle.myLocationType(6)
            myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
            myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色
            aMap.setMyLocationEnabled(true)
            aMap.myLocationStyle = myLocationStyle
            ChoseStationMarkerOverlay(mapView, true).apply {
                setStation(upStation, downStation)
            }

            mapView.map.setOnMapLoadedListener {
                // Drawing waits for the map-loaded callback, and the logo is lifted 24dp from the
                // bottom edge.
                mapView.map.uiSettings.setLogoBottomMargin(dp2px(requireContext(), 24f).toInt())

                drawRadian(
                    LatLng(upStation.lat.toDoubleSafely(), upStation.lng.toDoubleSafely()),
                    LatLng(
                        downStation.lat.toDoubleSafely(),
                        downStation.lng.toDoubleSafely()
                    )
                )

                // Bounds hold just the two stations, and the camera fits them with 120dp padding
                // so both ends of the arc stay on screen.
                val builder = LatLngBounds.Builder().apply {
                    include(LatLng(upStation.lat.toDoubleSafely(), upStation.lng.toDoubleSafely()))
                    include(
                        LatLng(
                            downStation.lat.toDoubleSafely(),
                            downStation.lng.toDoubleSafely()
                        )
                    )
                }
                mapView.map.animateCamera(
                    CameraUpdateFactory.newLatLngBounds(
                        builder.build(), dp2px(requireContext(), 120f).toInt()
                    )
                )
            }

            mapView.map.setOnMarkerClickListener {
                (it?.`object` as? Station)?.let { station ->

                    if(station.stationUuid == upStation.stationUuid){
                        //点击的是上车点
                        val locationLatLng = UserLocationCache.getLocationLatLng()
                        // Only a tap on the boarding-station marker does anything: it opens
                        // navigation from the user's cached location to the boarding station.
                        // Markers without a Station object, or for the alighting station, are
                        // ignored.
                        val allUserPoint =
                            doubleArrayOf(locationLatLng.latitude, locationLatLng.longitude)
                        val upRegionPoint = doubleArrayOf(
                            upStation.lat.toDoubleSafely(),
                            upStation.lng.toDoubleSafely()
                        )

                        NavigationPopupWindow(requireContext(), allUserPoint, upRegionPoint , "2").show()

                    }

                }

                // Returns true for every marker, marking the click as handled so the map's own
                // marker behaviour does not run.
                return@setOnMarkerClickListener true
            }



            choseDay = getTimeToString(dateFormatDate = dateFormatDate)

            //上车点的站点  区分是流水线的 还是动态拼车的  流水线的站点ID查的是tag 动态拼车的站点ID查的是stationUuid
            val upStationId = if(lineDetails.ridingMode == "1") upStation.tag!!  else upStation.stationUuid

            //下车点的站点  区分是流水线的 还是动态拼车的  流水线的站点ID查的是tag 动态拼车的站点ID查的是stationUuid
            val downStationId = if(lineDetails.ridingMode == "1") downStation.tag!!  else downStation.stationUuid

            ticketPresenter.getLineTicket(
                FlowScheduleLineTicketRequest(
                    lineDetails.lineUuid,
                    "1",
                    upStationId,
                    downStationId,
                    getTimeToString(dateFormatDate = dateFormatDate),
                    getTimeToString(dateFormatDate = dateFormatDate)
                )
            )
        })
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
        // The MapView is created per view in initRootView, so it is destroyed with the view,
        // before super tears the view down.
        mapView.onDestroy()
        super.onDestroyView()
    }

    override fun initListener() {
        super.initListener()

        requireView().findViewById<TextView>(R.id.tv_agreement).setOnClickListener {
            // Opens only when the line has an agreement path; getFullPath turns it into the web
            // page URL, and a fast double tap is ignored.
            if(lineDetails.ticketAgreement.isNotEmpty()){
                val fullUrl = lineDetails.ticketAgreement.getFullPath()
                val bundle = Bundle().apply {
                    putString("url", fullUrl)
                }
                if (!BtnClickUtils.isFastDoubleClick()) {
                    openFragment(requireContext(), WebViewFragment::class.java.name, "购票协议", bundle)
                }
            }

        }

        // Opens the passenger-count sheet; confirming it reprices the order.
        requireView().findViewById<LinearLayout>(R.id.ll_no_auth_passenger).setOnClickListener {
            showBottomSheetDialog()
        }

        // Checks run in this order, and the first failure shows a toast and stops: the departure
        // label, the agreement checkbox, then a ticket matched for today.
        requireView().findViewById<MaterialButton>(R.id.tv_Buy_tickets).setOnClickListener {

            if (requireView().findViewById<TextView>(R.id.ed_departure_time).text.toString()
                    .trim().isEmpty()
            ) {
                showLongToast("请选择时间")
                return@setOnClickListener
            }

            if (!requireView().findViewById<CheckBox>(R.id.cb_agreement).isChecked) {
                showLongToast("请阅读并同意购票协议")
                return@setOnClickListener
            }

            if (choseTicket == null) {
                showLongToast("暂无车票信息")
                return@setOnClickListener
            }

            // The seat check runs before the login check, so a logged-out user sees seat problems
            // first; a failed request's message arrives here as toast text.
            getDepartureSeatSurplus({
                showLongToast(it)
            }) {
                if (UserLoginCache.isLogin()) {
                    showAlertDialog(title = "购票说明", message = lineDetails.lineContext, ok = "确认" to {
                        // Built when the order is confirmed from the current counts; the order's
                        // departure strings and shiftTaskUuid come from getDepartureTime, the
                        // ShiftsTime stored on the departure label's tag.
                        val passengerInfoArray = getPassengerArray()

                        // ticketPrice is taken from the displayed total, so it is whatever
                        // setPriceInfo last wrote. choseTicket was checked before the seat
                        // request.
                        dynamicOrderBuyPresenter.dynamicOrderBuy(
                            OrderBuyRequest(
                                departureTime = "${getTimeToString(dateFormatDate = dateFormatDate)} ${getDepartureTime()?.shiftTime}",
                                distance = "",
                                downStationName = downStation.stationName,
                                downStationUuid = downStation.stationUuid,
                                duration = "",
                                enclosure = "",
                                estimate = requireView().findViewById<TextView>(R.id.tv_money_sum)
                                    .text.toString(),
                                lineUuid = lineDetails.lineUuid,
                                passengerArray = passengerInfoArray,
                                remark = "",
                                ticketId = choseTicket!!.ticketId,
                                upStationName = upStation.stationName,
                                upStationUuid = upStation.stationUuid,
                                departureTimeStr = "${getTimeToString(dateFormatDate = dateFormatDate)} ${getDepartureTime()?.shiftTime}",
                                lineType = "1",

                                upDispatchUuid = upStation.tag ?: "",

                                downDispatchUuid = downStation.tag ?: "",

                                //上车点的 经纬度
                                upLat = upStation.lat,
                                upLng = upStation.lng,
                                //下车点的 经纬度
                                downLat = downStation.lat,
                                downLng = downStation.lng,
                                shiftTaskUuid = getDepartureTime()?.shiftId ?: "",
                                busMode = "1"
                            )
                        )
                    })
                } else {
                    // A logged-out user is only sent to login; tapping buy again repeats the whole
                    // check sequence.
                    showLongToast("请先登录")
                    UserLoginCache.openLogin(context)
                }

            }

        }
    }

    /**
     * Builds one nameless passenger entry per adult, then appends entries tagged "2" for children
     * only when child tickets are shown. For example, 2 adults and 1 child give 3 entries, or 2
     * when children are hidden.
     */
    private fun getPassengerArray(): ArrayList<PassengerInfo> {
        //不实名
        val adultOfIds =
            buildNotRealNamePassengerArray(numberOfAdults)

        if (showChildrenOrNot && numberOfChildTickets > 0 ){
            adultOfIds.addAll(
                buildNotRealNamePassengerArray(numberOfChildTickets, "2")
            )
        }

        return adultOfIds
    }

    /**
     * Asks the server whether the chosen shift can still be booked between the current stations.
     * Status 0 calls onSuccess directly; status 1 or 2 calls it after the user accepts a suggested
     * station; a failed request passes its message to onError; any other status does nothing.
     */
    private fun getDepartureSeatSurplus(
        onError: (msg: String) -> Unit,
        onSuccess: () -> Unit
    ) {
        // departureTimeUuid is empty when the departure label carries no ShiftsTime tag.
        val params = ConnectionAreaOrderCanBuyRequest(
            lineUuid = lineDetails.lineUuid,

            departureTimeUuid = getDepartureTime()?.shiftId ?: "",

            upStationUuid = upStation.stationUuid,
            downStationUuid = downStation.stationUuid
        )

        // Runs in lifecycleScope, so the coroutine is cancelled if the fragment is destroyed
        // mid-request.
        lifecycleScope.launch {
            val resultBean = safeRequest {
                fetchConnectionAreaOrderCanBuy(params)
            }

            if (resultBean.isSuccessful()) {
                // Counts children too when they are shown, matching the passenger array sent with
                // the order.
                val adultOfIds = getPassengerArray()
                // ticketCount is treated as the seats still free. 0 stops with a no-seats dialog,
                // and a value below the passenger count stops with the maximum allowed; for
                // example, 3 passengers against ticketCount 2 shows a maximum of 2.
                val alreadyBoughtNumber = resultBean.data!!.ticketCount.toIntSafely()

                if (alreadyBoughtNumber == 0) {
                    showAlertDialog(title = "提示", message = "当前班次已无空座位, 请选择其他班次")
                    return@launch
                }

                if (alreadyBoughtNumber < adultOfIds.size) {
                    showAlertDialog(
                        title = "提示",
                        message = "座位数不足, 当前最大选择${alreadyBoughtNumber}个座位"
                    )
                    return@launch
                }

                // Station problems are reported only after the seat counts pass, so a full shift
                // is reported before an unusable station.
                when (resultBean.data!!.status) {
                    "0" -> {
                        //可用
                        onSuccess()
                    }
                    "1" -> {
                        //上车不可用
                        MapDialogFragment
                            .getInstances(
                                msg = "当前上车站[${upStation.stationName}]不可用, 为您推荐最近的站点[${resultBean.data!!.nearStation.stationName}]",
                                station = Gson().toJson(resultBean.data!!.nearStation)
                            ).show(requireActivity().supportFragmentManager, "MapDialogFragment")

                        // Waits for a result under requestKey on parentFragmentManager, scoped to
                        // the view lifecycle; when it arrives, the boarding station is swapped and
                        // the purchase continues.
                        parentFragmentManager.setFragmentResultListener(
                            "requestKey",
                            viewLifecycleOwner
                        ) { requestKey, _ ->
                            when (requestKey) {
                                "requestKey" -> {
                                    // After this swap, the confirmation, the order and any later
                                    // price request use the suggested boarding station.
                                    upStation = resultBean.data!!.nearStation
                                    onSuccess()
                                }
                                else -> {

                                }
                            }
                        }


                    }
                    "2" -> {
                        //下车不可用
                        MapDialogFragment
                            .getInstances(
                                msg = "当前下车站[${downStation.stationName}]不可用, 为您推荐最近的站点[${resultBean.data!!.nearStation.stationName}]",
                                station = Gson().toJson(resultBean.data!!.nearStation)
                            ).show(requireActivity().supportFragmentManager, "MapDialogFragment")

                        // Mirrors the status 1 branch, but for the alighting station.
                        parentFragmentManager.setFragmentResultListener(
                            "requestKey",
                            viewLifecycleOwner
                        ) { requestKey, _ ->
                            when (requestKey) {
                                "requestKey" -> {
                                    // After this swap, the order and any later price request use
                                    // the suggested alighting station.
                                    downStation = resultBean.data!!.nearStation

                                    onSuccess()
                                }
                                else -> {

                                }
                            }
                        }
                    }
                }
            } else {
                // Only the server message is passed on; the buy click shows it as a toast.
                onError(resultBean.message)
            }
        }
    }

    private fun requestShifts(
        lineUuid: String,
        onError: () -> Unit,
        onSuccess: () -> Unit
    ) {
        // The loading state is shown before loadShifts runs on the main dispatcher, and loadShifts
        // receives both callbacks.
        showPageLoadingStatus()
        lifecycleScope.launch(Dispatchers.Main) {
            loadShifts(lineUuid, onSuccess, onError)
        }
    }

    /**
     * 选择乘客人数的BottomSheetDialog
     */
    private fun showBottomSheetDialog() {

        // The sheet is capped by lineDetails.allowSingleMaxNum and opens with the current counts,
        // so reopening shows the last choice; confirming stores both counts and calls
        // setPriceInfo.
        PassengerChoseBottomSheetDialog.newInstance(lineDetails.allowSingleMaxNum,
            showChildrenOrNot,numberOfAdults, numberOfChildTickets)
            .apply {
                setOnAffirmClick { adultsSum, childrenSum ->

                    numberOfAdults = adultsSum
                    numberOfChildTickets = childrenSum

                    //改变UI显示价钱
                    setPriceInfo()
                }
            }
            .show(requireActivity().supportFragmentManager, "MyBottomSheetDialog")

    }

    private fun showPassengerChooseDialog() {
        try{

            var dialog: AlertDialog

            val passengerChoseDialogView =
                PassengerChoseDialogView(
                    requireContext(),
                    numberOfAdults,
                    numberOfChildTickets,
                    showChildrenOrNot,
                    flexiableChildPassagerDes,
                    allowSingleMaxNum
                )

            dialog = AlertDialog.Builder(requireContext())
                .setView(passengerChoseDialogView)
                .setCancelable(false).create()

            passengerChoseDialogView.setOnCloseClick {
                dialog.dismiss()
            }

            passengerChoseDialogView.setOnAffirmClick { adultsSum, childrenSum ->

                numberOfAdults = adultsSum
                numberOfChildTickets = childrenSum

                dialog.dismiss()
                //改变UI显示价钱
                setPriceInfo()
            }

            // 展示弹框
            dialog.show()
        } catch (e: Exception){
            e.printStackTrace()
        }

    }


    /**
     * 选择时间的弹框
     */
    internal fun showSelectTimeDialog(shiftArray: List<ShiftsTime>, ok: (ShiftsTime) -> Unit) {
        // Shows a picker over shiftTime strings. shiftArray must not be empty, because maxValue
        // becomes its size minus one.
        val bottomSheetDialog = customBottomSheetDialog(requireContext(), false)

        val dialogView: CustomSelectTimeDialogBinding =
            CustomSelectTimeDialogBinding.inflate(LayoutInflater.from(requireContext()))

        dialogView.btnCancel.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        val shiftsTime = shiftArray.map { it.shiftTime }.toTypedArray()
        dialogView.numberPicker.apply {
            minValue = 0

            maxValue = shiftsTime.size - 1

            displayedValues = shiftsTime

            value = 0

            // Preselects the shift already on the departure label's tag when its time appears in
            // the list; otherwise index 0 stays selected.
            getDepartureTime()?.let { departureTime ->
                val valueFromStr = shiftsTime.indexOf(departureTime.shiftTime)
                if (valueFromStr >= 0) {
                    value = valueFromStr
                }
            }
        }

        dialogView.btnOk.setOnClickListener {
            try {
                val choseStr = shiftsTime[dialogView.numberPicker.value]

                // Maps the picked text back to a ShiftsTime by string equality, so when times
                // repeat the first match wins.
                val shiftsTime1 = shiftArray.firstOrNull { it.shiftTime == choseStr }

                if (shiftsTime1 == null) {
                    showLongToast("未找到对应的时间")
                    bottomSheetDialog.dismiss()

                    return@setOnClickListener
                }

                bottomSheetDialog.dismiss()
                ok(shiftsTime1)
            } catch (e: Exception) {
                // Any exception while picking closes the sheet with a toast and skips ok.
                showLongToast("发生异常，请重试")
                bottomSheetDialog.dismiss()
            }

        }
        bottomSheetDialog.setContentView(dialogView.root)

        bottomSheetDialog.show()
    }

    /**
     * The departure shift lives on the departure label's tag, not in a field; any other tag,
     * including none, gives null, and callers fall back with ?. and ?:.
     */
    private fun getDepartureTime(): ShiftsTime? {
        val departureTime = requireView().findViewById<TextView>(R.id.ed_departure_time).tag

        if (departureTime is ShiftsTime) {
            return departureTime
        }

        return null
    }

    /**
     * Each shiftTime must parse as a LocalTime such as "08:30", or parse throws. With minutesToAdd
     * 30 at 10:00, the threshold is 10:30 and only shifts strictly after 10:30 remain. LocalTime
     * wraps at midnight, so at 23:50 plus 30 the threshold is 00:20 and most shifts pass.
     */
    internal fun filterTimes(items: List<ShiftsTime>, minutesToAdd: Long): List<ShiftsTime> {
        val currentTime = LocalTime.now()
        val pastTimeThreshold = if(minutesToAdd >= 0L){
            currentTime.plusMinutes(minutesToAdd)
        }else{
            currentTime.minusMinutes(minutesToAdd)
        }

        return items.filter { item ->
            val itemTime = LocalTime.parse(item.shiftTime)

            if(minutesToAdd >= 0L){
                itemTime.isAfter(pastTimeThreshold)
            }else{
                itemTime.isBefore(pastTimeThreshold)
            }
        }
    }

    //画弧线
    private fun drawRadian(
        startPoint: LatLng,
        endPoint: LatLng
    ) {
        // The arc is a three-point curve through the start, a control point pushed sideways from
        // the midpoint, and the end.
        val options = ArcOptions()
        // The midpoint is a plain average of the coordinate degrees.
        val midLat = (startPoint.latitude + endPoint.latitude) / 2
        val midLng = (startPoint.longitude + endPoint.longitude) / 2//中点
        // Adding 90 to the start-to-end bearing turns it perpendicular to the line, so the arc
        // bows to the right of the travel direction; eastward travel at 90 becomes 180, which is
        // due south.
        val azimuth: Double =
            this.calculateBearing(startPoint.latitude, startPoint.longitude,
                endPoint.latitude, endPoint.longitude) + 90

        // Brings the sum back into 0 to 360; for example, a bearing of 300 gives 390, which
        // becomes 30.
        val actualAzimuth = azimuth % 360

        // The bulge is a quarter of the straight distance in metres, and a fixed 200 m when that
        // quarter is under 1000 m. Stations 8 km apart give 2000 m (2.0 km); stations 3 km apart
        // give 750 m, which becomes 200 m (0.2 km).
        var distance = AMapUtils.calculateLineDistance(startPoint,endPoint).times(0.25)

        if (distance < 1000){
            distance = 200.0
        }
        val distanceKm = distance / 1000

        //进行定向位移
        val (offsetLatitude,offsetLongitude) = calculateOffsetCoordinates(midLat / 1.0, midLng / 1.0,actualAzimuth , distanceKm)

        options.point(startPoint, LatLng(offsetLatitude , offsetLongitude), endPoint)
        options.strokeWidth(dp2px(requireContext(), 6f))
        options.visible(true);
        options.strokeColor(requireContext().resources.getColor(R.color.colorPrimary))

        mapView.map.addArc(options)
    }

    /**
     * 计算两个经纬度点之间的方位角
     *
     * @param fromLat 起始点的纬度
     * @param fromLng 起始点的经度
     * @param toLat 终点的纬度
     * @param toLng 终点的经度
     * @return 方位角，单位为度（degree）
     */
    private fun calculateBearing(fromLat: Double, fromLng: Double, toLat: Double, toLng: Double): Double {
        // Standard initial great-circle bearing, computed in radians.
        val fromLatitude = Math.toRadians(fromLat)
        val toLatitude = Math.toRadians(toLat)
        val deltaLongitude = Math.toRadians(toLng - fromLng)

        val y = Math.sin(deltaLongitude) * Math.cos(toLatitude)
        val x = Math.cos(fromLatitude) * Math.sin(toLatitude) -
                Math.sin(fromLatitude) * Math.cos(toLatitude) * Math.cos(deltaLongitude)

        // atan2 returns -180 to 180 degrees; along the equator due east, x is 0 and y is positive,
        // which gives 90.
        val bearing = Math.toDegrees(Math.atan2(y, x))

        // Shifts negative bearings into 0 to 360; for example, -45 becomes 315.
        return (bearing + 360) % 360
    }

    /**
     * 从起始点按方位角和距离计算并返回新的经纬度坐标
     *
     * @param fromLat 起始点的纬度
     * @param fromLng 起始点的经度
     * @param bearings 方位角，单位为度（degree）
     * @param distance 距离起始点的距离，单位为公里
     * @return 新的经纬度坐标（纬度和经度）
     */
    private fun calculateOffsetCoordinates(
        fromLat: Double,
        fromLng: Double,
        bearings: Double,
        distance: Double
    ): Pair<Double, Double> {
        val earthRadius = 6371.0 // 地球平均半径，单位为公里

        val fromLatRad = Math.toRadians(fromLat)
        val fromLngRad = Math.toRadians(fromLng)
        val bearingRad = Math.toRadians(bearings)
        // Spherical model: the angular distance is the kilometres divided by 6371, so 2 km gives
        // about 0.000314 radians.
        val distanceRad = distance / earthRadius

        // Destination-point formula; the latitude is computed first because the longitude step
        // uses it.
        val targetLatRad = asin(
            sin(fromLatRad) * cos(distanceRad) +
                    cos(fromLatRad) * sin(distanceRad) * cos(bearingRad)
        )
        // The longitude is not wrapped back into -180 to 180.
        val targetLngRad = fromLngRad + atan2(
            sin(bearingRad) * sin(distanceRad) * cos(fromLatRad),
            cos(distanceRad) - sin(fromLatRad) * sin(targetLatRad)
        )

        val targetLatitude = Math.toDegrees(targetLatRad)
        val targetLongitude = Math.toDegrees(targetLngRad)

        return Pair(targetLatitude, targetLongitude)
    }


    //改变UI显示价钱
    private fun setPriceInfo() {
        // choseDay stays null until the shift list loads, and until then nothing is priced or
        // requested.
        if (choseDay == null) return

        // The ticket is reselected on every call, so new ticket data or new counts are picked up;
        // it is null when no ticket matches today.
        choseTicket = getChoseSellTicket()

        choseTicket?.let { ticketInfo ->

            try {
                // If the calculation throws, a toast is shown and the previous total text stays.
                requireView().findViewById<TextView>(R.id.tv_money_sum).text =
                    calculateTicketPrice(ticketInfo)

                updateTvRiderText(numberOfAdults, numberOfChildTickets)
            } catch (e: Exception) {
                showLongToast("计算票价时发生错误")
            }

        }

        // Sent whether or not a ticket matched, so the server price is requested even when the
        // local total is skipped.
        flexibilityCalculatePrice()
    }


    /**
     * 灵活拼车字单独请求计算价钱
     */
    private fun flexibilityCalculatePrice(){
        // A modal, non-cancelable dialog; this method never dismisses it and hands it to
        // updateFlexibilityPrice along with the request.
        val progress =  AlertDialog.Builder(requireContext())
            .setMessage("请稍等...")
            .setCancelable(false)
            .create()

        progress.show()

        // Both strings are identical: today's date, a space, then the selected shiftTime, or
        // nothing after the space when the label has no shift tag.
        val orderDepartureTime = getTimeToString(dateFormatDate = dateFormatDate) + " " + getDepartureTime()?.shiftTime.orEmpty()
        val arrivalStationTime = getTimeToString(dateFormatDate = dateFormatDate) + " " + getDepartureTime()?.shiftTime.orEmpty()

        // lineType comes from the upLineOrDown argument and defaults to "1", while the order
        // request always sends "1".
        val request = FlexibilityCalculatePriceRequest(
            busMode = "1",
            departureTime = orderDepartureTime,
            departureTimeStr = arrivalStationTime,
            downStationUuid = downStation.stationUuid,
            lineType = requireArguments().getString("upLineOrDown", "1"),
            lineUuid = lineDetails.lineUuid,
            passengerArray = getPassengerArray(),
            upStationUuid = upStation.stationUuid
        )

        lifecycleScope.launch(Dispatchers.Main) {
            updateFlexibilityPrice(
                progress, this@DynamicPassengerChoseV3Fragment,
                request
            )
        }
    }


    //计算票价 注意 除以100 单位是分
    private fun calculateTicketPrice(choseTicket: ShiftTicketInfo): String {
        // Prices are in cents; each adult pays the full discount price.
        val passengerNumber = calculatePassengerNumber()
        val discountPrice = choseTicket.discountPrice

        val amountFromStr =
            BigDecimal(discountPrice).multiply(BigDecimal(passengerNumber))

        // Each child pays half the discount price, computed as a Double; when children are hidden
        // they add nothing, whatever their count.
        val childrenPrice = if (showChildrenOrNot){
            discountPrice.toDouble()/2 * numberOfChildTickets
        }else{
            0.0
        }

        // A discount price of 0 returns "0.00" directly. Otherwise the total in cents is divided
        // by 100 at 2 decimals, HALF_UP: 1500 cents with 2 adults and 1 child gives 3000 + 750 =
        // 3750, which is "37.50"; 999 cents with 1 adult and 1 child gives 1498.5, which is
        // "14.99".
        val solvingPriceScale = if (discountPrice != 0) amountFromStr.add(BigDecimal(childrenPrice)).divide(BigDecimal(100), 2, RoundingMode.HALF_UP).toPlainString() else "0.00"

        return solvingPriceScale
    }

    /**
     * 计算乘客数量
     */
    private fun calculatePassengerNumber(): Int {
        // This page orders numberOfAdults passengers without names on every line (see
        // getPassengerArray), so that count is priced, real-name lines included; children are
        // priced separately.
        return numberOfAdults
    }



    /**
     * Matches by exact string equality with choseDay, today's formatted date; the first match
     * wins.
     */
    private fun getChoseSellTicket(): ShiftTicketInfo? {
        return lineTicketList.firstOrNull { sellTicket -> sellTicket.date == choseDay }
    }



    override fun onRequestBegin(presenter: Any?) {

    }

    override fun onRequestFinish(presenter: Any?) {

    }

    /**
     * Error messages from all three presenters end up here.
     */
    override fun onFail(presenter: Any?, msg: String?) {
        showLongToast(msg)
    }

    override fun dynamicOrderBuySuccess(data: ResultBean<OrderByResponse>) {
        // Responses with a non-zero code are ignored here.
        if (data.code == 0) {
            //购票成功

            val bundle = arguments

            if (bundle == null) {
                showLongToast("信息错误")

                return
            }

            // Reuses this fragment's own arguments bundle with orderUuid and openType added, so
            // the detail page also receives the line and station JSON.
            bundle.apply {
                putString("orderUuid", data.data.orderId)
                putString("openType", "1")
            }

            if (!BtnClickUtils.isFastDoubleClick()) {
                openFragment(
                    requireContext(),
                    OrderDetailManagerFragment::class.java.name,
                    title = "详情",
                    bundle
                )
            }

            // Closes this page even when the double-click guard skipped opening the details.
            finishThis()

        }
    }

    override fun onLineTicketSuccess(data: ResultBean<ArrayList<ShiftTicketInfo>>) {
        if (data.code == 0) {
            // Cleared before adding, so tickets from an earlier response never linger.
            lineTicketList.clear()
            lineTicketList.addAll(data.data)

            // The buy button is enabled here only after a successful ticket response.
            requireView().findViewById<MaterialButton>(R.id.tv_Buy_tickets).isEnabled = true

            setPriceInfo()

        } else {
            // With a non-zero code there are no tickets to sell, and confirming the dialog closes
            // the page.
            showAlertDialog(
                message = "暂无车票信息",
                ok = "确认" to {
                    finishThis()
                }
            )
        }
    }

    override fun onDataDictionarySuccess(data: ResultBean<ArrayList<DictionaryInfo>>) {
        if (data.code == 0) {

            // Each of the two dictionary responses is scanned for all three entries, and an entry
            // missing from one response leaves the earlier state unchanged. Entry "4" pre-checks
            // the agreement box unless its remark is "0".
            data.data.firstOrNull { it.value == "4" }?.let {
                whetherTheProtocolIsSelected = it.remark != "0"

                requireView().findViewById<CheckBox>(R.id.cb_agreement).isChecked =
                    whetherTheProtocolIsSelected
            }

            data.data.firstOrNull { it.value == "flexiableChildPassagerDes" }?.let {
                flexiableChildPassagerDes = it.remark

            }

            // The remark text is shown as the page description.
            data.data.firstOrNull { it.value == "FlexiblePoolDes" }?.let {

                requireView().findViewById<TextView>(R.id.tv_desc).text = it.remark

            }
        }
    }

    /**
     * Children appear in the label only when child tickets are shown, matching when they are
     * priced.
     */
    internal fun updateTvRiderText(adultsSum: Int, childrenSum: Int) {
        if (showChildrenOrNot){
            requireView().findViewById<TextView>(R.id.tv_rider).text = "成人x${adultsSum} 儿童x${childrenSum}"
        }else{
            requireView().findViewById<TextView>(R.id.tv_rider).text = "成人x${adultsSum}"
        }
    }
}
