/*
 * Shows one dynamic bus line and lets the user pick a boarding and a destination station before
 * going on to order. After the location permission prompt, getData resolves the line ids from the
 * arguments or the repository, requestLineInfo loads the line into dynamicLine, and the shift
 * request then leads to initData, which fills the header, adds the map child fragment and
 * refreshes the running-orders button. Station choices come back as EventBus events that fill
 * upStation and downStation, and the chosen departure shift is read from the tag of
 * tvDepartureTime. Most methods read dynamicLine, so they can run only after the line request has
 * succeeded.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV3

import com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV2.fetchNearDynamicLine
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV2.fetchLineOrders
import android.app.Activity
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.lifecycleScope
import com.vellarex.customize.bus.http.bean.InformationMenuRequest
import com.vellarex.customize.bus.http.bean.InformationMenuResponse
import com.vellarex.customize.bus.http.bean.NearDynamicLineResponse
import com.vellarex.customize.bus.http.bean.OrderInfoResp
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.ShiftsTime
import com.vellarex.customize.bus.http.bean.Station
import com.vellarex.customize.bus.http.bean.getLatLng
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.presenter.user.zqInformation.InformationMenuPresenter
import com.vellarex.ibd.base.domain.request.DynamicConnectionAreaStationRequest
import com.vellarex.ibd.base.domain.request.NearDynamicLineRequest
import com.vellarex.ibd.base.model.app.BaseModelApplication
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.cache.UserLocationCache
import com.vellarex.ibd.base.model.event.ClosePayResult
import com.vellarex.ibd.base.model.event.RefreshLocation
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.dp2px
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.base.model.util.showAlertDialog
import com.vellarex.ibd.base.model.util.PermissionXUtils
import com.vellarex.ibd.base.model.weidget.customBottomSheetDialog
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.databinding.CustomDynamicLineDetailsFragmentV3Binding
import com.vellarex.ibd.smart.model.custom.bus.databinding.CustomSelectTimeDialogBinding
import com.vellarex.ibd.smart.model.custom.bus.event.DynamicMapStationChoseEvent
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.poi.SwitchCurrentPosition
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV2.DynamicLineDetailsRepository
import com.vellarex.ibd.smart.model.custom.bus.modular.order.details.OrderDetailManagerFragment
import com.vellarex.ibd.smart.model.custom.bus.modular.order.home.OrderNormalListFragment
import com.vellarex.ibd.smart.model.custom.bus.widget.TopIconButton
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.threeten.bp.LocalTime

class DynamicLineDetailsV3Fragment : BaseFragment(),
    InformationMenuPresenter.InformationMenuCallback {

    lateinit var binding: CustomDynamicLineDetailsFragmentV3Binding
    /**
     * Assigned only in the success branch of requestLineInfo; onResume checks isInitialized before
     * using it, and the other readers run after that point.
     */
    lateinit var dynamicLine: NearDynamicLineResponse
    private var limitTime: Int = 0
    /**
     * Created and attached in initData, and used by polygonStationChoseEvent to recentre the map
     * on a boarding station.
     */
    private lateinit var mapFragment: DynamicStationMarkerV3Fragment

    private val dynamicLineDetailsRepository = DynamicLineDetailsRepository()
    private val informationMenuPresenter = InformationMenuPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter reports back through informationMenu, onFail, onRequestBegin and
        // onRequestFinish, which this fragment implements.
        informationMenuPresenter.bindView(this)
        // Registration here is paired with the unregister in onDestroy, and it lets the @Subscribe
        // handlers receive station, payment and location events.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        informationMenuPresenter.unBindView()
        super.onDestroyView()
    }

    override fun initRootView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            CustomDynamicLineDetailsFragmentV3Binding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * The loading status is shown first, and the permission flow leads to getData whether the
     * permission is granted or not. Only the position source differs between the two cases.
     */
    override fun initChildView() {
        showPageLoadingStatus()
        val snackbar = buildPermissionExplanationSnackbar("定位权限使用说明:\n用于获取您的当前位置，\n为您提供实时公交、导乘、线路规划等服务")
        PermissionXUtils.instance.requestStart(requireActivity(),
            PermissionXUtils.instance.permissionArrays,
            requestBefore = {
                snackbar?.show()
            },
            requestAfter = {
                snackbar?.dismiss()
                if (it == 0) {
                    // A result of 0 means granted: the location service is stopped and started
                    // again so it picks up the new permission before the line is requested with
                    // the cached position.
                    BaseModelApplication.getUserLocationService().onStop()
                    BaseModelApplication.getUserLocationService().onStart()
                    getData()
                } else {
                    // When the permission is denied, the user is warned and loading goes on with
                    // whatever position UserLocationCache already holds.
                    showLongToast("定位权限未授权，部分功能不可用")
                    getData()
                }
            })
    }

    /**
     * A non-empty currentLineId argument loads just that line. Otherwise the ids come from the
     * repository, keyed by the pageName argument.
     */
    private fun getData() {
        val currentLineId = requireArguments().getString("currentLineId", "")
        if (currentLineId.isEmpty()) {
            requestLineIdsInfo()
            return
        }
        lifecycleScope.launch(Dispatchers.Main) {
            val lineUuIds = mutableListOf<String>()
            lineUuIds.add(currentLineId)
            requestLineInfo(lineUuIds)
        }
    }

    /**
     * An empty id list from the repository ends on the error page, and no line request is made.
     */
    private fun requestLineIdsInfo() {
        lifecycleScope.launch(Dispatchers.Main) {
            val pageName = requireArguments().getString("pageName", "")
            val lineUuIds = dynamicLineDetailsRepository.getLineIds(pageName)
            if (lineUuIds.isEmpty()) {
                showPageErrorStatus()
                return@launch
            }
            requestLineInfo(lineUuIds)
        }

    }

    /**
     * The request carries latitude, the list of ids and longitude in that order, all taken from
     * the cached location as strings.
     */
    private suspend fun requestLineInfo(
        lineUuid: List<String>
    ) {
        val currentPosition = UserLocationCache.getLocationLatLng()
        val request = NearDynamicLineRequest(
            currentPosition.latitude.toString(),
            lineUuid,
            currentPosition.longitude.toString()
        )
        // A failure shows the message and the error page. On success, dynamicLine is stored before
        // the menu and shift requests, because both of their callbacks read it. initData runs on
        // both the error and success paths of the shift request, so the page is built even when
        // the shifts fail.
        safeRequest<NearDynamicLineResponse>(
            block = {
                fetchNearDynamicLine(request)
            },
            fail = { msg ->
                showLongToast(msg)
                showPageErrorStatus()
            },
            success = { response, _ ->
                dynamicLine = response
                val informationMenuRequest = InformationMenuRequest(channelCode = "WYGJ01")
                informationMenuPresenter.getInformationMenu(informationMenuRequest)
                requestShifts(dynamicLine.lineBasicInfoDto.lineUuid, onError = { initData() }) {
                    initData()
                }
            },
        )
    }

    /**
     * Refreshes the running-orders button each time the page comes back, for example after an
     * order is placed. On the first resume the line may not be loaded yet, and initData covers
     * that case.
     */
    override fun onResume() {
        super.onResume()
        if (this::dynamicLine.isInitialized) {
            requestJourney(dynamicLine)
        }
    }

    /**
     * The toolbar is looked up on the host activity, so the host layout must contain R.id.toolbar.
     */
    private fun initData() {
        requestJourney(dynamicLine)
        (requireContext() as Activity).findViewById<Toolbar>(R.id.toolbar).title =
            dynamicLine.lineBasicInfoDto.lineName
        binding.tvAreaName.text = dynamicLine.lineBasicInfoDto.lineName
        binding.tvTitle.text =
            "运营时间:${dynamicLine.lineBasicInfoDto.upFirstBusTime}~${dynamicLine.lineBasicInfoDto.upLastBusTime}"
        // A new map fragment is added each time this runs; the map receives the line and the
        // chosen shift id.
        mapFragment = DynamicStationMarkerV3Fragment()
        val bundle = Bundle()
        bundle.putString("lineUuid", dynamicLine.lineBasicInfoDto.lineUuid)
        // An empty string is passed when no shift is stored on tvDepartureTime yet.
        bundle.putString("departureTimeUuid", getDepartureTime()?.shiftId.orEmpty())
        mapFragment.arguments = bundle
        onAddChildFragment(binding.container.id, mapFragment)

    }


    /**
     * Only the boarding field opens the map page here. openMapPage needs dynamicLine, so a tap
     * before the line has loaded would fail.
     */
    override fun initListener() {
        binding.edUpBusStation.setOnClickListener {
            openMapPage(1, "请选择乘车站点")
        }
        binding.tvOrientation.setOnClickListener {
            EventBus.getDefault().post(SwitchCurrentPosition())
        }

    }

    /**
     * Filled by polygonStationChoseEvent. downStation is cleared again after each attempt in
     * requestLineStation, and upStation is kept.
     */
    private var upStation: Station? = null
    private var downStation: Station? = null

    /**
     * The picker works on indexes into timeList, the shiftTime strings taken in the order of
     * shiftArray. It starts at index 0 unless the stored departure shift's time is found in the
     * list.
     */
    internal fun showSelectTimeDialog(shiftArray: List<ShiftsTime>, ok: (ShiftsTime) -> Unit) {
        val dialog = customBottomSheetDialog(requireContext(), false)
        val bindingTimeDialog =
            CustomSelectTimeDialogBinding.inflate(LayoutInflater.from(requireContext()))
        bindingTimeDialog.btnCancel.setOnClickListener { dialog.dismiss() }
        val timeList = shiftArray.map { it.shiftTime }.toTypedArray()
        bindingTimeDialog.numberPicker.minValue = 0
        bindingTimeDialog.numberPicker.maxValue = timeList.size - 1
        bindingTimeDialog.numberPicker.displayedValues = timeList
        bindingTimeDialog.numberPicker.value = 0

        // 设置当前选中的时间（如果有之前选择的时间）
        val currentShiftTime = getDepartureTime()
        currentShiftTime?.let { shiftTime ->
            val index = timeList.indexOf(shiftTime.shiftTime)
            if (index >= 0) {
                bindingTimeDialog.numberPicker.value = index
            }
        }
        bindingTimeDialog.btnOk.setOnClickListener {
            try {
                // The picked string is mapped back with find, so when two shifts share a time, for
                // example two at "08:30", the first of them is handed to ok.
                val selectedTime = timeList[bindingTimeDialog.numberPicker.value]
                val selectedShiftsTime = shiftArray.find { it.shiftTime == selectedTime }
                if (selectedShiftsTime == null) {
                    showLongToast("未找到对应的时间")
                    dialog.dismiss()
                    return@setOnClickListener
                }
                dialog.dismiss()
                ok(selectedShiftsTime)
            } catch (e: Exception) {
                showLongToast("发生异常，请重试")
                dialog.dismiss()
            }
        }

        dialog.setContentView(bindingTimeDialog.root)
        dialog.show()
    }

    /**
     * 请求车辆位置
     */
    private fun requestBusPosition(
        lineUuid: String, onSuccess:
            () -> Unit
    ) {

        // The result is not a generic call, so response.data is checked directly. A null or an
        // empty list both block the ride with the same dialog, and onSuccess runs only when at
        // least one vehicle is returned.
        lifecycleScope.launch(Dispatchers.Main) {
            val response = safeRequest {
                requestBusPositionResponse(lineUuid)
            }
            // A code other than 0 shows a generic toast, and onSuccess is not called.
            if (response.code == 0) {
                if (response.data == null) {
                    showAlertDialog(message = "当前暂无运营车辆，暂时无法乘车")
                    return@launch
                }
                if (response.data!!.isEmpty()) {
                    showAlertDialog(message = "当前暂无运营车辆，暂时无法乘车")
                    return@launch
                }
                onSuccess()
            } else {
                showLongToast("数据异常!")
            }
        }
    }

    /**
     * Fetches the stations of direction "1" for the current shift and checks that the chosen
     * boarding station is still one of them before continuing.
     */
    private fun requestLineStation(upStation: Station) {
        val request = DynamicConnectionAreaStationRequest(
            directionType = "1",
            lineUuid = dynamicLine.lineBasicInfoDto.lineUuid,
            departureTimeUuid = getDepartureTime()?.shiftId.orEmpty()
        )
        lifecycleScope.launch(Dispatchers.Main) {
            val response = safeRequest<List<Station>> {
                requestLineStationResponse(request)
            }
            if (response.isSuccessful()) {
                // When the boarding station is missing from the list, including when data is null,
                // the destination is reset and the shifts are read again.
                if ((response.data as? MutableList<*>)?.firstOrNull { upStation.stationUuid == (it as Station).stationUuid } == null) {
                    downStation = null
                    binding.edDownBusStation.setText("请选择目的地")
                    lifecycleScope.launch {
                        onNoDestinationSelected()
                    }
                    showLongToast("请重新选择上车站点")
                } else {
                    // The order details are written into this fragment's own arguments bundle,
                    // which is then handed to the passenger page. Repeated calls overwrite the
                    // same keys.
                    val bundle = requireArguments()
                    bundle.putString("upStation", Gson().toJson(upStation))
                    bundle.putString("downStation", Gson().toJson(downStation))
                    bundle.putString("LineBaseInfo", Gson().toJson(dynamicLine.lineBasicInfoDto))
                    bundle.putString("shiftTime", getDepartureTime()?.shiftTime.orEmpty())
                    bundle.putString("shiftTimeUuid", getDepartureTime()?.shiftId.orEmpty())
                    val context = requireContext()
                    if (!BtnClickUtils.isFastDoubleClick()) {
                        openFragment(
                            context,
                            DynamicPassengerChoseV3Fragment::class.java.name,
                            "确认下单",
                            bundle
                        )
                    }
                    // The destination is cleared whether or not the double-click guard let the
                    // page open, so the next destination event starts a new check.
                    binding.edDownBusStation.setText("")
                    downStation = null
                }

            } else {
                showLongToast("请求失败!请重新选择站点")
            }
        }

    }

    /**
     * Type 1 is a boarding choice. Any other type is a destination, handled in the else branch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun polygonStationChoseEvent(event: DynamicMapStationChoseEvent) {
        if (event.type == 1) {
            upStation = event.station
            val text =
                "<font color='#353535'>从</font> <font color='#4AA38A'>${event.station.stationName}</font> <font color='#353535'>上车</font>"
            val spanned = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
            binding.edUpBusStation.setText(spanned)
            // Only model 0 moves the map to stations near the chosen boarding point.
            if (event.model == 0)
                mapFragment.loadNearStation(event.station.getLatLng())
        } else {
            // Any type other than 1 is the destination, which may come before upStation is chosen.
            // A destination equal to the boarding station is rejected and leaves downStation
            // unchanged.
            if (upStation != null && event.station.stationUuid == upStation!!.stationUuid) {
                showLongToast("乘车站点不能与目的站点一致")
            } else {
                downStation = event.station
                binding.edDownBusStation.setText(event.station.stationName)
            }
        }
        // This check runs after both kinds of event. A new boarding choice made while a
        // destination is set therefore also starts the station check.
        if (upStation != null && downStation != null) {
            requestLineStation(upStation!!)
        }
    }

    /**
     * upOrDown 1 asks for a boarding station, which sends an empty upStationUuid; any other value
     * sends the current boarding id, or an empty id if none is chosen.
     */
    internal fun openMapPage(upOrDown: Int, title: String) {
        val bundle = Bundle()
        bundle.putString("lineUuid", dynamicLine.lineBasicInfoDto.lineUuid)
        bundle.putInt("upOrDown", upOrDown)
        if (upOrDown == 1) {
            bundle.putString("upStationUuid", "")
        } else {
            bundle.putString("upStationUuid", upStation?.stationUuid.orEmpty())
        }
        bundle.putString("departureTime", getDepartureTime()?.shiftId.orEmpty())
        bundle.putString("runningMode", dynamicLine.lineBasicInfoDto.runningMode)
        val context = requireContext()
        // The bundle is built first, but a fast second tap returns before anything opens.
        if (BtnClickUtils.isFastDoubleClick()) {
            return
        }
        openFragment(context, SelectStationV3Fragment::class.java.name, title, bundle)
    }

    /**
     * The tag is set elsewhere. Any tag that is not a ShiftsTime counts as no shift chosen.
     */
    internal fun getDepartureTime(): ShiftsTime? {
        return if (binding.tvDepartureTime.tag != null && binding.tvDepartureTime.tag is ShiftsTime) {
            binding.tvDepartureTime.tag as ShiftsTime
        } else {
            null
        }
    }

    /**
     * Closing the payment result closes this page as well.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventPay(event: ClosePayResult) {
        finishThis()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The button is made visible before the response is checked, so it shows in every outcome. An
     * error code or an empty order list turns it into the direction picker.
     */
    private fun requestJourney(dynamicLine: NearDynamicLineResponse) {
        lifecycleScope.launch(Dispatchers.Main) {
            val response = safeRequest<List<OrderInfoResp>> {
                fetchLineOrders(dynamicLine)
            }
            binding.btnOperatingArea.visibility = View.VISIBLE
            if (response.code == 0) {
                if (response.data == null || response.data!!.isEmpty()) {
                    setOperatingAreaClickListener(dynamicLine)
                    return@launch
                }
                // The count comes from the orders returned; three orders, for example, read as
                // "3任务正在运行,点击查看".
                binding.btnOperatingArea.text =
                    "${(response.data as MutableList<OrderInfoResp>).size}任务正在运行,点击查看"
                binding.btnOperatingArea.setOnClickListener {
                    if (response.data == null || response.data!!.isEmpty()) {
                        return@setOnClickListener
                    }
                    // A single order opens its detail page by orderUuid, and several orders are
                    // passed as one JSON list to the order list page.
                    if (response.data.size == 1) {
                        val oderInfo =
                            response.data.first()
                        val bundle = Bundle()
                        bundle.putString("orderUuid", oderInfo.orderUuid)
                        val context = requireContext()
                        if (!BtnClickUtils.isFastDoubleClick()) {
                            openFragment(
                                context,
                                OrderDetailManagerFragment::class.java.name, "订单详情", bundle
                            )
                        }
                    } else {
                        val bundle = Bundle()
                        bundle.putString(
                            "object",
                            Gson().toJson(response.data)
                        )
                        val context = requireContext()
                        if (!BtnClickUtils.isFastDoubleClick()) {
                            openFragment(
                                context,
                                OrderNormalListFragment::class.java.name,
                                "行程信息",
                                bundle
                            )
                        }
                    }
                }

            } else {
                setOperatingAreaClickListener(dynamicLine)
            }
        }
    }

    /**
     * Opens the direction page with this line, the current pageName and type 2.
     */
    private fun setOperatingAreaClickListener(dynamicLine: NearDynamicLineResponse) {
        binding.btnOperatingArea.text = "选择线路方向"
        binding.btnOperatingArea.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("currentLineId", dynamicLine.lineBasicInfoDto.lineUuid)
            bundle.putString("pageName", requireArguments().getString("pageName", ""))
            bundle.putInt("type", 2)
            val context = requireContext()
            if (!BtnClickUtils.isFastDoubleClick()) {
                openFragment(
                    context,
                    DynamicLineOperationAreaV3Fragment::class.java.name, "选择运行方向", bundle
                )
            }
            // The page is finished even when the double-click guard kept the direction page from
            // opening.
            finishThis()
        }
    }

    private fun requestShifts(lineUuid: String, onError: () -> Unit, onSuccess: () -> Unit) {
        lifecycleScope.launch(Dispatchers.Main) {
            // Ends in exactly one call to onSuccess or onError.
            DynamicLineRequestShifts(lineUuid, this@DynamicLineDetailsV3Fragment, onSuccess, onError)()
        }
    }

    /** The destination was cleared: today's shifts are read again before the user picks anew. */
    private suspend fun onNoDestinationSelected() {
        DynamicLineRequestShifts(dynamicLine.lineBasicInfoDto.lineUuid, this, {}, {})()
    }

    /**
     * Keeps shifts whose "HH:mm"-style shiftTime lies after now plus minutesToAdd; at 08:00 with
     * 30, a 08:45 shift stays and 08:30 drops. For negative values the test flips to isBefore.
     * LocalTime.parse throws on a shiftTime that it cannot read.
     */
    internal fun filterTimes(items: List<ShiftsTime>, minutesToAdd: Long): List<ShiftsTime> {

        val time = LocalTime.now()
        val newTime: LocalTime = if (minutesToAdd >= 0) {
            time.plusMinutes(minutesToAdd)
        } else {
            time.minusMinutes(minutesToAdd)
        }
        val filteredItems = items.filter { item ->
            val localTime = LocalTime.parse(item.shiftTime)
            if (minutesToAdd < 0) {
                localTime.isBefore(newTime)
            } else {
                localTime.isAfter(newTime)
            }
        }.toList()
        return filteredItems
    }

    /**
     * Menu buttons are stacked upward from tvOrientation. Each button sits 16dp above the one
     * before it and is aligned to its start and end, so with three entries the first sits above
     * tvOrientation and the third sits on top.
     */
    override fun informationMenu(
        data: ResultBean<ArrayList<InformationMenuResponse>>,
        code: Int
    ) {
        if (data.code == 0) {
            if (data.data.isNullOrEmpty()) return
            var currentId = binding.tvOrientation.id
            for (response in data.data!!) {
                val constraintSet = ConstraintSet()
                val menu = TopIconButton(requireContext())
                menu.id = View.generateViewId()
                menu.setData(response, dynamicLine.lineBasicInfoDto.lineUuid)
                binding.root.addView(menu)
                // The set is cloned after addView so that it includes the new button, and it is
                // applied before the next button is chained to it.
                constraintSet.clone(binding.root)
                constraintSet.connect(
                    menu.id,
                    ConstraintSet.BOTTOM,
                    currentId,
                    ConstraintSet.TOP,
                    dp2px(requireContext(), 16f).toInt()
                )
                constraintSet.connect(
                    menu.id, ConstraintSet.START, currentId, ConstraintSet.START, 0
                )
                constraintSet.connect(
                    menu.id, ConstraintSet.END, currentId, ConstraintSet.END, 0
                )
                constraintSet.applyTo(binding.root)
                currentId = menu.id
            }
        }
    }

    /**
     * A location change reloads the whole line through getData with the new position.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun locationChangedEvent(event: RefreshLocation) {
        getData()
    }

    /**
     * Presenter failures and request start and finish are ignored; in that case informationMenu is
     * not called and no menu buttons are added.
     */
    override fun onFail(presenter: Any?, msg: String?) {}

    override fun onRequestBegin(presenter: Any?) {}

    override fun onRequestFinish(presenter: Any?) {}
}
