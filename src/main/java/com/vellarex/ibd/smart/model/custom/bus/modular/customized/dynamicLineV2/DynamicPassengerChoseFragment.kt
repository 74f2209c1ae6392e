/*
 * Drives the confirm-order page for the second flexible-bus flow. initChildView parses the line
 * and both stations from the arguments and closes the page if any of them fails, so lineDetails,
 * upStation and downStation are set only past that check and nothing may read them earlier. After
 * that, every change to the departure time or rider counts goes through calculatePrice.
 * calculatePrice shows a blocking dialog and hands a fresh priceRequest() to
 * showFlexibilityCalculatePrice. Buying checks login, then opens the agreement dialog through
 * showWebViewDialog or calls proceedWithBooking directly, and DynamicOrderBuyPresenter reports
 * back through the callback methods.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.lifecycleScope
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.vellarex.customize.bus.http.bean.DynamicCarLinesResponse
import com.vellarex.customize.bus.http.bean.FlexibilityCalculatePriceRequest
import com.vellarex.customize.bus.http.bean.OrderBuyRequest
import com.vellarex.customize.bus.http.bean.OrderByResponse
import com.vellarex.customize.bus.http.bean.PassengerInfo
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.Station
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.presenter.custom.dynamic.DynamicOrderBuyPresenter
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.cache.UserLoginCache
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.TimePickerHelper
import com.vellarex.ibd.base.model.util.dp2px
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.base.model.util.toDoubleSafely
import com.vellarex.ibd.smart.model.custom.bus.databinding.CustomFragmentDynamicPassengerV2Binding
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.bean.buildNotRealNamePassengerArray
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.passenger.ChoseStationMarkerOverlay
import com.vellarex.ibd.smart.model.custom.bus.modular.order.details.OrderDetailManagerFragment
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 灵活公交（第二版）确认下单：地图上显示上下车站，选择出发时间和乘车人数，按人数和车型（拼车/专车）
 * 向服务器计价，同意购票协议后下单，成功后打开订单详情。
 * Arguments: "LineBaseInfo" (the line), "upStation"/"downStation" (Station JSON), "type" ("1"
 * carpool, "2" private car) and "upLineOrDown" (direction).
 */
class DynamicPassengerChoseFragment : BaseFragment(), DynamicOrderBuyPresenter.DynamicOrderBuyCallback {

    /**
     * Set in initRootView; every later view access goes through it.
     */
    private lateinit var binding: CustomFragmentDynamicPassengerV2Binding

    /**
     * Created and bound to this fragment in onCreate, unbound in onDestroy; this fragment is its
     * DynamicOrderBuyCallback.
     */
    private lateinit var dynamicOrderBuyPresenter: DynamicOrderBuyPresenter

    /** 线路详情 */
    internal lateinit var lineDetails: DynamicCarLinesResponse

    /**
     * Parsed from the "upStation" argument; its lat/lng strings place the map and its stationUuid,
     * stationName and tag go into both requests.
     */
    private lateinit var upStation: Station

    /**
     * Parsed from the "downStation" argument and used exactly like upStation, as the drop-off
     * side.
     */
    private lateinit var downStation: Station

    /** 上车方式："2" 专车，其它为拼车 */
    internal var busType: String = "1"

    /** 成人数量 */
    internal var numberOfAdults: Int = 1

    /** 儿童数量 */
    internal var numberOfChildTickets: Int = 0

    /** 购票协议对话框是否显示（TicketAgreementDialog 读写） */
    internal val showWebViewDialog: MutableState<Boolean> = mutableStateOf(false)

    /** 出发时间 "yyyy-MM-dd HH:mm:00" */
    private var departureTime = ""

    /**
     * Read on every access, so it follows lineDetails; it decides the child picker, the rider text
     * and whether child passengers are sent.
     */
    private val showChildren: Boolean get() = lineDetails.enableChildTicket == "1"

    /**
     * The presenter exists before any view is built, so the buy callbacks always have a target.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dynamicOrderBuyPresenter = DynamicOrderBuyPresenter()
        dynamicOrderBuyPresenter.bindView(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        dynamicOrderBuyPresenter.unBindView()
    }

    override fun initRootView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CustomFragmentDynamicPassengerV2Binding.inflate(inflater, container, false)
        // The map SDK needs the privacy flags before the map view is created.
        MapsInitializer.updatePrivacyShow(context, true, true)
        MapsInitializer.updatePrivacyAgree(context, true)
        // The MapView gets every lifecycle call by hand: onCreate here, onResume and onPause
        // below, onDestroy in onDestroyView.
        binding.mapView.onCreate(savedInstanceState)
        // The agreement dialog is Compose; it is hosted by a zero-size ComposeView in the page.
        val composeView = ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { TicketAgreementDialog(this@DynamicPassengerChoseFragment) }
        }
        // Added at zero size, so the host takes no space in the page.
        binding.root.addView(composeView, ViewGroup.LayoutParams(0, 0))
        return binding.root
    }

    override fun initChildView() {
        super.initChildView()
        val gson = Gson()
        // Each argument is parsed on its own; a missing string makes Gson return null and
        // malformed JSON is caught, so both end in the error toast below.
        val line = try {
            gson.fromJson(arguments?.getString("LineBaseInfo"), DynamicCarLinesResponse::class.java)
        } catch (e: Exception) {
            null
        }
        val up = try {
            gson.fromJson(arguments?.getString("upStation"), Station::class.java)
        } catch (e: Exception) {
            null
        }
        val down = try {
            gson.fromJson(arguments?.getString("downStation"), Station::class.java)
        } catch (e: Exception) {
            null
        }
        // Returning here leaves the lateinit fields unset and skips all map, time and price setup.
        if (line == null || up == null || down == null) {
            showLongToast("线路信息错误")
            finishThis()
            return
        }
        lineDetails = line
        upStation = up
        downStation = down
        // Falls back to "1" whether the key is absent or there are no arguments.
        busType = arguments?.getString("type", "1") ?: "1"

        // Runs on the main dispatcher so the label helpers can touch views; a failed dictionary
        // request leaves the label set by updateCarpoolLabel.
        lifecycleScope.launch(Dispatchers.Main) {
            updateCarpoolLabel(this@DynamicPassengerChoseFragment, busType)
            // The dictionary's titles replace the default label when they arrive.
            val dictionary = safeRequest { requestDictionary() }
            if (dictionary.isSuccessful()) {
                dictionary.data?.let { updateCarpoolTitle(this@DynamicPassengerChoseFragment, it) }
            }
        }

        val upLatLng = LatLng(upStation.lat.toDoubleSafely(), upStation.lng.toDoubleSafely())
        val downLatLng = LatLng(downStation.lat.toDoubleSafely(), downStation.lng.toDoubleSafely())
        // Straight-line distance in metres between the two stations.
        val distance = AMapUtils.calculateLineDistance(upLatLng, downLatLng)
        // Straight-line distance, shown in km from 1 km up, otherwise in m.
        if (distance >= 1000) {
            // For example, 2345.6 m shows "2.3" with 公里, and 850.4 m shows "850" with 米 because
            // toInt truncates.
            binding.tvMileage.text = String.format(Locale.CHINA, "%.1f", distance / 1000)
            binding.tvMileageUnit.text = "公里"
        } else {
            binding.tvMileage.text = distance.toInt().toString()
            binding.tvMileageUnit.text = "米"
        }

        // Markers for both stations are drawn now, but the camera move waits for the map-loaded
        // callback below.
        ChoseStationMarkerOverlay(binding.mapView, true).setStation(upStation, downStation)
        binding.mapView.map.setOnMapLoadedListener {
            // Fits both stations in view with 80 dp of padding, converted to px.
            val bounds = LatLngBounds.Builder().include(upLatLng).include(downLatLng).build()
            binding.mapView.map.animateCamera(
                CameraUpdateFactory.newLatLngBounds(bounds, dp2px(requireContext(), 80f).toInt())
            )
        }

        // Flexible buses leave on demand, so the departure starts at the current minute.
        setDepartureTime(System.currentTimeMillis())
        // The first rider text and the first price use the defaults: one adult and no children.
        updateTvRiderText(numberOfAdults = numberOfAdults, numberOfChildTickets = numberOfChildTickets)
        // Hidden until a price is shown; tvBuyTickets refuses to buy while it is not visible.
        binding.clOfferInformation.visibility = View.GONE
        calculatePrice()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onDestroyView() {
        // The map view is torn down while binding still refers to it, before the base class
        // destroys the view.
        binding.mapView.onDestroy()
        super.onDestroyView()
    }

    override fun initListener() {
        super.initListener()
        // One listener, shared by the time field and its arrow.
        val pickTime = View.OnClickListener {
            // Today only: a time already past counts as now.
            TimePickerHelper.showTimePicker(requireContext()) { _, _, time ->
                val today = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())
                // The picker returns only a time, so today's date is put in front of it; text that
                // cannot be parsed falls back to now.
                val picked = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse("$today $time")?.time
                    ?: System.currentTimeMillis()
                // If the user picks an hour earlier than the current time, the departure becomes
                // now.
                setDepartureTime(maxOf(picked, System.currentTimeMillis()))
                // A new time can change the price, so the price is asked for again.
                calculatePrice()
            }
        }
        binding.edDepartureTime.setOnClickListener(pickTime)
        binding.tvDepartureArrow.setOnClickListener(pickTime)

        // The sheet is capped by the line's allowSingleMaxNum and offers children only when
        // showChildren is true. Confirming stores both counts, relabels the rider field and asks
        // for a new price.
        binding.llNoAuthPassenger.setOnClickListener {
            PassengerChoseBottomSheetDialog.newInstance(
                lineDetails.allowSingleMaxNum, showChildren, numberOfAdults, numberOfChildTickets
            ).apply {
                setOnAffirmClick { adults, children ->
                    numberOfAdults = adults
                    numberOfChildTickets = children
                    updateTvRiderText(numberOfAdults = adults, numberOfChildTickets = children)
                    calculatePrice()
                }
            }.show(childFragmentManager, "PassengerChoseBottomSheetDialog")
        }

        binding.tvBuyTickets.setOnClickListener {
            // Returns early when isFastDoubleClick reports a quick repeat, so one burst of taps
            // sends at most one order.
            if (BtnClickUtils.isFastDoubleClick()) return@setOnClickListener
            // Without a login, the login page opens and no order is sent.
            if (!UserLoginCache.isLogin()) {
                showLongToast("请先登录")
                UserLoginCache.openLogin(context)
                return@setOnClickListener
            }
            if (binding.clOfferInformation.visibility != View.VISIBLE) {
                showLongToast("正在计算价格，请稍候")
                return@setOnClickListener
            }
            // With an agreement the user must agree first; the dialog then calls proceedWithBooking.
            if (lineDetails.ticketAgreement.isNotEmpty()) {
                showWebViewDialog.value = true
            } else {
                proceedWithBooking()
            }
        }
    }

    /**
     * Keeps two forms of one instant. departureTime, used in requests, has its seconds forced to
     * ":00", while the field shows only HH:mm. For example, 14:07:42 is sent as "... 14:07:00" and
     * shown as "14:07".
     */
    private fun setDepartureTime(millis: Long) {
        departureTime = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date(millis)) + ":00"
        binding.edDepartureTime.text = SimpleDateFormat("HH:mm", Locale.CHINA).format(Date(millis))
    }

    /**
     * Adults first, then children with passenger type "2" when the line sells child tickets.
     */
    private fun getPassengerArray(): ArrayList<PassengerInfo> {
        // For example, 2 adults and 1 child on a line with child tickets give three entries, the
        // last with type "2". Without child tickets, the child count is ignored even if it is
        // above 0.
        val array = buildNotRealNamePassengerArray(numberOfAdults)
        if (showChildren && numberOfChildTickets > 0) {
            array.addAll(buildNotRealNamePassengerArray(numberOfChildTickets, "2"))
        }
        return array
    }

    /**
     * Built fresh on each call from the current time, counts and busType. departureTime fills both
     * time fields, and a null lineType is sent as "".
     */
    private fun priceRequest() = FlexibilityCalculatePriceRequest(
        busMode = busType,
        departureTime = departureTime,
        departureTimeStr = departureTime,
        downStationUuid = downStation.stationUuid,
        lineType = lineDetails.lineType ?: "",
        lineUuid = lineDetails.lineUuid,
        passengerArray = getPassengerArray(),
        upStationUuid = upStation.stationUuid
    )

    /**
     * The waiting dialog is closed by showFlexibilityCalculatePrice when the price arrives.
     */
    private fun calculatePrice() {
        // A new dialog is made for each call and cannot be dismissed by the user.
        val progress = AlertDialog.Builder(requireContext())
            .setMessage("请稍等...")
            .setCancelable(false)
            .create()
        progress.show()
        lifecycleScope.launch(Dispatchers.Main) {
            // priceRequest() runs when the coroutine starts, so it reads the state at that moment.
            showFlexibilityCalculatePrice(progress, this@DynamicPassengerChoseFragment, priceRequest())
        }
    }

    /**
     * For example, 2 adults and 1 child show "成人x2 儿童x1"; without child tickets only "成人x2" is
     * shown.
     */
    internal fun updateTvRiderText(numberOfAdults: Int, numberOfChildTickets: Int) {
        binding.tvRider.text = if (showChildren) {
            "成人x${numberOfAdults} 儿童x${numberOfChildTickets}"
        } else {
            "成人x${numberOfAdults}"
        }
    }

    /**
     * 同意购票协议后下单（或线路没有协议时直接下单）。The price sent is the one shown.
     */
    internal fun proceedWithBooking() {
        // Fields this page does not fill are sent as empty strings. Each station's tag is sent as
        // its dispatch uuid, and a null tag becomes "".
        val request = OrderBuyRequest(
            departureTime = departureTime,
            distance = "",
            downStationName = downStation.stationName,
            downStationUuid = downStation.stationUuid,
            duration = "",
            enclosure = "",
            estimate = binding.tvMoneySum.text.toString(),
            lineUuid = lineDetails.lineUuid,
            passengerArray = getPassengerArray(),
            remark = "",
            ticketId = "",
            upStationName = upStation.stationName,
            upStationUuid = upStation.stationUuid,
            departureTimeStr = departureTime,
            lineType = lineDetails.lineType ?: "",
            upDispatchUuid = upStation.tag ?: "",
            downDispatchUuid = downStation.tag ?: "",
            upLat = upStation.lat,
            upLng = upStation.lng,
            downLat = downStation.lat,
            downLng = downStation.lng,
            busMode = busType
        )
        // The presenter reports through onRequestBegin/onRequestFinish, then
        // dynamicOrderBuySuccess or onFail.
        dynamicOrderBuyPresenter.dynamicOrderBuy(request)
    }

    /**
     * A non-zero code or missing data shows the server's message, and the page stays open.
     */
    override fun dynamicOrderBuySuccess(data: ResultBean<OrderByResponse>) {
        if (data.code != 0 || data.data == null) {
            showLongToast(data.message)
            return
        }
        // The order details get this page's arguments plus the new order.
        val bundle = arguments ?: Bundle()
        // The order id is added to this page's own arguments bundle, which is passed on.
        bundle.putString("orderUuid", data.data!!.orderId)
        bundle.putString("openType", "1")
        openFragment(requireContext(), OrderDetailManagerFragment::class.java.name, "详情", bundle)
        // Closes this page once the details page has been opened.
        finishThis()
    }

    /**
     * A blocking "正在下单" dialog is shown while the order request runs; onRequestFinish closes it.
     */
    override fun onRequestBegin(presenter: Any?) {
        buildDialog("提示", "正在下单...")
    }

    override fun onRequestFinish(presenter: Any?) {
        closedDialog()
    }

    /**
     * Shows a default message when the presenter passes none.
     */
    override fun onFail(presenter: Any?, msg: String?) {
        showLongToast(msg ?: "下单失败")
    }
}
