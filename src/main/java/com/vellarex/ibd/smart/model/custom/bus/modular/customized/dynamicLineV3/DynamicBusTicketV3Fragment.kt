/*
 * Runs a page for buying a ticket on a bus identified by the plate number in the fragment
 * arguments. It loads that bus's task setting, then its line and stations, and picks the boarding
 * station nearest to the user. The user then chooses a drop-off station on a map, and the page
 * prices and submits an order. Control moves through chained callbacks: getTaskSetting leads to
 * requestCalLines, requestLineStation and selectStation; a DynamicMapStationChoseEvent then sets
 * downStation and runs a seat check, getTicket, onLineTicketSuccess and setPriceInfo. The fields
 * taskSetting, lineDetails, upStation, downStation and shiftTicketInfo are filled in that order,
 * and the buy button is wired only after a ticket arrives.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV3

import com.vellarex.customize.bus.http.http.customBusApiService
import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.MyLocationStyle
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
import com.vellarex.customize.bus.http.bean.Station
import com.vellarex.customize.bus.http.bean.TaskSetting
import com.vellarex.customize.bus.http.bean.getLatLng
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.presenter.card.DataDictionaryPresenter
import com.vellarex.customize.bus.http.presenter.custom.dynamic.DynamicOrderBuyPresenter
import com.vellarex.customize.bus.http.presenter.custom.line.FlowScheduleLineTicketPresenter
import com.vellarex.ibd.base.domain.request.DynamicConnectionAreaStationRequest
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.base.UiStatusListener
import com.vellarex.ibd.base.model.cache.UserLocationCache
import com.vellarex.ibd.base.model.cache.UserLoginCache
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.GpsUtils
import com.vellarex.ibd.base.model.util.dp2px
import com.vellarex.ibd.base.model.util.getDateFormatDate
import com.vellarex.ibd.base.model.util.getDateFormatDateAndMinute
import com.vellarex.ibd.base.model.util.getFullPath
import com.vellarex.ibd.base.model.util.getNewData
import com.vellarex.ibd.base.model.util.getTimeToString
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.base.model.util.showAlertDialog
import com.vellarex.ibd.base.model.util.toDoubleSafely
import com.vellarex.ibd.base.model.util.toIntSafely
import com.vellarex.ibd.base.model.webview.WebViewFragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.event.DynamicMapStationChoseEvent
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.bean.buildNotRealNamePassengerArray
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.passenger.ChoseStationMarkerOverlay
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.passenger.PassengerChoseDialogView
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.station.DynamicStationMarkerFragment
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV2.PassengerChoseBottomSheetDialog
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV2.SelectStationFragment
import com.vellarex.ibd.smart.model.custom.bus.modular.order.details.OrderDetailManagerFragment
import com.google.gson.Gson
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.android.synthetic.main.custom_fragment_dynamic_bus_ticket_v3.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The fragment is its own callback target for three presenters and for page status changes. Every
 * presenter is bound in onCreate and unbound in onDestroy, so their results only reach a live
 * instance.
 */
class DynamicBusTicketV3Fragment : BaseFragment(), DynamicOrderBuyPresenter.DynamicOrderBuyCallback,
    FlowScheduleLineTicketPresenter.FlowScheduleLineTicketCallback, DataDictionaryPresenter.DataDictionaryCallback,
    UiStatusListener {
    /**
     * Created in initRootView. Its lifecycle is forwarded by hand from onResume, onPause and
     * onDestroyView, because a MapView does not follow the fragment on its own.
     */
    private lateinit var mapView: MapView
    private lateinit var dynamicOrderBuyPresenter: DynamicOrderBuyPresenter
    private lateinit var ticketPresenter: FlowScheduleLineTicketPresenter
    private val dataDictionaryPresenter by lazy { DataDictionaryPresenter() }

    /**
     * Holds the first ticket from the last successful ticket query, or null. setPriceInfo does
     * nothing while this is null, and buyTicket sends its ticketId or an empty string.
     */
    private var shiftTicketInfo: ShiftTicketInfo? = null
    /**
     * Starts at one adult and no children. Both counts are replaced only by the passenger bottom
     * sheet's confirm callback.
     */
    internal var numberOfAdults: Int = 1
    internal var numberOfChildTickets: Int = 0
    /**
     * Set from the remaining-seat count after a drop-off station is chosen. It is handed to the
     * passenger sheet as the upper limit, so it stays 0 until that check has run.
     */
    private var maxNumberOfPeople = 0
    /**
     * Starts false and is set to true only when the loaded line has enableChildTicket equal to
     * "1". When false, children are left out of both the passenger list and the price.
     */
    private var showChildrenOrNot: Boolean = false//同车次是否允许购买儿童票

    /**
     * Left unset until a DynamicMapStationChoseEvent arrives. The passenger-row click checks
     * isInitialized before it uses this field.
     */
    private lateinit var downStation: Station
    /**
     * Chosen by selectStation as the nearest boarding-type station. Ordering, pricing and the map
     * overlay read it with !!, so these steps assume a station was found.
     */
    private var upStation: Station? = null
    /**
     * Stays empty until getTaskSetting fills it. It is sent as both departure fields of the order
     * and of the price request.
     */
    private var departureTime = "";

    /**
     * Starts from the "remark" argument. It is set to "3" for an order that carries a driver code
     * and to "2" for one that does not, just before order runs.
     */
    private var remark = "1";// 交易备注
    private var busPlateNumber = ""
    private lateinit var lineDetails: DynamicCarLinesResponse;//线路信息
    private var flexiableChildPassagerDes = ""
    /**
     * Set by getTaskSetting. When true, an order needs a code from the driver, and the plate
     * number and bus id are sent empty.
     */
    private var whetherATaskIsBeingExecuted = false;//是否存在运行当中的任务
    private var taskSetting: TaskSetting? = null//车辆运行配置情况
    /**
     * Registers this fragment with EventBus so polygonStationChoseEvent can receive the station
     * picked on the map page. onDestroy undoes this, so registering twice cannot happen within one
     * instance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        dynamicOrderBuyPresenter = DynamicOrderBuyPresenter()
        dynamicOrderBuyPresenter.bindView(this)
        ticketPresenter = FlowScheduleLineTicketPresenter()
        ticketPresenter.bindView(this)
        dataDictionaryPresenter.bindView(this)
    }

    /**
     * Unbinds in the reverse role of onCreate, so late presenter callbacks and bus events no
     * longer reach a destroyed fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        dataDictionaryPresenter.unBindView()
        dynamicOrderBuyPresenter.unBindView()
        ticketPresenter.unBindView()
        EventBus.getDefault().unregister(this)
    }

    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout must contain R.id.mapView. The !! below makes a null inflater fail here
        // rather than later.
        val rootView = inflater?.inflate(R.layout.custom_fragment_dynamic_bus_ticket_v3, container, false)
        // The privacy consent flags are set before the map view is looked up and created, since
        // the map SDK needs them before it builds a map.
        MapsInitializer.updatePrivacyShow(context, true, true);
        MapsInitializer.updatePrivacyAgree(context, true);
        mapView = rootView!!.findViewById(R.id.mapView)
        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，实现地图生命周期管理
        mapView.onCreate(savedInstanceState)
        return rootView
    }

    /**
     * Runs the page setup. The loading state stays up until the line's stations have loaded and
     * showPageContentStatus is called.
     */
    override fun initChildView() {
        super.initChildView()
        showPageLoadingStatus()
        setUiStatusListener(this)
        // Replaces the field default with the argument value, which itself falls back to "1" when
        // the key is missing.
        remark = requireArguments().getString("remark", "1");
        // Requests the data dictionary; the answer is handled in onDataDictionarySuccess.
        dataDictionaryPresenter.getDictionaryInfo(DataDictionaryRequest("YDDV"))
        (requireContext() as Activity).findViewById<Toolbar>(R.id.toolbar).setTitle("买票上车")
        val aMap = mapView.map
        val uiSettings = aMap.uiSettings
        uiSettings.isZoomControlsEnabled = false
        // 关闭倾斜手势
        uiSettings.isTiltGesturesEnabled = false
        // 设置指南针
        uiSettings.isCompassEnabled = true
        // 设置地图比例尺
        uiSettings.isScaleControlsEnabled = true
        uiSettings.isGestureScaleByMapCenter = true;
        // 定位蓝点样式
        val locationStyle = MyLocationStyle()
        locationStyle.myLocationType(1)
        // A colour with alpha 0 makes the accuracy circle's outline and fill invisible, so only
        // the location marker is drawn.
        locationStyle.strokeColor(Color.argb(0, 0, 0, 0))
        locationStyle.radiusFillColor(Color.argb(0, 0, 0, 0))
        aMap.isMyLocationEnabled = true
        aMap.myLocationStyle = locationStyle
        // Starts the loading chain that fills every piece of state this page needs.
        requestTask()
        // The logo margin is adjusted only once the map reports it has loaded, lifting the logo by
        // 24dp.
        mapView.map.setOnMapLoadedListener {
            mapView.map.uiSettings.setLogoBottomMargin(dp2px(requireContext(), 24f).toInt())
        }
    }

    /**
     * Re-reads the plate number from the arguments each time, so a retry from onUiStatusListener
     * runs the whole chain again with the same bus.
     */
    private fun requestTask() {
        busPlateNumber = requireArguments().getString("busPlateNumber", "")
        tv_car_number.setText("当前车牌号：$busPlateNumber")
        getTaskSetting(busPlateNumber)
    }


    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }


    /**
     * The map is destroyed before super.onDestroyView, while the view tree still exists.
     */
    override fun onDestroyView() {
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        mapView.onDestroy()
        super.onDestroyView()
    }

    override fun initListener() {
        super.initListener()
        tv_agreement.setOnClickListener {
            // Does nothing when the line has no agreement path. Otherwise the path is turned into
            // a full URL and opened in a web view.
            if ( lineDetails.ticketAgreement.isNotEmpty() ){
                val fullPath = getFullPath( lineDetails.ticketAgreement)
                val bundle = Bundle()
                bundle.putString("url", fullPath)
                // Ignores a quick second tap, so the same page is not opened twice.
                if (!BtnClickUtils.isFastDoubleClick()) { //非快速连续点击
                    openFragment(
                        requireContext(), WebViewFragment::class.java.name, "购票协议", bundle
                    )
                }
            }
        }

        ll_no_auth_passenger.setOnClickListener {
            // The passenger picker depends on a chosen drop-off station, because the seat limit
            // and the ticket come from that choice.
            if (::downStation.isInitialized) {
                showBottomSheetDialog()
            } else {
                showLongToast("请选择下车站点")
            }
        }
    }

    /**
     * 购票上车按钮点击事件监听
     */
    private fun setBuyTicketBtnClickListener() {
        // This listener is set only from onLineTicketSuccess. Each call replaces the previous
        // listener rather than adding another.
        tv_Buy_tickets.setOnClickListener {
            // The drop-off field is the one filled by polygonStationChoseEvent, so an empty field
            // means no drop-off station has been chosen yet.
            if (ed_departure_time.text.toString().trim().isEmpty()) {
                showLongToast("请选择下车站点")
                return@setOnClickListener
            }
            if (!cb_agreement.isChecked) {
                showLongToast("请阅读并同意购票协议")
                return@setOnClickListener
            }
            // A user who is not logged in is sent to login, and no order is started.
            if (UserLoginCache.isLogin()) {
                val passengerArray = getPassengerArray()
                // While the bus is running a task, the order goes ahead only after a non-empty
                // code is entered in showCodeDialog. Cancelling or leaving it empty starts no
                // order.
                if (whetherATaskIsBeingExecuted) {//补票
                    showCodeDialog {
                        remark = "3"
                        order(passengerArray, it)
                    }
                } else {
                    remark = "2"
                    order(passengerArray, "")
                }

            } else {
                showLongToast("请先登录")
                UserLoginCache.openLogin(context)
            }
        }
    }

    /**
     * 下单
     * @param passengerArray ArrayList<PassengerInfo>
     */
    private fun order(passengerArray: ArrayList<PassengerInfo>, replenishmentCode: String) {
        // Checks seats again right before ordering, because the count fetched when the station was
        // chosen may be out of date.
        getDepartureSeatSurplus(
            downStation.stationUuid,
            lineDetails.lineType ?: "",
            taskSetting?.shiftUuid ?: "",
            upStation!!.stationUuid
        ) {
            // Example: a remaining count of "3" with 2 passengers goes on to buyTicket, while "1"
            // with 2 passengers only shows a toast.
            if (it.toIntSafely() >= passengerArray.size) {
                buyTicket(passengerArray, replenishmentCode)
            } else {
                showLongToast("已无空座位");
            }
        }
    }

    /**
     * 提交订单
     * @param passengerArray ArrayList<PassengerInfo>
     */
    private fun buyTicket(
        passengerArray: ArrayList<PassengerInfo>,
        replenishmentCode: String
    ) {
        // The amount sent is the text in tv_money_sum, so it is whatever setPriceInfo last wrote
        // there. The same departureTime fills both time positions, and the trailing named values
        // depend on whether a task is running.
        dynamicOrderBuyPresenter.dynamicOrderBuy(
            OrderBuyRequest(
                departureTime,
                "",
                downStation.stationName!!,
                downStation.stationUuid,
                "",
                "",
                tv_money_sum.text.toString(),//money
                lineDetails.lineUuid,
                passengerArray,
                remark,
                shiftTicketInfo?.ticketId ?: "",
                upStation!!.stationName!!,
                upStation!!.stationUuid,
                departureTime,
                "1",
                upStation!!.tag ?: "",
                downStation.tag ?: "",
                upStation!!.lat, upStation!!.lng,
                downStation.lat, downStation.lng,
                taskSetting?.shiftUuid ?: "",
                replenishmentCode,
                taskSetting?.shiftTaskUuid ?: "",
                busMode = "1",
                busPlateNumber = if (whetherATaskIsBeingExecuted) "" else busPlateNumber,
                busUuid = if (whetherATaskIsBeingExecuted) "" else taskSetting?.busUuid ?: ""
            )
        )
    }

    /**
     * 获取乘车人
     * @return ArrayList<PassengerInfo>
     */
    private fun getPassengerArray(): ArrayList<PassengerInfo> {
        // Adults are always included. Child entries, marked "2", are added only when children are
        // allowed and the count is above zero. Example: 2 adults and 1 child give 3 entries.
        val passengerArray = buildNotRealNamePassengerArray(numberOfAdults)
        if (showChildrenOrNot) {
            if (numberOfChildTickets > 0) {
                passengerArray.addAll(buildNotRealNamePassengerArray(numberOfChildTickets, "2"))
            }
        }
        return passengerArray
    }


    /**
     * 计算价格
     */
    private fun flexibilityCalculatePrice() {
        //显示计算中弹窗
        val calculatingPriceDialog = AlertDialog.Builder(requireContext())
            .setMessage("请稍等...")
            .setCancelable(false)
            .create()
        // The dialog cannot be cancelled and nothing in this method dismisses it, so it is handed
        // to flexibilityCalculatePriceUpdate together with the request.
        calculatingPriceDialog.show()
        // The lineType comes from the "upLineOrDown" argument, default "1", while order takes
        // lineType from lineDetails. The two can differ.
        val flexibilityCalculatePriceRequest = FlexibilityCalculatePriceRequest(
            busMode = "1",
            departureTimeStr = departureTime,
            departureTime = departureTime,
            downStationUuid = downStation.stationUuid,
            lineType = requireArguments().getString(
                "upLineOrDown",
                "1"
            ),
            lineUuid = lineDetails.lineUuid,
            passengerArray = getPassengerArray(),
            upStationUuid = upStation!!.stationUuid
        )
        lifecycleScope.launch(
            Dispatchers.Main,
            block = { flexibilityCalculatePriceUpdate(calculatingPriceDialog, flexibilityCalculatePriceRequest) }
        )
    }

    /**
     * 读取实时余票数
     * @param downStationUuid 下车站点Id
     */
    private fun getDepartureSeatSurplus(
        downStationUuid: String,
        lineType: String,
        shiftUuid: String,
        upStationUuid: String,
        onSuccess: (data: String) -> Unit
    ) {
        // Runs the seat query on the main dispatcher inside lifecycleScope, so the onSuccess
        // callback can touch views directly and is cancelled along with the fragment's lifecycle.
        lifecycleScope.launch(
            Dispatchers.Main,
            block = { loadDepartureSeatSurplus(downStationUuid, lineType, shiftUuid, upStationUuid, onSuccess) }
        )
    }

    /**
     * 显示乘车人选择BottomSheetDialog
     */
    private fun showBottomSheetDialog() {
        // The sheet opens with the current counts, the seat limit and whether children are
        // allowed, so reopening it keeps the last choice.
        val myBottomSheetDialog = PassengerChoseBottomSheetDialog.newInstance(
            maxNumberOfPeople,
            showChildrenOrNot,
            numberOfAdults,
            numberOfChildTickets
        )
        // After a confirm, the counts are saved first so that setPriceInfo and the price request
        // use the new passenger numbers.
        myBottomSheetDialog.setOnAffirmClick { number_adult, number_children ->
            numberOfAdults = number_adult
            numberOfChildTickets = number_children
            setPriceInfo()
            updateTvRiderText(number_adult, number_children)
        }
        myBottomSheetDialog.show(requireActivity().supportFragmentManager, "MyBottomSheetDialog")
    }

    /**
     * 显示自定义dialog,用于选择乘车人
     */
    private fun showPassengerChooseDialog() {
        try {
            val passengerChoseDialogView = PassengerChoseDialogView(
                requireContext(),
                numberOfAdults,
                numberOfChildTickets,
                showChildrenOrNot,
                flexiableChildPassagerDes,
                maxNumberOfPeople
            )
            val passengerChoseDialog = AlertDialog.Builder(requireContext())
                .setView(passengerChoseDialogView)
                .setCancelable(false)
                .create()
            passengerChoseDialogView.setOnCloseClick {
                passengerChoseDialog.dismiss()
            }
            passengerChoseDialogView.setOnAffirmClick { number_adult, number_children ->
                numberOfAdults = number_adult
                numberOfChildTickets = number_children
                updateTvRiderText(number_adult, number_children)
                passengerChoseDialog.dismiss()
                setPriceInfo()
            }
            passengerChoseDialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 更新乘车人文本显示
     * @param number_adult Int
     * @param number_children Int
     */
    internal fun updateTvRiderText(number_adult: Int, number_children: Int) {
        // Shows the child count only when children are allowed, which matches how
        // getPassengerArray and setPriceInfo ignore children otherwise.
        if (showChildrenOrNot) {
            tv_rider.text =
                "成人x$number_adult 儿童x$number_children"
        } else
            tv_rider.text =
                "成人x$number_adult"
    }

    /**
     * 输入补票码弹窗
     */
    private fun showCodeDialog(codeNum: (code: String) -> Unit) {
        // The callback codeNum receives the trimmed code and runs only when it is non-empty. The
        // dialog closes either way.
        val inputBox = EditText(requireContext())
        AlertDialog.Builder(requireContext()).setTitle("请向司机询问补票码并填写")
            .setView(inputBox).setPositiveButton(
                "购票"
            ) { dialog, _ ->
                val code = inputBox.text.toString().trim()
                if (code.isNotEmpty()) {
                    codeNum(code)
                    dialog.dismiss()
                } else {
                    showLongToast("补票码不能为空!")
                    dialog.dismiss()
                }
            }.setNegativeButton(
                "取消", null
            ).show()
    }


    /**
     * 获取车票信息
     */
    private fun getTicket() {
        // ridingMode 为 1 时使用站点 tag，否则使用站点 Id
        val start = if (lineDetails.ridingMode == "1") {
            // A ridingMode of "1" sends station tags as the endpoints; any other value sends
            // station ids. Boarding and drop-off always use the same kind.
            upStation!!.tag!!
        } else {
            upStation!!.stationUuid
        }
        val end = if (lineDetails.ridingMode == "1") {
            downStation.tag!!
        } else {
            downStation.stationUuid
        }
        // Searches from today's date, formatted by getDateFormatDate, up to the date returned by
        // getNewData for the line's allowSearchMaxDays. The answer is handled by
        // onLineTicketSuccess.
        ticketPresenter.getLineTicket(
            FlowScheduleLineTicketRequest(
                lineUuid = lineDetails.lineUuid,
                directionType = "1",
                upStationUuid = start,
                downStationUuid = end,
                startDate = getTimeToString(format = getDateFormatDate()),
                endDate = getNewData(lineDetails.allowSearchMaxDays)
            )
        )
    }

    /**
     * 更新生成UI方法数据
     */
    private fun setPriceInfo() {
        if (shiftTicketInfo != null) {
            // This page orders numberOfAdults passengers without names on every line (see
            // getPassengerArray), so that count is priced, real-name lines included.
            val number = numberOfAdults
            // The price is an integer divided by 100 to two decimals. Example: price 600, 2
            // adults, 1 child gives 1200 + 300.0 = 1500, shown as "15.00". Children pay half the
            // adult price.
            val adultsPrice = BigDecimal(shiftTicketInfo!!.discountPrice)
                .multiply(BigDecimal(number))
            // Example: a price of 600 with 3 children gives 600.0 / 2 * 3 = 900.0 when children
            // are allowed, and 0.0 otherwise.
            val childrenPrice: Double = if (showChildrenOrNot) {
                shiftTicketInfo!!.discountPrice.toDouble() / 2 * numberOfChildTickets
            } else {
                0.0
            }
            // A price of 0 shows "0.00" at once. Any other price is divided by 100 and rounded
            // half-up to two decimals.
            val totalPrice = if (shiftTicketInfo!!.discountPrice != 0) {
                adultsPrice.add(BigDecimal(childrenPrice)).divide(
                    BigDecimal(100), 2, RoundingMode.HALF_UP
                ).toPlainString()

            } else "0.00";
            tv_money_sum.text = totalPrice
            // Each local price update is followed by a call to flexibilityCalculatePrice, with its
            // blocking wait dialog.
            flexibilityCalculatePrice()
        }

    }

    override fun dynamicOrderBuySuccess(data: ResultBean<OrderByResponse>) {
        // A code of 0 is the only success case. Any other code shows the server message and keeps
        // the page open.
        if (data.code == 0) {
            val bundle = arguments
            if (bundle == null) {
                showLongToast("信息错误")
                return
            }
            // Adds the order id to this fragment's own arguments bundle and passes that bundle to
            // the order detail page, so the keys received at start go along with it.
            bundle.putString("orderUuid", data.data.orderId)
            bundle.putString("openType", "1")
            if (!BtnClickUtils.isFastDoubleClick()) { //非快速连续点击
                openFragment(
                    requireContext(), OrderDetailManagerFragment::class.java.name, "详情", bundle
                )
            }
            // Closes this page even when a quick double tap stopped the detail page from opening.
            finishThis()
        } else {
            showLongToast(data.message)
        }
    }

    override fun onLineTicketSuccess(data: ResultBean<ArrayList<ShiftTicketInfo>>) {
        if (data.code == 0) {
            // Only the first returned ticket is used. An empty list clears the price and leaves
            // the buy button as it was.
            shiftTicketInfo = data.data.firstOrNull()
            if (shiftTicketInfo == null) {
                tv_money_sum.text = ""
                showLongToast("暂时无法获取到车票")
                return
            }
            setPriceInfo()
            updateTvRiderText(numberOfAdults, numberOfChildTickets)
            // The buy button is enabled and wired only here, so no order can start before a ticket
            // is known.
            tv_Buy_tickets.isEnabled = true;
            setBuyTicketBtnClickListener()
        } else {
            shiftTicketInfo = null
            tv_money_sum.text = ""
            showLongToast("暂时无法获取到车票")
        }
    }

    /**
     * 获取车辆配置
     */
    private fun getTaskSetting(busPlateNumber: String) {
        // Runs on the main dispatcher so results can update views directly. A failure code closes
        // the page.
        lifecycleScope.launch(Dispatchers.Main) {
            val result = safeRequest { customBusApiService.taskSettingCall(busPlateNumber) }
            if (result.code != 0) {
                showLongToast(result.message)
                finishThis()
            } else {
                taskSetting = result.data
                // The check isEmpty() != false treats a null shiftTaskUuid (null != false) and an
                // empty one (true != false) as no running task. Only a non-empty id counts as
                // running.
                if (taskSetting?.shiftTaskUuid?.isEmpty() != false) {//没有执行中的任务
                    whetherATaskIsBeingExecuted = false
                    // With no running task, the departure time is the current time in
                    // date-and-minute format.
                    departureTime = getTimeToString(format = getDateFormatDateAndMinute())
                } else {//车辆正在执行任务
                    whetherATaskIsBeingExecuted = true
                    // With a running task, the departure time is today's date plus the shift time,
                    // or today's date and a space when shiftTime is null.
                    departureTime =
                        getTimeToString(format = getDateFormatDate()) + " " + (result.data?.shiftTime ?: "")
                }
                val lineUuid = result.data?.lineUuid
                // Without a line id the later requests cannot be built, so the page closes.
                if (lineUuid == null) {
                    showLongToast("信息错误")
                    finishThis()
                    return@launch
                }
                // Only the first line in the list is used. It must be stored before
                // requestLineStation runs, since later steps read lineDetails.
                requestCalLines(lineUuid) { list, _ ->
                    lineDetails = list.first()
                    if (lineDetails.enableChildTicket == "1") showChildrenOrNot = true
                    // The shift id comes from taskSetting, or is empty when it is missing. The
                    // page content is shown only after the stations arrive.
                    requestLineStation(lineDetails.lineUuid, taskSetting?.shiftUuid ?: "") { stations, _ ->
                        showPageContentStatus()
                        selectStation(stations)
                    }

                }

            }
        }
    }

    private suspend fun requestCalLines(
        lineUuid: String,
        onSuccess: (list: List<DynamicCarLinesResponse>, msg: String) -> Unit
    ) {
        // Both error paths show the message and close the page, so onSuccess runs only when the
        // line data has loaded.
        safeRequest(
            request = { fetchDynamicCarLines(lineUuid) }, errorS = {
                showLongToast(it)
                finishThis()
            }, errorBlock = {
                showLongToast(it)
                finishThis()
            }, resultBlock = onSuccess
        )
    }

    /**
     * Delivered on the main thread, so views can be updated in this handler. It runs only when a
     * station is chosen on the map page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun polygonStationChoseEvent(event: DynamicMapStationChoseEvent) {//地图站点选择
        // The chosen drop-off station's name goes into ed_departure_time, and the buy button's
        // empty check relies on that.
        ed_departure_time.text = event.station.stationName
        downStation = event.station
        val marker = ChoseStationMarkerOverlay(mapView)
        // Draws the boarding and drop-off markers. This needs upStation, which selectStation set
        // before the map picker could be opened.
        marker.setStation(upStation!!, event.station, true)

        val builder = LatLngBounds.Builder();
        builder.include(LatLng(upStation!!.lat.toDoubleSafely(), upStation!!.lng.toDoubleSafely()))
        builder.include(LatLng(downStation.lat.toDoubleSafely(), downStation.lng.toDoubleSafely()))
        mapView.map.animateCamera(
            CameraUpdateFactory.newLatLngBounds(
                builder.build(),
                dp2px(requireContext(), 100f).toInt()
            )
        )

        //查询余座，无空座时提示并关闭页面，有空座时获取车票
        getDepartureSeatSurplus(
            downStation.stationUuid,
            lineDetails.lineType ?: "",
            taskSetting?.shiftUuid ?: "",
            upStation!!.stationUuid
        ) {
            // The remaining-seat count becomes the passenger limit. Zero or less shows a dialog
            // that closes the page instead of loading a ticket.
            maxNumberOfPeople = it.toIntSafely()
            if (maxNumberOfPeople > 0) {
                getTicket()
            } else {
                showAlertDialog("提示", "暂无空座", "确定" to {
                    finishThis()
                })
            }
        }
    }


    /**
     * 通过传入的站点返回距离用户定位坐标点最近的站点
     */
    private fun List<Station>.getNearStation(): Station? {
        // An empty list gives null, which selectStation treats as having no boarding station.
        if (isEmpty()) return null;
        val userLocation = UserLocationCache.getLocationLatLng()
        // The search starts from Double.MAX_VALUE, so any real distance replaces it. The strict <
        // keeps the first of equally near stations. Example: distances 300, 120 and 120 pick the
        // second station.
        var minDistance = Double.MAX_VALUE
        var nearestLocation: Station? = null
        for (location in this) {
            // 计算两个坐标之间的距离
            val distance = GpsUtils.getDistance(
                userLocation.latitude, userLocation.longitude,
                location.getLatLng().latitude, location.getLatLng().longitude
            )
            // 更新最近距离和最近坐标
            if (distance < minDistance) {
                minDistance = distance
                nearestLocation = location
            }
        }
        return nearestLocation
    }

    /**
     * 根据站点类型获取上下车站点
     * @param station List<Station>
     */
    private fun selectStation(station: List<Station>) {
        // Station choice depends on the cached user location. If locating failed, the page closes.
        if (UserLocationCache.isLocationSuccess()) {//定位成功
            var upStationList: List<Station> = emptyList()
            var downStationList: List<Station> = emptyList()
            // A stationType of "2" appears in both filters, so one station can be both a boarding
            // and a drop-off candidate.
            upStationList = station.filter { it.stationType == "0" || it.stationType == "2" || it.stationType == "3" }//starting_station
            downStationList = station.filter { it.stationType == "1" || it.stationType == "2" || it.stationType == "4" }//end_station
            upStation = upStationList.getNearStation()
            ed_up_station.text = upStation?.stationName ?: ""
            val downStationListNew = downStationList.toMutableList()
            // Removes the chosen boarding station from the drop-off list, so the user cannot pick
            // the same station twice.
            upStation?.let { downStationListNew.remove(it) }
            ed_departure_time.setOnClickListener {//点击事件
                if (upStation == null) {
                    showLongToast("暂无上车站点")
                    return@setOnClickListener
                }
                val bundle = Bundle()
                bundle.putString("object", taskSetting?.lineUuid ?: "")
                // The drop-off candidates are sent to the map page as JSON, and the choice comes
                // back through DynamicMapStationChoseEvent.
                bundle.putString("object2", Gson().toJson(downStationListNew))
                bundle.putInt("arg1", 3)
                if (!BtnClickUtils.isFastDoubleClick()) { //非快速连续点击
                    openFragment(
                        requireContext(), DynamicStationMarkerFragment::class.java.name, "请选择目的站点", bundle
                    )
                }

            }
        } else {
            showLongToast("定位失败")
            finishThis();
        }

    }

    /**
     * 跟新上车站点
     */
    private fun getLineStation(station: List<Station>, msg: String) {
        val newStation = station.toMutableList()
        val afterStationFirst = taskSetting!!.afterStationList.first()
        upStation =
            newStation.firstOrNull { it.stationUuid == afterStationFirst.preStationUuid }
        ed_up_station.text = upStation?.stationName ?: ""
        val afterStationLast = taskSetting!!.afterStationList.last()
        val downStation =
            newStation.firstOrNull { it.stationUuid == afterStationLast.preStationUuid }
        val tempAfterStationList = taskSetting!!.afterStationList.toMutableList()
        tempAfterStationList.removeAt(0)
        upStation?.let { newStation.remove(it) }
        //有站点坐标用坐标，无站点坐标用缓冲区
        val routeStations = newStation.filter { station ->
            tempAfterStationList.any { station.stationUuid == it.preStationUuid }
        }
        val offRouteStations = newStation.filter { station ->
            val afterStation = tempAfterStationList.firstOrNull { station.stationUuid == it.preStationUuid }
            station.lat
            station.lng
            afterStation == null
        }
        val choosableStations = ArrayList<Station>()
        choosableStations.addAll(routeStations)
        //判断实个时候需要计算缓冲区
        if (taskSetting!!.lineDistance.toDoubleSafely() + taskSetting!!.ticketExtRadius.toDoubleSafely() < taskSetting!!.lineMaxDistance.toDoubleSafely()) {
            //计算距离
            val latLng = LatLng(
                (downStation?.lat ?: "").toDoubleSafely(),
                (downStation?.lng ?: "").toDoubleSafely()
            )

            offRouteStations.forEach {
                val distance = AMapUtils.calculateLineDistance(
                    latLng,
                    LatLng(it.lat.toDoubleSafely(), it.lng.toDoubleSafely())
                )
                if (distance < taskSetting!!.ticketExtRadius.toDoubleSafely()) {
                    choosableStations.add(it)
                }
            }
        }
        ed_departure_time.setOnClickListener {//点击事件
            val bundle = Bundle()
            bundle.putString("object2", Gson().toJson(choosableStations))
            bundle.putString("lineUuid", taskSetting?.lineUuid ?: "")
            bundle.putInt("upOrDown", 1)
            bundle.putString("runningMode", "3")
            bundle.putString("upStationUuid", upStation?.stationUuid ?: "")
            bundle.putString("upLineOrDown", "0")
            bundle.putString("dynamicLine", lineDetails.directionType)
            if (!BtnClickUtils.isFastDoubleClick()) { //非快速连续点击
                openFragment(
                    requireContext(), SelectStationFragment::class.java.name, "请选择乘车站点", bundle
                )
            }

        }
    }

    /**
     * 根据线路获取关联的站点
     */
    private fun requestLineStation(
        lineUuid: String, shiftUuid: String,
        onSuccess: (list: List<Station>, msg: String) -> Unit
    ) {
        // The request is built with "1" and an empty third value. Loading runs in lifecycleScope
        // on the main dispatcher, with this fragment passed to requestLineStation.
        val request = DynamicConnectionAreaStationRequest("1", lineUuid, "", shiftUuid)
        lifecycleScope.launch(
            Dispatchers.Main, block = { requestLineStation(request, onSuccess, this@DynamicBusTicketV3Fragment) }
        )
    }

    /**
     * Presenter failures and request start and finish signals cause no change on this page.
     */
    override fun onFail(presenter: Any?, msg: String?) {}

    override fun onRequestBegin(presenter: Any?) {}
    override fun onRequestFinish(presenter: Any?) {}

    override fun onDataDictionarySuccess(data: ResultBean<ArrayList<DictionaryInfo>>) {
        //查询附加字典值
        if (data.code == 0) {
            // Keeps the remark of the entry whose value is "flexiableChildPassagerDes". If that
            // entry is missing, the description stays empty.
            data.data.firstOrNull { it.value == "flexiableChildPassagerDes" }?.let {
                flexiableChildPassagerDes = it.remark
            }

        }
    }

    override fun onUiStatusListener(uiStatus: Int) {
        // Statuses 3 and 4 both rerun requestTask. Any other status is ignored.
        when (uiStatus) {
            3 -> {
                requestTask()
            }

            4 -> {
                requestTask()
            }

        }
    }

    companion object {
        /**
         * The bundle must hold the keys read through requireArguments, such as "busPlateNumber",
         * and the same bundle is later passed on to the order detail page.
         */
        fun getNewInstance(bundle: Bundle) = DynamicBusTicketV3Fragment().apply {
            arguments = bundle
        }
    }
}
