/*
 * Sells a ticket for the bus whose plate number arrives in the fragment arguments, on a map
 * screen. After setup, getTaskSetting loads the vehicle's task and branches on whether
 * shiftTaskUuid is empty: if it is, the passenger's nearest station becomes the boarding stop; if
 * not, remaining seats are checked and stations come from the task's afterStationList. Choosing a
 * destination posts a DynamicMapStationChoseEvent, which sets downStation and requests the ticket;
 * the ticket result triggers a price calculation. The buy button checks free seats and then sends
 * the order. The shared fields lineDetails, upStation, downStation, taskSetting and departureTime
 * must be filled in that order before tickets, prices or orders are requested.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.map

import com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.map.requestLineStation as requestLineStationBlock
import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.MapView
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MyLocationStyle
import com.vellarex.customize.bus.http.bean.DataDictionaryRequest
import com.vellarex.customize.bus.http.bean.DictionaryInfo
import com.vellarex.customize.bus.http.bean.DynamicCarLinesResponse
import com.vellarex.customize.bus.http.bean.FlexibilityCalculatePriceRequest
import com.vellarex.customize.bus.http.bean.FlowScheduleLineTicketRequest
import com.vellarex.customize.bus.http.bean.OrderBuyRequest
import com.vellarex.customize.bus.http.bean.OrderByResponse
import com.vellarex.customize.bus.http.bean.PassengerInfo
import com.vellarex.customize.bus.http.bean.PassengerInfoResponse
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.ShiftTicketInfo
import com.vellarex.customize.bus.http.bean.Station
import com.vellarex.customize.bus.http.bean.TaskSetting
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.presenter.card.DataDictionaryPresenter
import com.vellarex.customize.bus.http.presenter.custom.dynamic.DynamicOrderBuyPresenter
import com.vellarex.customize.bus.http.presenter.custom.line.FlowScheduleLineTicketPresenter
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.base.UiStatusListener
import com.vellarex.ibd.base.model.cache.UserLocationCache
import com.vellarex.ibd.base.model.cache.UserLoginCache
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.dp2px
import com.vellarex.ibd.base.model.util.getFullPath
import com.vellarex.ibd.base.model.util.getNewData
import com.vellarex.ibd.base.model.util.getTimeToString
import com.vellarex.ibd.base.model.util.dateFormatDate
import com.vellarex.ibd.base.model.util.dateFormatDateAndMinute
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the view for three presenters (order, line ticket, data dictionary) and listens for page
 * status retries; its empty presenter hooks at the bottom meet the interface contract.
 */
class DynamicBusTicketFragment : BaseFragment(), DynamicOrderBuyPresenter.DynamicOrderBuyCallback,
    FlowScheduleLineTicketPresenter.FlowScheduleLineTicketCallback,
    DataDictionaryPresenter.DataDictionaryCallback, UiStatusListener {
    /**
     * Created in initRootView; its onCreate, onResume, onPause and onDestroy are forwarded from
     * the matching fragment callbacks.
     */
    private lateinit var mapView: MapView
    private lateinit var dynamicOrderBuyPresenter: DynamicOrderBuyPresenter
    private lateinit var ticketPresenter: FlowScheduleLineTicketPresenter
    /**
     * Assigned only inside the requestCalLines callbacks of getTaskSetting, from the first line
     * returned, so the agreement link, passenger sheet, ticket and price calls only work once that
     * has happened.
     */
    private lateinit var lineDetails: DynamicCarLinesResponse//汽车线路信息
    /**
     * Null until onLineTicketSuccess stores the first ticket, and reset to null when no ticket
     * comes back; while null, setPriceInfo skips pricing and buyTicket sends an empty ticket id.
     */
    private var shiftTicketInfo: ShiftTicketInfo? = null//车票信息

    /**
     * Starts at one adult and zero children; both are changed only by the passenger dialogs and
     * read by getPassengerArray and updateTvRiderText.
     */
    var numberOfAdults = 1//成人数量
    var numberOfChildTickets = 0//儿童数量
    /**
     * Set only by polygonStationChoseEvent; the buy click checks that the destination text is
     * filled, and that text is set in the same handler, so order never reads this before it
     * exists.
     */
    private lateinit var downStation: Station//目的站点信息
    /**
     * Set by selectStation (nearest station) or getLineStation (first task station); later code
     * reads it with !!, so a boarding station has to be found before a destination is picked.
     */
    private var upStation: Station? = null//上车站点信息
    private val passengerList: ArrayList<PassengerInfoResponse> = ArrayList()
    /**
     * Switched to true when lineDetails.enableChildTicket is "1" and never set back to false here;
     * it controls child entries in the passenger array and the rider label.
     */
    private var showChildrenOrNot: Boolean = false//是否显示儿童票
    var taskSetting: TaskSetting? = null//任务
    /**
     * Holds date and minute in the no-task branch, and today's date plus shiftTime in the task
     * branch; used as the shift time for pricing and for both time fields of the order.
     */
    private var departureTime = ""//上车时间
    private val dataDictionaryPresenter by lazy {
        (DataDictionaryPresenter())
    }

    /**
     * Set only in the running-task branch, as the smaller of allowSingleMaxNum and the remaining
     * seats, e.g. 6 allowed with 4 seats left gives 4; it caps PassengerChoseDialogView.
     */
    private var maxNumberOfPeople = 0//最大人数
    /**
     * Starts from the "remark" argument, then each buy click overwrites it with "3" (code dialog
     * path) or "2" before the order is built.
     */
    private var remark = "1"
    /**
     * Filled from the dictionary entry whose value equals "flexiableChildPassagerDes" and shown in
     * the passenger dialog; stays empty if no such entry arrives.
     */
    private var flexiableChildPassagerDes = ""

    /**
     * Registration and presenter binding happen here and are undone in onDestroy, so events and
     * callbacks can reach this fragment for its whole lifetime, not just while its view exists.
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

    override fun onDestroy() {
        super.onDestroy()
        dataDictionaryPresenter.unBindView()
        dynamicOrderBuyPresenter.unBindView()
        ticketPresenter.unBindView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * A null inflater makes the !! throw, since the map view must come from the inflated layout.
     */
    override fun initRootView(
        inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val inflate = inflater?.inflate(R.layout.custom_fragment_dynamic_bus_ticket, container, false)
        // The privacy flags are set before the map view is looked up and its onCreate receives the
        // saved state.
        MapsInitializer.updatePrivacyShow(context, true, true)
        MapsInitializer.updatePrivacyAgree(context, true)
        mapView = inflate!!.findViewById(R.id.mapView)
        mapView.onCreate(savedInstanceState)
        return inflate
    }

    @SuppressLint("SetTextI18n")
    override fun initChildView() {
        super.initChildView()
        showPageLoadingStatus()
        setUiStatusListener(this)

        remark = requireArguments().getString("remark", "1")

        // The answer comes back in onDataDictionarySuccess.
        dataDictionaryPresenter.getDictionaryInfo(DataDictionaryRequest("YDDV"))
        (requireContext() as Activity).findViewById<Toolbar>(R.id.toolbar).title = "买票上车"
        mapView.map.apply {
            uiSettings.apply {
                isZoomControlsEnabled = false
                isTiltGesturesEnabled = false
                isCompassEnabled = true
                isScaleControlsEnabled = true
                isGestureScaleByMapCenter = true
            }
            // Stroke and fill use alpha 0, so the accuracy circle around the user's position is
            // invisible; the map still shows the user's location.
            val locationStyle = MyLocationStyle()
            locationStyle.apply {
                myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE)
                strokeColor(Color.argb(0, 0, 0, 0))
                radiusFillColor(Color.argb(0, 0, 0, 0))
            }
            isMyLocationEnabled = true
            myLocationStyle = locationStyle
        }
        requestTask()

        // The logo margin is set only after the map has loaded; the dp value is converted to
        // pixels for the current screen.
        mapView.map.setOnMapLoadedListener {
            mapView.map.uiSettings.apply {
                setLogoBottomMargin(dp2px(requireContext(), 24f).toInt())
            }
        }
    }

    //请求任务接口
    private fun requestTask() {
        // The plate defaults to an empty string and is both shown and sent to getTaskSetting;
        // onUiStatusListener calls this again on retry, repeating the whole load.
        val busPlateNumber = requireArguments().getString("busPlateNumber", "")
        requireView().findViewById<TextView>(R.id.tv_car_number).text = "当前车牌号：${busPlateNumber}"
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
     * The map is destroyed before super so it is torn down while the fragment's view is still
     * attached.
     */
    override fun onDestroyView() {
        mapView.onDestroy()
        super.onDestroyView()

    }

    override fun initListener() {
        super.initListener()

        requireView().findViewById<TextView>(R.id.tv_agreement).setOnClickListener {
            // Only a non-empty agreement path is opened; the fast-double-click check runs after
            // the bundle is built, so a repeated tap simply returns.
            if (lineDetails.ticketAgreement.isNotEmpty() == true) {
                val url = getFullPath(lineDetails.ticketAgreement)
                val bundle = Bundle().apply {
                    putString("url", url)
                }
                if (BtnClickUtils.isFastDoubleClick()) return@setOnClickListener
                requireContext().openFragment(
                    WebViewFragment::class.java.name, "购票协议", bundle
                )
            }
        }

        // Opens the passenger-count sheet, which reads lineDetails, so it depends on the line
        // having been loaded.
        requireView().findViewById<LinearLayout>(R.id.ll_no_auth_passenger).setOnClickListener {
            showBottomSheetDialog()
        }
    }

    /**
     * Called once per load branch, with true when the vehicle already has a running task; setting
     * it again replaces the previous listener.
     */
    private fun setBuyTicketBtnClickListener(whetherATaskIsBeingExecuted: Boolean) {
        //买票
        requireView().findViewById<Button>(R.id.tv_Buy_tickets).setOnClickListener {
            // The destination text is filled only by polygonStationChoseEvent, so an empty text
            // means no destination station is set yet.
            if (requireView().findViewById<TextView>(R.id.ed_departure_time).text.toString()
                    .trim().isEmpty()
            ) {
                showLongToast("请选择下车站点")
                return@setOnClickListener
            }

            if (!requireView().findViewById<CheckBox>(R.id.cb_agreement).isChecked) {
                showLongToast("请阅读并同意购票协议")
                return@setOnClickListener
            }

            // When logged in, a running task needs a code from the driver, so remark "3" goes with
            // the entered code; otherwise remark "2" goes with an empty code.
            if (UserLoginCache.isLogin()) {
                val passengerArray = getPassengerArray()
                if (whetherATaskIsBeingExecuted) {
                    //补票码弹窗
                    remark = "3"
                    // order runs only when the dialog returns a non-empty code.
                    showCodeDialog {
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

    //构建乘客数组
    private fun getPassengerArray(): ArrayList<PassengerInfo> {
        //无人认证数组
        val adult =
            buildNotRealNamePassengerArray(numberOfAdults)

        // Child entries are added only when children are enabled and at least one was chosen; e.g.
        // 2 adults and 1 child give three entries, adults first, the child built with the extra
        // argument "2".
        val childTickets = if (showChildrenOrNot) {
            if (numberOfChildTickets > 0) {
                buildNotRealNamePassengerArray(numberOfChildTickets, "2")
            } else {
                null
            }
        } else {
            null
        }
        if (childTickets != null) {
            adult.addAll(childTickets)
        }
        return adult
    }

    //先查询剩余座位，有空座时下单
    private fun order(passengerArray: ArrayList<PassengerInfo>, replenishmentCode: String) {
        // Checks free seats between the boarding and destination stations first; the count arrives
        // as a string and only a value above zero leads to buyTicket.
        getDepartureSeatSurplus(
            downStation.stationUuid, lineDetails.lineType ?: "", taskSetting?.shiftUuid ?: "",
            upStation!!.stationUuid
        ) {
            if (it.toIntSafely() > 0) {
                buyTicket(passengerArray, replenishmentCode)
            } else {
                showLongToast("已无空座位")
            }
        }
    }

    /**
     * Gathers both stations, line, ticket and price into one OrderBuyRequest; the result comes
     * back through dynamicOrderBuySuccess.
     */
    private fun buyTicket(passengerArray: ArrayList<PassengerInfo>, replenishmentCode: String) {
        //上车站点信息
        val upStationName = upStation!!.stationName!!
        val upStationUuid = upStation!!.stationUuid
        val upLat = upStation!!.lat
        val upLng = upStation!!.lng
        //下车站点信息
        val downStationName = downStation.stationName!!
        val downStationUuid = downStation.stationUuid
        val downLat = downStation.lat
        val downLng = downStation.lng
        //通过参数定位选择的线路
        val lineUuid = lineDetails.lineUuid
        //获取价格
        val rideTicketId = shiftTicketInfo?.ticketId ?: ""
        // The price is taken from the on-screen total, so it is whatever the last price
        // calculation left there, or empty after a failed ticket lookup.
        val rideMoney = requireView().findViewById<TextView>(R.id.tv_money_sum).text.toString()
        val upTag = upStation!!.tag ?: ""
        val downTag = downStation.tag ?: ""
        // Arguments are positional; departureTime fills two time slots, and missing task ids fall
        // back to empty strings.
        dynamicOrderBuyPresenter.dynamicOrderBuy(
            OrderBuyRequest(
                departureTime,
                "",
                downStationName,
                downStationUuid,
                "",
                "",
                rideMoney,
                lineUuid,
                passengerArray,
                remark,
                rideTicketId,
                upStationName,
                upStationUuid,
                departureTime,
                "1",
                upTag,
                downTag,
                upLat,
                upLng,
                downLat,
                downLng,
                taskSetting?.shiftUuid ?: "",
                replenishmentCode,
                taskSetting?.shiftTaskUuid ?: "",
                "1"
            )
        )

    }

    //根据 上车、下车站点UUid、发车车次uuid、线路类型 查询剩余票量
    private fun getDepartureSeatSurplus(
        downStationUuid: String,
        lineType: String,
        shiftUuid: String,
        upStationUuid: String,
        onSuccess: ((String) -> Unit)
    ) {
        // Runs in the fragment's lifecycleScope on the main thread and passes this fragment to the
        // top-level overload of the same name, so the request stops when the lifecycle ends.
        this.lifecycleScope.launch(Dispatchers.Main) {
            getDepartureSeatSurplus(
                downStationUuid,
                lineType,
                shiftUuid,
                upStationUuid,
                this@DynamicBusTicketFragment,
                onSuccess
            )
        }
    }

    /**
     *底部弹出 选择乘车人数
     */
    private fun showBottomSheetDialog() {
        // The sheet limits the count by lineDetails.allowSingleMaxNum, not by maxNumberOfPeople,
        // and starts from the current adult and child counts.
        val dialog = PassengerChoseBottomSheetDialog.newInstance(
            lineDetails.allowSingleMaxNum,
            showChildrenOrNot,
            numberOfAdults,
            numberOfChildTickets
        )
        // The confirmed counts replace the stored ones before repricing, because setPriceInfo
        // rebuilds the passenger array from the fields.
        dialog.setOnAffirmClick { numberOfAdults, numberOfChildTickets ->
            this.numberOfAdults = numberOfAdults
            this.numberOfChildTickets = numberOfChildTickets
            setPriceInfo()
            updateTvRiderText(numberOfAdults, numberOfChildTickets)
        }
        dialog.show(requireActivity().supportFragmentManager, "MyBottomSheetDialog")
    }

    //选择乘车信息弹窗
    @SuppressLint("SetTextI18n")
    private fun showPassengerChooseDialog() {
        // A dialog that cannot be cancelled, closed only by its close button or by confirming;
        // confirming stores the counts, updates the label, closes and reprices. Any exception
        // while building it is only printed.
        try {
            val view = PassengerChoseDialogView(
                requireContext(),
                numberOfAdults,
                numberOfChildTickets,
                showChildrenOrNot,
                flexiableChildPassagerDes,
                maxNumberOfPeople
            )

            val dialog =
                AlertDialog.Builder(requireContext()).setView(view).setCancelable(false).create()

            view.setOnCloseClick { dialog.dismiss() }
            view.setOnAffirmClick { numberOfAdults, numberOfChildTickets ->
                this.numberOfAdults = numberOfAdults
                this.numberOfChildTickets = numberOfChildTickets
                updateTvRiderText(numberOfAdults, numberOfChildTickets)
                dialog.dismiss()
                setPriceInfo()
            }
            dialog.show()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    @SuppressLint("SetTextI18n")
    internal fun updateTvRiderText(numberOfAdults: Int, numberOfChildTickets: Int) {
        // The child count is shown only when child tickets are enabled, e.g. 2 adults and 1 child
        // show both numbers, otherwise only the adult count.
        if (showChildrenOrNot) {
            requireView().findViewById<TextView>(R.id.tv_rider).text =
                "成人x${numberOfAdults} 儿童x${numberOfChildTickets}"
        } else {
            requireView().findViewById<TextView>(R.id.tv_rider).text =
                "成人x${numberOfAdults}"
        }
    }

    //补票码输入弹窗
    private fun showCodeDialog(codeNum: ((String) -> Unit)) {
        // An empty code shows a toast and closes the dialog without calling back, so no order is
        // placed; the cancel button does nothing.
        val edittext = EditText(requireContext())
        androidx.appcompat.app.AlertDialog.Builder(requireContext())
            .setTitle("请向司机询问补票码并填写").setView(edittext)
            .setPositiveButton("购票") { di, _ ->
                val code = edittext.text.toString().trim()
                if (code.isNotEmpty()) {
                    codeNum(code)
                    di.dismiss()
                } else {
                    showLongToast("补票码不能为空!")
                    di.dismiss()
                }
            }.setNegativeButton("取消", null).show()
    }

    private fun getTicket() {
        // With ridingMode "1" stations are identified by tag (read with !!), otherwise by
        // stationUuid, for both ends.
        val upStationsTag =
            if (lineDetails.ridingMode == "1") upStation!!.tag!! else upStation!!.stationUuid   //上车站点tag
        val downStationTag =
            if (lineDetails.ridingMode == "1") downStation.tag!! else downStation.stationUuid //目的站点tag 上车站点出发站点都有才调用
        val lineUuid = lineDetails.lineUuid//线路uuid
        // The search window runs from today to the date returned by getNewData for
        // allowSearchMaxDays; the answer arrives in onLineTicketSuccess.
        val startTime = getTimeToString(format = dateFormatDate)
        val endTime = getNewData(lineDetails.allowSearchMaxDays)
        ticketPresenter.getLineTicket(
            FlowScheduleLineTicketRequest(
                lineUuid, "1", upStationsTag, downStationTag, startTime, endTime
            )
        )
    }

    /**
     *有车票信息时计算价格
     */
    private fun setPriceInfo() {
        // Without a ticket there is nothing to price, so this returns; it is called again once a
        // ticket arrives.
        if (shiftTicketInfo == null) {
            return
        }

        if (lineDetails.isNeedRealName == 1) {
            passengerList.size
        }
        flexibilityCalculatePrice()
    }

    /** 灵活价格接口 */
    @SuppressLint("SetTextI18n")
    private fun flexibilityCalculatePrice() {

        // A "please wait" dialog that cannot be cancelled is shown first and handed to
        // updateFlexibilityCalculatePrice together with this fragment.
        val dialog =
            AlertDialog.Builder(requireContext()).setMessage("请稍等...").setCancelable(false).create()
        dialog.show()

        val shiftTime = departureTime //航线时间
        val downStationUuid = downStation.stationUuid//下车站点信息
        // Read from the arguments, defaulting to "1".
        val upLineOrDown = requireArguments().getString("upLineOrDown", "1")
        val lineUuid = lineDetails.lineUuid//通过参数定位选择的线路
        // The passenger array is rebuilt from the current counts, so each recount changes the
        // requested price.
        val riderNumber = getPassengerArray()
        val upStationUuid = upStation!!.stationUuid//上车站点信息
        val version = "1"//版本号 默认为1
        val flexibilityCalculatePriceRequest = FlexibilityCalculatePriceRequest(
            version,
            shiftTime,
            shiftTime,
            downStationUuid,
            upLineOrDown,
            lineUuid,
            riderNumber,
            upStationUuid
        )

        this.lifecycleScope.launch(Dispatchers.Main) {
            updateFlexibilityCalculatePrice(dialog, this@DynamicBusTicketFragment, flexibilityCalculatePriceRequest)
        }
    }

    /**
     * On success the order id and open type are written into this fragment's own arguments bundle
     * and passed to the order detail screen; this fragment finishes even if the open was skipped
     * as a double click.
     */
    override fun dynamicOrderBuySuccess(data: ResultBean<OrderByResponse>) {
        if (data.code == 0) {
            val bundle = arguments
            if (bundle == null) {
                showLongToast("信息错误")
                return
            }
            bundle.putString("orderUuid", data.data.orderId)
            bundle.putString("openType", "1")
            if (!BtnClickUtils.isFastDoubleClick()) {
                requireContext().openFragment(
                    OrderDetailManagerFragment::class.java.name, "详情", bundle
                )
            }
            finishThis()
        } else {
            showLongToast(data.message)
        }
    }

    /**
     * Only the matching dictionary entry is used; a non-zero code or no match leaves the
     * description unchanged.
     */
    override fun onDataDictionarySuccess(data: ResultBean<ArrayList<DictionaryInfo>>) {
        if (data.code == 0) {
            data.data.firstOrNull { it.value == "flexiableChildPassagerDes" }?.let {
                flexiableChildPassagerDes = it.remark
            }
        }
    }

    /**
     * Only the first ticket is kept; on failure the price text is cleared so stale prices are not
     * shown or sent.
     */
    override fun onLineTicketSuccess(data: ResultBean<ArrayList<ShiftTicketInfo>>) {
        if (data.code == 0 && data.data.isNotEmpty()) {
            shiftTicketInfo = data.data.first()
            setPriceInfo()
        } else {
            shiftTicketInfo = null
            requireView().findViewById<TextView>(R.id.tv_money_sum).text = ""
            showLongToast("暂时无法获取到车票")
        }
    }

    //请求当前车辆的任务 获取航线uuid  再通过航线列表接口 判断能否购票
    private fun getTaskSetting(busPlateNumber: String) {
        // Branches on shiftTaskUuid: empty means no running task, so the passenger boards at the
        // nearest station; otherwise seats and stations come from the running task.
        this.lifecycleScope.launch(Dispatchers.Main) {
            val response = safeRequest { getTaskSettingResponse(busPlateNumber) }
            if (response.code == 0) {
                taskSetting = response.data
                if (taskSetting?.shiftTaskUuid.isNullOrEmpty()) {
                    // With no task the departure time is now, formatted to the minute.
                    departureTime = getTimeToString(format = dateFormatDateAndMinute)

                    val lineUuid = taskSetting?.lineUuid
                    // Without a line id nothing can be loaded, so the screen closes.
                    if (lineUuid == null) {
                        showLongToast("信息错误")
                        finishThis()
                        return@launch
                    }
                    // Expects at least one line in the result, because first() is taken.
                    requestCalLines(lineUuid) { t, _ ->
                        lineDetails = t.first()
                        //动态弹车线路
                        if (lineDetails.enableSpecialBus == "1") {
                            // Children are offered only when the line enables child tickets; sales
                            // go on only for lines with enableSpecialBus "1".
                            if (lineDetails.enableChildTicket == "1") {
                                showChildrenOrNot = true
                            }

                            // Calls the private requestLineStation wrapper; on success the page
                            // content shows, the nearest station becomes the boarding stop and
                            // buying without a code is enabled.
                            requestLineStation { stations, _ ->
                                showPageContentStatus()
                                selectStation(stations)

                                requireView().findViewById<Button>(R.id.tv_Buy_tickets)
                                    .isEnabled = true
                                setBuyTicketBtnClickListener(false)
                            }
                        } else {
                            // Lines without the special-bus flag show a notice whose confirm
                            // button closes the screen.
                            showAlertDialog(
                                "提示", "当前车辆未运营", "确定" to { finishThis() }
                            )
                        }
                    }//获取航线详情
                } else {
                    // Both counts are parsed from strings; e.g. a limit of 40 with 38 on board
                    // leaves 2 seats.
                    val maxPassengers = response.data?.lineMaxPassengers?.toIntSafely()
                    val taskPassengers = response.data?.taskPassengers?.toIntSafely()
                    val remainingSeats = maxPassengers!! - taskPassengers!!
                    // With no seat left the buy button is disabled and the confirm button of the
                    // notice closes the screen.
                    if (remainingSeats <= 0) {
                        requireView().findViewById<Button>(R.id.tv_Buy_tickets).isEnabled = false
                        showAlertDialog(
                            message = "当前车辆人数已满", ok = "确定" to { finishThis() })
                    } else {
                        requestCalLines(taskSetting?.lineUuid!!) { t, _ ->
                            lineDetails = t.first()
                            // The per-order limit is capped by the free seats, as in 6 allowed and
                            // 2 free giving 2.
                            maxNumberOfPeople =
                                lineDetails.allowSingleMaxNum.coerceAtMost(remainingSeats)
                            if (maxNumberOfPeople <= 0) {
                                requireView().findViewById<Button>(R.id.tv_Buy_tickets).isEnabled =
                                    false
                                showAlertDialog(message = "暂无车票", ok = "确定" to { finishThis() })
                            }

                            // Built as today's date in dateFormatDate, a space, then the task's
                            // shiftTime, or just the date and space if shiftTime is null.
                            departureTime =
                                getTimeToString(format = dateFormatDate) + " " + (taskSetting?.shiftTime
                                    ?: "")

                            if (lineDetails.enableChildTicket == "1") {
                                showChildrenOrNot = true
                            }

                            // In this branch the rider label is drawn right away and stations come
                            // from getLineStation; buying goes through the code dialog.
                            requestLineStation { stations, message ->
                                showPageContentStatus()
                                updateTvRiderText(numberOfAdults, numberOfChildTickets)
                                getLineStation(stations, message)

                                requireView().findViewById<Button>(R.id.tv_Buy_tickets).isEnabled =
                                    true
                                setBuyTicketBtnClickListener(true)
                            }
                        }
                    }
                }
            } else {
                // A non-zero response code shows the server message and closes the screen.
                showLongToast(response.message)
                finishThis()
            }
        }
    }

    //航线详情
    private suspend fun requestCalLines(
        lineUuid: String,
        onSuccess: ((List<DynamicCarLinesResponse>, String) -> Unit)
    ) {
        // Both failure paths show their message and close the screen; only success reaches the
        // caller's callback.
        safeRequest(block = { requestDynamicCarLines(lineUuid) }, onFaultToast = {
            showLongToast(it)
            finishThis()
        }, onSupFailToast = {
            showLongToast(it)
            finishThis()
        }, onSuccess = onSuccess)
    }

    /**
     * Delivered on the main thread: stores the chosen destination, draws boarding and destination
     * markers, then asks for the ticket between them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun polygonStationChoseEvent(event: DynamicMapStationChoseEvent) {
        requireView().findViewById<TextView>(R.id.ed_departure_time).text = event.station.stationName
        downStation = event.station

        val stationMarkerOverlay = ChoseStationMarkerOverlay(mapView)
        stationMarkerOverlay.setStation(upStation!!, event.station)

        getTicket()
    }

    //选择站点
    private fun selectStation(listsData: List<Station>) {
        // Needs a successful location fix; without one the screen shows a toast and closes.
        if (UserLocationCache.isLocationSuccess()) {
            val stations = listsData.toMutableList()

            val position = UserLocationCache.getLocationLatLng()
            // Picks the station with the shortest straight-line distance to the user, e.g. 120 m
            // against 800 m picks the first; an empty list leaves upStation null.
            val station = stations.minByOrNull {
                AMapUtils.calculateLineDistance(
                    position, LatLng(it.lat.toDoubleSafely(), it.lng.toDoubleSafely())
                )
            }
            upStation = station
            // The boarding station is removed so it cannot be offered as a destination.
            stations.remove(station)

            // The destination picker gets the line id, the remaining stations as JSON and arg1 3.
            requireView().findViewById<TextView>(R.id.ed_departure_time).setOnClickListener {
                val bundle = Bundle().apply {
                    putString("object", taskSetting?.lineUuid ?: "")
                    putString("object2", Gson().toJson(stations))
                    putInt("arg1", 3)
                }
                if (BtnClickUtils.isFastDoubleClick()) return@setOnClickListener
                requireContext().openFragment(
                    DynamicStationMarkerFragment::class.java.name, "请选择目的站点", bundle
                )
            }
        } else {
            showLongToast("定位失败")
            finishThis()
        }
    }

    //普通和特殊站点
    private fun getLineStation(listsData: List<Station>, msg: String) {
        // The first afterStationList entry is the boarding station and the last is the centre for
        // extra stations; first() and last() need a non-empty list.
        val stations = listsData.toMutableList()

        val taskSettingData = taskSetting!!.afterStationList
        val upStationUuid = taskSettingData.first()

        //上车站点信息
        val upStationFull = stations.firstOrNull { upStationUuid.preStationUuid == it.stationUuid }
        upStation = upStationFull

        val downStationUuid = taskSettingData.last()

        val downStationFull =
            stations.firstOrNull { downStationUuid.preStationUuid == it.stationUuid }

        // Dropping the first entry and the boarding station keeps the boarding stop out of both
        // destination lists.
        val preCommonStationList = taskSettingData.toMutableList().also { it.removeAt(0) }
        upStationFull?.let { stations.remove(it) }

        //运营站点
        val commonStationList =
            stations.filter { item -> preCommonStationList.any { item.stationUuid == it.preStationUuid } }
        //不在运营列表中的站点
        val specialStationList =
            stations.filter { item -> preCommonStationList.none { item.stationUuid == it.preStationUuid } }
        //已选站点
        val selectStationList = arrayListOf<Station>()
        // Stations in the task's list are always selectable; extra stations are added below only
        // when the distance check allows.
        selectStationList.addAll(commonStationList)

        // Extra stations are considered only when line distance plus radius stays under the
        // maximum, e.g. 8000 + 500 = 8500 against 10000 allows them.
        val lineDistance = taskSetting!!.lineDistance.toDoubleSafely()
        val ticketExtRadius = taskSetting!!.ticketExtRadius.toDoubleSafely()
        val distance = lineDistance + ticketExtRadius

        val maxDistance = taskSetting!!.lineMaxDistance.toDoubleSafely()

        if (distance < maxDistance) {
            // Centre is the last task station; a station is added only when its straight-line
            // distance from that centre is below ticketExtRadius, e.g. 300 against 500 adds it.
            val centerPosition = LatLng(
                downStationFull?.lat.orEmpty().toDoubleSafely(),
                downStationFull?.lng.orEmpty().toDoubleSafely()
            )

            specialStationList.forEach {
                val station = LatLng(it.lat.toDoubleSafely(), it.lng.toDoubleSafely())
                val d = AMapUtils.calculateLineDistance(centerPosition, station)
                if (d < ticketExtRadius) {
                    selectStationList.add(it)
                }
            }
        }

        // The station picker gets the selectable stations as JSON, line and boarding ids, and
        // fixed direction values.
        requireView().findViewById<TextView>(R.id.ed_departure_time).setOnClickListener {
            val bundle = Bundle().apply {
                putString("object2", Gson().toJson(selectStationList))
                putString("lineUuid", taskSetting?.lineUuid ?: "")
                putInt("upOrDown", 1)//上行下行
                putString("runningMode", "3")//运营方向
                putString("upStationUuid", upStation?.stationUuid ?: "")
                putString("upLineOrDown", "0")
                putString("directionType", lineDetails.directionType)
            }
            if (BtnClickUtils.isFastDoubleClick()) return@setOnClickListener
            requireContext().openFragment(
                SelectStationFragment::class.java.name, "请选择乘车站点", bundle
            )
        }
    }

    //站点
    private fun requestLineStation(onSuccess: ((List<Station>, message: String) -> Unit)) {
        // The aliased import calls the top-level requestLineStation; without the alias the call
        // would go back into this private member, so that top-level function is what fetches the
        // stations.
        this.lifecycleScope.launch(Dispatchers.Main) {
            requestLineStationBlock(onSuccess)
        }
    }

    /**
     * Statuses 3 and 4 rerun the whole task load; every other status is ignored.
     */
    override fun onUiStatusListener(uiStatus: Int) {
        when (uiStatus) {
            3, 4 -> {
                requestTask()
            }
        }
    }

    override fun onRequestBegin(presenter: Any) {}
    override fun onRequestFinish(presenter: Any) {}
    override fun onFail(presenter: Any, errorMsg: String) {}

    companion object {
        /**
         * The bundle is expected to carry busPlateNumber and may carry remark and upLineOrDown,
         * which are read with defaults; dynamicOrderBuySuccess later adds order keys to it.
         */
        fun getNewInstance(bundle: Bundle): DynamicBusTicketFragment {
            val fragment = DynamicBusTicketFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
