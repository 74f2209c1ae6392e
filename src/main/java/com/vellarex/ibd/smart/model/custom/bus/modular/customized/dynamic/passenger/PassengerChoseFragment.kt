/*
 * Runs the passenger booking screen for one line. It reads the line, the boarding station and the
 * alighting station as JSON from the fragment arguments, draws both stations on an AMap view, and
 * lets the user pick a departure time and passenger counts before placing an order. Data moves
 * through a chain of presenter callbacks: the shift list request fills shiftArray and then
 * triggers the ticket request, and that result fills lineTicketList. setPriceInfo then matches a
 * ticket to choseDay and writes the total into tv_money_sum. The buy button checks the form and
 * sends an order whose price is read back from that TextView; a successful order opens the order
 * details screen and closes this one. busType "2" switches the screen to a mode with a time picker
 * and the line's baseAmount price, and any other value uses the carpool mode with a passenger
 * count dialog.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.passenger

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.amap.api.maps.MapView
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.model.MyLocationStyle
import com.vellarex.customize.bus.http.bean.DataDictionaryRequest
import com.vellarex.customize.bus.http.bean.DictionaryInfo
import com.vellarex.customize.bus.http.bean.DynamicCarLinesResponse
import com.vellarex.customize.bus.http.bean.FlowScheduleLineTicketRequest
import com.vellarex.customize.bus.http.bean.OrderBuyRequest
import com.vellarex.customize.bus.http.bean.OrderByResponse
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.ShiftTicketInfo
import com.vellarex.customize.bus.http.bean.ShiftsListRequest
import com.vellarex.customize.bus.http.bean.ShiftsListResponse
import com.vellarex.customize.bus.http.bean.ShiftsTime
import com.vellarex.customize.bus.http.bean.Station
import com.vellarex.customize.bus.http.presenter.card.DataDictionaryPresenter
import com.vellarex.customize.bus.http.presenter.custom.dynamic.DynamicOrderBuyPresenter
import com.vellarex.customize.bus.http.presenter.custom.dynamic.DynamicShiftsListPresenter
import com.vellarex.customize.bus.http.presenter.custom.line.FlowScheduleLineTicketPresenter
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.cache.UserLoginCache
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.bundleData
import com.vellarex.ibd.base.model.util.dp2px
import com.vellarex.ibd.base.model.util.getDateFormatDate
import com.vellarex.ibd.base.model.util.getDateFormatDateAndMinute
import com.vellarex.ibd.base.model.util.getDateFormatMinute
import com.vellarex.ibd.base.model.util.getFullPath
import com.vellarex.ibd.base.model.util.getNewData
import com.vellarex.ibd.base.model.util.getTimeFromString
import com.vellarex.ibd.base.model.util.getTimeToString
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.base.model.util.showAlertDialog
import com.vellarex.ibd.base.model.util.toIntSafely
import com.vellarex.ibd.base.model.webview.WebViewFragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.bean.buildNotRealNamePassengerArray
import com.vellarex.ibd.smart.model.custom.bus.modular.order.details.OrderDetailManagerFragment
import com.google.gson.Gson
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Implements four presenter callback interfaces. Each presenter is created and bound to this
 * fragment in onCreate and released in onDestroy, so their results arrive here after the requests
 * issued from initChildView and the click listeners.
 */
class PassengerChoseFragment : BaseFragment(), DynamicOrderBuyPresenter.DynamicOrderBuyCallback,
    FlowScheduleLineTicketPresenter.FlowScheduleLineTicketCallback,
    DynamicShiftsListPresenter.DynamicShiftsListCallback,
    DataDictionaryPresenter.DataDictionaryCallback {
    /**
     * Ticket for choseDay, reassigned on every setPriceInfo; while it is null the buy button stops
     * with a toast and the price is not updated.
     */
    private var choseTicket: ShiftTicketInfo? = null
    private lateinit var ticketPresenter: FlowScheduleLineTicketPresenter
    /**
     * Tickets for the searched date range, replaced as a whole by onLineTicketSuccess and searched
     * by date in getChoseSellTicket.
     */
    private val lineTicketList = ArrayList<ShiftTicketInfo>()
    private lateinit var dynamicOrderBuyPresenter: DynamicOrderBuyPresenter
    private lateinit var upStation: Station
    private lateinit var downStation: Station
    private lateinit var lineDetails: DynamicCarLinesResponse
    private val dataDictionaryPresenter by lazy { DataDictionaryPresenter() }
    private lateinit var shiftTimePresenter: DynamicShiftsListPresenter
    /**
     * Shift data from dynamicShiftsSuccess; the departure picker and the buy button both pass it
     * through shiftTimePresenter.filterTime before using it.
     */
    private val shiftArray = ArrayList<ShiftsListResponse>()
    /**
     * Selected day as a getDateFormatDate string. It is set to today once shifts load, and the
     * picker's "今日" is converted to that form so it can be compared with ShiftTicketInfo.date.
     */
    private var choseDay: String? = null
    /**
     * Only used to build the departure text; the order reads the time back from that text.
     */
    private var shiftInfo: ShiftsTime? = null //选中的班次时间
    /**
     * Starts at one adult and no children. Only the passenger dialog changes these counts, and its
     * row is hidden when busType is "2", so that mode keeps the defaults.
     */
    private var numberOfAdults = 1//乘车人数 成人
    private var numberOfChildTickets = 0//乘车人数 儿童
    private lateinit var mapView: MapView
    private var whetherTheProtocolIsSelected: Boolean = false  //是否勾选协议
    /**
     * True only when the line's enableChildTicket is "1". It controls the child section of the
     * dialog, the rider text, the child price and the child passengers in the order.
     */
    private var showChildrenOrNot = false
    /**
     * Remark text from the dictionary, passed to the passenger dialog; it stays empty until that
     * response arrives.
     */
    private var flexiableChildPassagerDes = ""
    /**
     * Read from the "type" argument, with "1" as the default. "2" selects the dedicated-car layout
     * and the baseAmount price; any other value selects the carpool layout and the ticket's
     * discountPrice.
     */
    private var busType: String = "1"
    private var flexibleSpecialDes: String = ""
    private var flexiblePoolDes: String = ""

    /**
     * Presenters are bound here, before initChildView sends its requests, so their callbacks have
     * a view to report to.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dynamicOrderBuyPresenter = DynamicOrderBuyPresenter()
        dynamicOrderBuyPresenter.bindView(this)

        ticketPresenter = FlowScheduleLineTicketPresenter()
        ticketPresenter.bindView(this)

        shiftTimePresenter = DynamicShiftsListPresenter()
        shiftTimePresenter.bindView(this)
        dataDictionaryPresenter.bindView(this)
    }


    /**
     * Releases each presenter bound in onCreate; the map itself is destroyed earlier, in
     * onDestroyView.
     */
    override fun onDestroy() {
        super.onDestroy()
        shiftTimePresenter.unBindView()
        dynamicOrderBuyPresenter.unBindView()
        ticketPresenter.unBindView()
        shiftTimePresenter.unBindView()
        dataDictionaryPresenter.unBindView()
    }

    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView =
            inflater?.inflate(R.layout.custom_fragment_dynamic_passenger, container, false)
        /*地图合规处理*/
        MapsInitializer.updatePrivacyShow(context, true, true);
        MapsInitializer.updatePrivacyAgree(context, true);
        // The privacy flags above are set before mapView.onCreate receives the saved state. The !!
        // throws if inflater is null.
        mapView = rootView!!.findViewById(R.id.mapView) as MapView
        mapView.onCreate(savedInstanceState)
        return rootView
    }

    override fun initChildView() {
        super.initChildView()
        val gson = Gson()
        // Both lookups report to onDataDictionarySuccess, so each response is scanned for every
        // key that callback knows. A key missing from one response leaves the related state as it
        // was.
        dataDictionaryPresenter.getDictionaryInfo(DataDictionaryRequest("PCBSAM"))
        dataDictionaryPresenter.getDictionaryInfo(DataDictionaryRequest("YDDV"))
        lineDetails = gson.fromJson(arguments?.getString("LineBaseInfo"), DynamicCarLinesResponse::class.java)
        // busType must be read before busType() applies the matching layout.
        busType = bundleData("type","1")
        busType()
        // lineDetails has to be parsed before this check, busType() and getTicket(), all of which
        // read it.
        if (lineDetails.enableChildTicket == "1") {
            showChildrenOrNot = true
        }
        // requireArguments throws if the fragment was opened without arguments.
        upStation = gson.fromJson(requireArguments().getString("upStation"), Station::class.java)
        downStation = gson.fromJson(requireArguments().getString("downStation"), Station::class.java)

        // Starts the request chain: shift list, then tickets, then price.
        getTicket()


        val mUiSettings = mapView.map.uiSettings //获取UiSettings对象
        mUiSettings.isZoomControlsEnabled = false //设置不显示缩放按钮
        mUiSettings.isTiltGesturesEnabled = false //设置地图是否可以倾斜
        mUiSettings.isCompassEnabled = true  //设置地图是否显示指南针
        mUiSettings.isScaleControlsEnabled = true  //设置地图是否显示比例尺
        mUiSettings.isGestureScaleByMapCenter = true  //以地图中心点为手势缩放中心

        val myLocationStyle = MyLocationStyle()
        myLocationStyle.myLocationType(6)
        // Zero alpha makes the border and fill of the accuracy circle fully transparent.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0))// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0))// 设置圆形的填充颜色
        mapView.map.isMyLocationEnabled = true // 启动显示定位蓝点
        mapView.map.myLocationStyle = myLocationStyle

        ChoseStationMarkerOverlay(mapView).setStation(upStation, downStation)
        // The logo margin is applied only after the map has loaded; 24 dp is converted to whole
        // pixels.
        mapView.map.setOnMapLoadedListener {
            mapView.map.uiSettings.setLogoBottomMargin(
                dp2px(
                    requireContext(), 24f
                ).toInt()
            )
        }

    }

    /**
     * In mode "2" this hides the passenger count row, shows the arrow and enables the departure
     * picker. Any other value fixes the time text to "立即出发" and disables the TextView, so its
     * click listener only fires in mode "2".
     */
    private fun busType() {
        if (busType == "2"){
            findViewById<LinearLayout>(R.id.ll_no_auth_passenger).visibility = View.GONE
            findViewById<ImageView>(R.id.tv_departure_arrow).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_carpool).text = "专车"
            findViewById<TextView>(R.id.ed_departure_time).isEnabled = true

        }else{
            findViewById<TextView>(R.id.ed_departure_time).text = "立即出发"
            findViewById<LinearLayout>(R.id.ll_no_auth_passenger).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.tv_departure_arrow).visibility = View.GONE
            findViewById<TextView>(R.id.tv_carpool).text = "拼车"
            findViewById<TextView>(R.id.ed_departure_time).isEnabled = false

        }
    }

    /**
     * MapView needs the fragment's resume, pause and destroy calls forwarded to it. onDestroyView
     * destroys the map before super releases the view.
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
        mapView.onDestroy()
        super.onDestroyView()
    }

    override fun initListener() {
        super.initListener()

        //打开票务协议
        findViewById<TextView>(R.id.tv_agreement).setOnClickListener {
            // Nothing opens when the line has no agreement path. The double-click guard runs after
            // the bundle is built but before the web page opens.
            if (lineDetails.ticketAgreement.isNotEmpty()) {
                val buyTicketAgreement = getFullPath(lineDetails.ticketAgreement)
                val argument = Bundle()
                argument.putString("url", buyTicketAgreement)
                if (BtnClickUtils.isFastDoubleClick()) {
                    return@setOnClickListener
                }
                openFragment(
                    requireContext(),
                    WebViewFragment::class.java.name,
                    "购票协议",
                    argument
                )
            }

        }

        // Only reachable outside mode "2", because busType() hides this row there.
        findViewById<LinearLayout>(R.id.ll_no_auth_passenger).setOnClickListener {
            showPassengerChooseDialog()
        }
        findViewById<TextView>(R.id.ed_departure_time).setOnClickListener {
            val filterTime = shiftTimePresenter.filterTime(shiftArray)
            // An empty filtered list means no departure is left, so the picker does not open.
            if (filterTime.isEmpty()) {
                showLongToast("已过运营时间")
                return@setOnClickListener
            }

            // The current minute is inserted as the first time of the first filtered day, so the
            // wheel offers "leave now" ahead of the scheduled shifts. The list is copied, edited
            // and written back.
            val time = filterTime.first().shiftTimeList.toMutableList()
            time.add(
                0, ShiftsTime(
                    getTimeToString(
                        format = getDateFormatMinute()
                    )
                )
            )
            filterTime.first().shiftTimeList = time

            val shiftTimeView = ChoseShiftWheelView(requireContext(), filterTime)
            val alertDialog = AlertDialog.Builder(requireContext()).setTitle("请选择乘车时间")
                .setView(shiftTimeView).setPositiveButton("确定") { dialog, which ->
                    choseDay = shiftTimeView.getDayInfo()
                    shiftInfo = shiftTimeView.getShiftInfo()
                    // The wheel reports today as "今日". That value is replaced with today's date so
                    // that choseDay matches ticket dates and the text can be parsed as a date and
                    // minute at purchase.
                    if (choseDay == "今日") {
                        choseDay = getTimeToString(format = getDateFormatDate())
                    }
                    findViewById<TextView>(R.id.ed_departure_time).text = "$choseDay ${shiftInfo!!.shiftTime}"
                    setPriceInfo()
                }.setNegativeButton("取消", null).create()
            alertDialog.show()
        }

        //确认购票
        findViewById<Button>(R.id.tv_Buy_tickets).setOnClickListener {
            // Checks run in this order, and the first one that fails shows its toast: empty time,
            // no ticket for the chosen day, unchecked agreement, then login, which also opens the
            // login screen.
            if (findViewById<TextView>(R.id.ed_departure_time).text.toString().trim().isEmpty()) {
                showLongToast("请选择时间")
            } else if (choseTicket == null) {
                showLongToast("暂无车票信息")
            } else if (!findViewById<CheckBox>(R.id.cb_agreement).isChecked) {
                showLongToast("请阅读并同意购票协议")
            } else if (!UserLoginCache.isLogin()) {
                showLongToast("请先登录")
                UserLoginCache.openLogin(context)
            } else {
                // Adults come first, then child passengers marked "2", which are added only when
                // children are enabled and counted.
                val notRealName = buildNotRealNamePassengerArray(numberOfAdults)
                if(showChildrenOrNot){
                    if (numberOfChildTickets > 0)notRealName.addAll(buildNotRealNamePassengerArray(numberOfChildTickets, "2"))
                }
                // For "立即出发" the current time is formatted to the minute; otherwise the picked
                // text is used as it is.
                val formDate = if (findViewById<TextView>(R.id.ed_departure_time).text.toString()=="立即出发"){
                    getTimeToString(format = getDateFormatDateAndMinute())
                }else{
                    findViewById<TextView>(R.id.ed_departure_time).text.toString()
                }
                val timeFromString = getTimeFromString(formDate, getDateFormatDateAndMinute())
                val firstShift = shiftTimePresenter.filterTime(shiftArray).firstOrNull()?.shiftTimeList?.firstOrNull()
                // A time already in the past is replaced by today's date joined to the first shift
                // time that filterTime still offers. For example, 08:00 picked before 08:00 and
                // confirmed after it becomes today plus the first remaining shift. If no shift
                // remains, the purchase stops.
                val departureTime = if (timeFromString < System.currentTimeMillis()) {
                    if (firstShift == null) {
                        showLongToast("请选择时间")
                        return@setOnClickListener
                    }
                    "${getTimeToString(format = getDateFormatDate())} ${firstShift.shiftTime}"
                } else {
                    formDate
                }
                // departureTime fills the first field while the raw formDate is sent further down.
                // The price is the total string displayed in tv_money_sum, so it reflects the last
                // successful setPriceInfo.
                dynamicOrderBuyPresenter.dynamicOrderBuy(

                    OrderBuyRequest(
                        /*expectedArrivalTime 期望到达时间*/departureTime,
                        "",
                        /*endStationName 下车站点名称*/downStation.stationName!!,
                        /*endStationUuid 下车站点唯一标识*/downStation.stationUuid,
                        "",
                        "",
                        /*price 票价*/ "${findViewById<TextView>(R.id.tv_money_sum).text}",
                        /*lineUuid 站点所属路线*/lineDetails.lineUuid,
                        notRealName,
                        "1",
                        /*ticketUuid*/choseTicket!!.ticketId,
                        /*upStationName*/upStation.stationName!!,
                        upStation.stationUuid,
                        formDate,
                        "1",
                        upStation.tag ?: "",
                        downStation.tag ?: "",
                        upStation.lat,
                        upStation.lng,
                        downStation.lat,
                        downStation.lng,
                        busMode = busType
                    )
                )
            }
        }

    }

    /**
     * The dialog cannot be cancelled from outside, so only its close or confirm action dismisses
     * it; confirm stores both counts and recalculates the price. Exceptions while building it are
     * printed, and no dialog is shown.
     */
    private fun showPassengerChooseDialog() {
        try {
            val view = PassengerChoseDialogView(
                requireContext(),
                numberOfAdults,
                numberOfChildTickets,
                showChildrenOrNot,
                flexiableChildPassagerDes,
                lineDetails.allowSingleMaxNum
            )
            val dialog = AlertDialog.Builder(requireContext()).setView(view).setCancelable(false).create()
            view.setOnCloseClick {
                dialog.dismiss()
            }
            view.setOnAffirmClick { compose, children ->
                numberOfAdults = compose
                numberOfChildTickets = children
                dialog.dismiss()
                setPriceInfo()
            }
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun updateTvRiderText(numberOfAdults: Int, numberOfChildTickets: Int) {
        // The child count is shown only when the line enables child tickets.
        if (showChildrenOrNot) {
            findViewById<TextView>(R.id.tv_rider).text = "成人x$numberOfAdults 儿童x$numberOfChildTickets"
        } else {
            findViewById<TextView>(R.id.tv_rider).text = "成人x$numberOfAdults"
        }
    }

    /*请求班次列表*/
    private fun getTicket() {
        // Searches shifts from today to the date that getNewData derives from allowSearchMaxDays.
        val lineUuid = lineDetails.lineUuid
        val startDate = getTimeToString(format = getDateFormatDate())
        val endDate = getNewData(lineDetails.allowSearchMaxDays)
        shiftTimePresenter.dynamicShiftsList(ShiftsListRequest("1",lineUuid, startDate, endDate))

    }

    // 在用户选择日期和数量后，计算总价并更新TextView
    private fun setPriceInfo() {

        // Does nothing until a day is chosen. When no ticket matches that day, choseTicket becomes
        // null and the old price and rider text stay on screen. On the first load lineTicketList
        // is still empty when shifts arrive, so the price first appears from onLineTicketSuccess.
        if (choseDay != null) {
            choseTicket = getChoseSellTicket()

            choseTicket?.let {
                try {
                    findViewById<TextView>(R.id.tv_money_sum).text = calculateTicketPrice(it)
                    updateTvRiderText(numberOfAdults, numberOfChildTickets)

                }catch (e:Exception){
                    // A pricing error shows a toast and keeps the previous price.
                    showLongToast("计算票价时发生错误")
                }
            }
        }
    }

    /**
     * Adults pay the full price and each child pays half. The sum is divided by 100 and rounded
     * half up to two decimals. Example: price 1501, 2 adults and 1 child give 3002 + 750.5 =
     * 3752.5, shown as "37.53". A zero price returns "0.00" directly.
     */
    private fun calculateTicketPrice(choseTicket: ShiftTicketInfo): String {
        val passengerNumber = calculatePassengerNumber()

        // Mode "2" uses the line's baseAmount converted with toIntSafely; other modes use the
        // matched ticket's discountPrice.
        val price = if (busType == "2"){
            (lineDetails.baseAmount.toIntSafely())
        }else{
            (choseTicket.discountPrice)
        }

        val total = (BigDecimal(price)
            .multiply(
                BigDecimal(passengerNumber)
            )
        )

        // The child half price is computed as a Double, so an odd price leaves a .5 that the final
        // rounding settles.
        val decimal = if (showChildrenOrNot) {
            (price.toDouble() / 2 * numberOfChildTickets)
        } else {
            0.0
        }


        return if (price != 0) {
            total.add(BigDecimal(decimal)).divide(BigDecimal(100), 2, RoundingMode.HALF_UP)
                .toPlainString()
        } else {
            "0.00"
        }

    }

    private fun calculatePassengerNumber(): Int {
        // The order holds numberOfAdults passengers without names on every line (see the buy
        // button), so the adult count from the dialog is priced, real-name lines included.
        return numberOfAdults
    }

    /**
     * 返回用户选择日期对应的车票
     * 无匹配时返回 null
     */
    private fun getChoseSellTicket(): ShiftTicketInfo? {
        // Returns the first ticket whose date equals choseDay, ignoring any later duplicates, or
        // null if there is none.
        return lineTicketList.find {
            it.date == choseDay
        }
    }


    /**
     * Only a zero code is handled; other codes leave the screen as it is. The order id and
     * openType are added to this fragment's own arguments, which still carry the line and station
     * JSON, and that bundle opens the details screen.
     */
    override fun dynamicOrderBuySuccess(data: ResultBean<OrderByResponse>) {
        if (data.code == 0) {
            val bundle = arguments
            if (bundle != null){
                bundle.putString("orderUuid", data.data.orderId)
                bundle.putString("openType", "1")
                if (!BtnClickUtils.isFastDoubleClick()) {
                    openFragment(
                        requireContext(),
                        OrderDetailManagerFragment::class.java.name,
                        "详情",
                        bundle
                    )
                }
                // The fragment closes even when the double-click guard skipped opening the details
                // screen.
                finishThis()
            }else{
                showLongToast("信息错误")
            }
        }
    }

    /**
     * These hooks are empty, so no loading state or failure message is shown here, and a failed
     * request leaves the screen unchanged.
     */
    override fun onRequestBegin(presenter: Any) {}

    override fun onRequestFinish(presenter: Any) {}

    override fun onFail(presenter: Any, msg: String) {}

    override fun onLineTicketSuccess(data: ResultBean<ArrayList<ShiftTicketInfo>>) {
        // A zero code replaces the ticket list and recalculates the price; any other code shows an
        // alert whose confirm button closes the screen.
        if (data.code == 0) {
            lineTicketList.clear()
            lineTicketList.addAll(data.data)
            setPriceInfo()
        } else {
            showAlertDialog(message = "暂无车票信息", ok = "确认" to { finishThis() })
        }
    }

    override fun dynamicShiftsSuccess(data: ResultBean<List<ShiftsListResponse>>) {
        if (data.code == 0) {
            shiftArray.clear()
            shiftArray.addAll(data.data)

            // A successful but empty shift list stops here. No ticket request is sent and the time
            // stays empty, so the buy button asks for a time.
            if (shiftArray.isNotEmpty()) {
                choseDay = getTimeToString(format = getDateFormatDate())

                val filterTime = shiftTimePresenter.filterTime(shiftArray)
                // The time text becomes "立即出发" only when filterTime leaves at least one entry.
                if (filterTime.isNotEmpty()) {
                    findViewById<TextView>(R.id.ed_departure_time).text = "立即出发"
                    setPriceInfo()
                }

                // With ridingMode "1" the ticket query uses the stations' tags, which must not be
                // null; otherwise it uses their uuids.
                val upPointUuid = if (lineDetails.ridingMode == "1") {
                    upStation.tag!!
                } else {
                    upStation.stationUuid
                }
                val downPointUuid = if (lineDetails.ridingMode == "1") {
                    downStation.tag!!
                } else {
                    downStation.stationUuid
                }

                // The ticket range matches the shift request: today through
                // getNewData(allowSearchMaxDays).
                ticketPresenter.getLineTicket(
                    FlowScheduleLineTicketRequest(
                        lineDetails.lineUuid,
                        "1",
                        upPointUuid,
                        downPointUuid,
                        getTimeToString(format = getDateFormatDate()),
                        getNewData(lineDetails.allowSearchMaxDays)
                    )
                )
            }
        } else {
            showAlertDialog(message = "暂无发车班次", ok = "确认" to { finishThis() })
        }
    }

    override fun onDataDictionarySuccess(data: ResultBean<ArrayList<DictionaryInfo>>) {
        // The entry with value "4" sets the default state of the agreement checkbox: remark "0"
        // leaves it unchecked, and any other remark checks it.
        if (data.code == 0) {
            data.data.find {
                it.value == "4"
            }?.let {
                whetherTheProtocolIsSelected = !(it.remark == "0")
                findViewById<CheckBox>(R.id.cb_agreement).isChecked = whetherTheProtocolIsSelected
            }

            // The child description is kept for the passenger dialog opened later.
            data.data.find {
                it.value=="flexiableChildPassagerDes"
            }?.let {
                flexiableChildPassagerDes = it.remark
            }

            // The description label shows the remark that matches the current mode.
            if (busType == "2"){
                data.data.find {
                    it.value=="FlexibleSpecialDes"
                }?.let {
                    findViewById<TextView>(R.id.tv_desc).text = it.remark
                }

            }else{
                data.data.find {
                    it.value=="FlexiblePoolDes"
                }?.let {
                    findViewById<TextView>(R.id.tv_desc).text = it.remark

                }
            }



        }
    }


}
