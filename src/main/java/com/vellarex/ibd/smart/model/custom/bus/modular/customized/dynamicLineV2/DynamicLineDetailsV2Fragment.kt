/*
 * Shows one dynamic bus line and lets the user pick a boarding station and a destination station,
 * then opens order confirmation. Line data is loaded either from a passed `currentLineId` or from
 * ids looked up by `pageName`. `initData` then stores it in `dynamicLine`, fills the header,
 * embeds the map child fragment and starts the journey and information-menu requests. Station
 * choices come back as EventBus events into `polygonStationChoseEvent`, which keeps `upStation`
 * and `downStation`. The current direction is held both in `upLineOrDown` and in
 * `btnTransfer.tag`. Subscription starts in `onCreate` and ends in `onDestroy`, and the click
 * listeners do nothing until `dynamicLine` is set.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV2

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
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.Station
import com.vellarex.customize.bus.http.bean.getLatLng
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.presenter.user.zqInformation.InformationMenuPresenter
import com.vellarex.ibd.base.domain.request.NearDynamicLineRequest
import com.vellarex.ibd.base.model.app.BaseModelApplication
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.cache.UserLocationCache
import com.vellarex.ibd.base.model.event.ClosePayResult
import com.vellarex.ibd.base.model.util.PermissionXUtils
import com.vellarex.ibd.base.model.util.dp2px
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.base.model.util.showAlertDialog
import com.vellarex.ibd.base.model.util.toIntSafely
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.databinding.CustomDynamicLineDetailsFragmentV2Binding
import com.vellarex.ibd.smart.model.custom.bus.event.DynamicMapStationChoseEvent
import com.vellarex.ibd.smart.model.custom.bus.event.SwitchLine
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.poi.SwitchCurrentPosition
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.poi.SwitchUpstreamAndDownstream
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV3.DynamicLineOperationAreaV3Fragment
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

/**
 * @Description  线路信息，地图，选择站点类
 */
class DynamicLineDetailsV2Fragment : BaseFragment(),
    InformationMenuPresenter.InformationMenuCallback {
    /**
     * Assigned in initRootView; every later view access assumes inflation has already happened.
     */
    private lateinit var binding: CustomDynamicLineDetailsFragmentV2Binding
    /**
     * Only used to look up line ids by page name when no currentLineId argument was passed.
     */
    private val dynamicLineDetailsRepository = DynamicLineDetailsRepository()
    /**
     * Bound in onCreate and unbound in onDestroy; its reply arrives in informationMenu, which
     * reads dynamicLine.
     */
    private val informationMenuPresenter = InformationMenuPresenter()
    /**
     * Created and attached only in initData, so a boarding event that calls loadNearStation relies
     * on line data having loaded first.
     */
    private lateinit var mapFragment: DynamicStationMarkerV2Fragment

    //所选上行站点
    private var upStation: Station? = null

    //所选下行站点
    private var downStation: Station? = null

    //当前展示的路线  1:上行  2:下行
    private var upLineOrDown: Int = 1

    //附近的动态线路
    private lateinit var dynamicLine: NearDynamicLineResponse

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering in onCreate rather than onResume keeps the @Subscribe handlers receiving
        // events while the station-selection or order pages are open on top of this one.
        EventBus.getDefault().register(this)
        informationMenuPresenter.bindView(this)
    }

    override fun initRootView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = CustomDynamicLineDetailsFragmentV2Binding.inflate(layoutInflater)
        return binding.root
    }


    override fun initChildView() {
        val snackbar = buildPermissionExplanationSnackbar(
            "定位权限使用说明:\n" + "用于获取您的当前位置，\n" + "为您提供实时公交、导乘、线路规划等服务"
        )
        // The first callback shows the explanation snackbar. The second dismisses it, switches to
        // content status and stops then starts the user location service again.
        PermissionXUtils.getInstance().requestStart(
            requireActivity(),
            PermissionXUtils.getInstance().getPermissionArrays(), {
                snackbar?.show()
            }, {
                snackbar?.dismiss()
                showPageContentStatus()
                BaseModelApplication.getUserLocationService().onStop()
                BaseModelApplication.getUserLocationService().onStart()
            })
        // A non-empty id skips the id lookup and goes straight to the line request with a
        // one-element list; a missing or empty id falls back to requestLineIdsInfo.
        val currentLineId = requireArguments().getString(
            "currentLineId", ""
        )
        if (currentLineId.isEmpty()) {
            requestLineIdsInfo()
        } else {
            val list = listOf(currentLineId)
            // requestLineInfo is suspend, so it needs a coroutine; lifecycleScope cancels it if
            // the fragment is destroyed.
            lifecycleScope.launch(Dispatchers.Main) {
                requestLineInfo(list)
            }
        }
    }


    /**
     * 获取线路信息
     */
    private fun requestLineIdsInfo() {
        showPageLoadingStatus()
        val pageName = requireArguments().getString("pageName", "")
        lifecycleScope.launch(Dispatchers.Main) {
            val list = dynamicLineDetailsRepository.getLineIds(pageName)
            // No ids means there is no line to ask for, so the page shows its error state and the
            // line request is skipped.
            if (list.isEmpty()) {
                showPageErrorStatus()
                return@launch
            }
            requestLineInfo(list)
        }
    }

    private suspend fun requestLineInfo(list: List<String>) {
        val me = UserLocationCache.getLocationLatLng()
        val lat = me.latitude.toString()
        val lng = me.longitude.toString()
        // Note the constructor order used here: latitude, then the id list, then longitude, all
        // built from the cached user position.
        val request = NearDynamicLineRequest(lat, list, lng)
        // Failure toasts the error text and shows the error page; success shows content and hands
        // the single response to initData.
        safeRequest(block = {
            fetchNearDynamicLine(request)
        }, error = { error ->
            showLongToast(error)
            showPageErrorStatus()
        }, success = { data, _ ->
            showPageContentStatus()
            initData(data)
        })
    }

    /**
     * 初始化数据
     */
    private fun initData(data: NearDynamicLineResponse) {
        // Must be assigned before the menu request below, because informationMenu and every
        // listener guard read dynamicLine.
        this.dynamicLine = data
        val request = InformationMenuRequest("WYGJ01")
        informationMenuPresenter.getInformationMenu(request)
        // Tag "1" marks the up direction and matches upLineOrDown's starting value of 1; later
        // pages receive this tag as a string.
        binding.btnTransfer.tag = "1"
        requestJourney(data)
        // A special-bus line gets a second tab and the direction button. The runningMode "2" check
        // runs after this one, so it hides that button again even if it was just shown.
        if (data.lineBasicInfoDto.enableSpecialBus == "1") {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText("专车"))
            binding.btnTransfer.visibility = View.VISIBLE
        }
        if (data.lineBasicInfoDto.runningMode == "2") {
            binding.tvTitle2.visibility = View.GONE
            binding.btnTransfer.visibility = View.GONE
        }
        (requireContext() as Activity).findViewById<Toolbar>(R.id.toolbar).title =
            data.lineBasicInfoDto.lineName

        binding.tvAreaName.text = data.lineBasicInfoDto.lineName
        // Only the up-direction first and last bus times are shown, for example
        // "(运营时间:07:00~21:00)".
        binding.tvTitle.text =
            ("(运营时间:" + data.lineBasicInfoDto.upFirstBusTime + "~" + data.lineBasicInfoDto.upLastBusTime + ")")
        // Each call builds a new map fragment carrying lineUuid and runningMode in its arguments.
        mapFragment = DynamicStationMarkerV2Fragment()
        val bundle = Bundle()
        bundle.putString("lineUuid", data.lineBasicInfoDto.lineUuid)
        bundle.putString("runningMode", data.lineBasicInfoDto.runningMode)
        mapFragment.arguments = bundle
        onAddChildFragment(binding.container.id, mapFragment)

    }


    override fun initListener() {
        // Opening station selection requires two things: the current time strictly inside the
        // up-direction hours, and at least one bus running on the line.
        binding.edUpBusStation.setOnClickListener {
            if (!this::dynamicLine.isInitialized) return@setOnClickListener
            val firstBusTime = dynamicLine.lineBasicInfoDto.upFirstBusTime ?: ""
            val lastBusTime = dynamicLine.lineBasicInfoDto.upLastBusTime
            if (isCurrentTimeInRange(firstBusTime, lastBusTime ?: "")) {
                requestBusPosition(dynamicLine.lineBasicInfoDto.lineUuid) {
                    openMapPage(1, "请选择乘车站点")
                }
            } else {
                showAlertDialog(message = "当前时间不在运营时间内，暂时无法乘车")
            }
        }
        // Flips between 1 and 2, keeping the tag and upLineOrDown in step, and posts the new
        // direction so the map can switch.
        binding.btnTransfer.setOnClickListener {
            if (upLineOrDown == 1) {
                binding.btnTransfer.tag = "2"
                EventBus.getDefault().post(SwitchUpstreamAndDownstream(2))
                upLineOrDown = 2
            } else {
                EventBus.getDefault().post(SwitchUpstreamAndDownstream(1))
                binding.btnTransfer.tag = "1"
                upLineOrDown = 1
            }
        }
        // Uses the same up-direction hours as the boarding field before asking for running buses.
        binding.edDownBusStation.setOnClickListener {
            if (!this::dynamicLine.isInitialized) return@setOnClickListener
            val firstBusTime = dynamicLine.lineBasicInfoDto.upFirstBusTime ?: ""
            val lastBusTime = dynamicLine.lineBasicInfoDto.upLastBusTime
            if (isCurrentTimeInRange(firstBusTime, lastBusTime ?: "")) {
                requestBusPosition(dynamicLine.lineBasicInfoDto.lineUuid ?: "") {
                    openMapPage(2, "请选择目的站点")
                }
            } else {
                showAlertDialog(
                    message = "当前时间不在运营时间内，暂时无法乘车",
                    ok = "确定" to {},
                    cancel = null
                )
            }

        }
        // Until requestJourney finishes, this listener opens the area page with type 1.
        // requestJourney then replaces it with either an order listener or a type 2 listener.
        binding.btnOperatingArea.setOnClickListener {
            if (!this::dynamicLine.isInitialized) return@setOnClickListener
            val bundle = Bundle()
            bundle.putString("currentLineId", dynamicLine.lineBasicInfoDto.lineUuid)
            bundle.putString("pageName", requireArguments().getString("pageName", ""))
            bundle.putInt("type", 1)
            openFragment(
                requireContext(),
                DynamicLineOperationAreaV3Fragment::class.java.name,
                "运营调度区",
                bundle
            )
            finishThis()
        }
        //地图相关的了
        binding.tvOrientation.setOnClickListener {
            EventBus.getDefault().post(SwitchCurrentPosition(0))
        }
    }

    /**
     * Reruns the journey query each time the page returns, so the button text reflects orders made
     * on pages opened from here.
     */
    override fun onResume() {
        super.onResume()
        if (this::dynamicLine.isInitialized) {
            requestJourney(dynamicLine)
        }
    }

    /**
     * 查询线路运营车辆数据
     */
    private fun requestBusPosition(uuid: String, function: () -> Unit) {
        // Code 0 with a non-empty list runs the callback. Code 0 with a null or empty list shows
        // the no-bus dialog. Any other code shows a generic toast.
        lifecycleScope.launch(Dispatchers.Main) {
            val safeRequest = safeRequest(
                { fetchDynamicBusPosition(uuid) })
            if (safeRequest.code == 0) {
                if (!(safeRequest.data as Collection<*>?).isNullOrEmpty()) {
                    function()
                } else {
                    showAlertDialog(message = "当前暂无运营车辆，暂时无法乘车")
                }
            } else {
                showLongToast("数据异常!")
            }
        }
    }

    /**
     * 点击站点，选择上车站点和下车站点
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun polygonStationChoseEvent(event: DynamicMapStationChoseEvent) {
        // Type 1 is a boarding choice; any other type is treated as a destination choice.
        if (event.type == 1) {
            upStation = event.station
            val upSiteData =
                "<font color='#353535'>从</font> <font color='#4AA38A'>${event.station.stationName}</font>" + " <font color='#353535'>上车</font>"
            binding.tvTitle2.text =
                Html.fromHtml(
                    " 开往 <font color='#4AA38A'>${event.lastStation?.stationName}</font>方向",
                    Html.FROM_HTML_MODE_LEGACY
                )
            binding.edUpBusStation.text = Html.fromHtml(upSiteData, Html.FROM_HTML_MODE_LEGACY)
            // Only model 0 passes the chosen station's position to the map's loadNearStation;
            // other models just update the text.
            if (event.model == 0) {
                mapFragment.loadNearStation(event.station.getLatLng())
            }
        } else {
            // A destination event compares against the boarding station only when one is chosen.
            if (upStation != null && event.station!!.stationUuid == upStation!!.stationUuid) {
                showLongToast("乘车站点不能与目的站点一致")
            } else {
                downStation = event.station
                binding.edDownBusStation.text = event.station.stationName
            }
        }
        // Once both stations are set, their JSON, the tab-derived type (tab 0 gives "1", the
        // special-bus tab gives "2") and the direction tag are written into this fragment's own
        // arguments bundle, so those keys remain in it. Afterwards only the destination is
        // cleared, so the next destination choice opens confirmation again with the same boarding
        // station.
        if (upStation != null && downStation != null) {
            val bundle = requireArguments()
            val gson = Gson()
            val name =
                if (binding.tabLayout.selectedTabPosition == 0) "1" else "2"

            val upline = binding.btnTransfer.tag.toString()
            bundle.putString("upStation", gson.toJson(upStation))
            bundle.putString("downStation", gson.toJson(downStation))
            bundle.putString("type", name)
            bundle.putString("upLineOrDown", upline)
            val lineBasicInfoDto = gson.toJson(dynamicLine.lineBasicInfoDto)
            bundle.putString("LineBaseInfo", lineBasicInfoDto)
            openFragment(
                requireContext(),
                DynamicPassengerChoseFragment::class.java.name,
                "确认下单", bundle
            )
            binding.edDownBusStation.text = ""
            downStation = null
        }
    }

    /**
     * 切换上下行路线
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun SwitchUpstreamAndDownstream(event: SwitchLine) {
        // Every SwitchLine event posts direction 2, and upLineOrDown and the button tag are left
        // unchanged.
        EventBus.getDefault().post(SwitchUpstreamAndDownstream(2))
    }

    /**
     * 站点选择页面
     */
    private fun openMapPage(type: Int, text: String) {
        val stationList = Bundle()
        stationList.putString("lineUuid", dynamicLine.lineBasicInfoDto.lineUuid)
        stationList.putInt("upOrDown", type)
        stationList.putString("runningMode", dynamicLine.lineBasicInfoDto.runningMode)
        // Boarding selection sends an empty upStationUuid. Destination selection sends the chosen
        // boarding station's uuid, or an empty string if none was chosen yet.
        if (type == 1) {

            stationList.putString("upStationUuid", "")
        } else {
            stationList.putString("upStationUuid", upStation?.stationUuid ?: "")
        }
        stationList.putString("upLineOrDown", binding.btnTransfer.tag.toString())
        stationList.putString("directionType", dynamicLine.lineBasicInfoDto.directionType)
        openFragment(
            requireContext(),
            SelectStationFragment::class.java.name,
            text,
            stationList
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventPay(event: ClosePayResult) {
        // A ClosePayResult event closes this page as well.
        finishThis()
    }

    override fun onDestroy() {
        // Unregistering here pairs with the registration in onCreate, so no handler runs against a
        // destroyed view.
        EventBus.getDefault().unregister(this)
        informationMenuPresenter.unBindView()
        super.onDestroy()
    }

    /**
     * 查询进行中的行程，据此设置运营区域按钮的文字和点击行为
     */
    private fun requestJourney(data: NearDynamicLineResponse) {
        lifecycleScope.launch(Dispatchers.Main) {
            val journey = safeRequest({
                fetchLineOrders(data)
            })
            // The button becomes visible only after the request returns, whatever its outcome.
            binding.btnOperatingArea.visibility = View.VISIBLE
            if (journey.code == 0 && journey.data != null) {
                val orderList = journey.data
                if (orderList.isNotEmpty()) {
                    // Example: three orders give "3任务正在运行,点击查看". Tapping then opens the order list
                    // with all three as JSON; with exactly one order it opens that order's detail
                    // by orderUuid.
                    binding.btnOperatingArea.text = "${orderList.size}任务正在运行,点击查看"
                    binding.btnOperatingArea.setOnClickListener {
                        if (orderList.size == 1) {
                            val itemData = orderList[0]
                            val bundle = Bundle()
                            bundle.putString("orderUuid", itemData.orderUuid)
                            openFragment(
                                requireContext(),
                                OrderDetailManagerFragment::class.java.name,
                                "订单详情",
                                bundle
                            )
                        } else {
                            val bundle = Bundle()
                            bundle.putString("object", Gson().toJson(journey.data))
                            openFragment(
                                requireContext(),
                                OrderNormalListFragment::class.java.name,
                                "行程信息",
                                bundle
                            )
                        }


                    }
                } else {
                    setOperatingAreaClickListener(data)
                }
            } else {
                // A non-zero code or null data is handled like an empty list and falls back to
                // area selection.
                setOperatingAreaClickListener(data)
            }
        }
    }

    /**
     * Sends type 2, whereas the listener set in initListener sends type 1; both close this page
     * after opening the area page.
     */
    private fun setOperatingAreaClickListener(data: NearDynamicLineResponse) {
        binding.btnOperatingArea.text = "选择运营区域"

        binding.btnOperatingArea.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("currentLineId", data.lineBasicInfoDto.lineUuid)
            bundle.putString("pageName", requireArguments().getString("pageName", ""))
            bundle.putInt("type", 2)
            openFragment(
                requireContext(),
                DynamicLineOperationAreaV3Fragment::class.java.name,
                "运营调度区域",
                bundle
            )
            finishThis()
        }
    }

    /**
     * 判断当前时间是否在指定的时间区间内
     * @param startTime 开始时间，例如 "08:00"
     * @param endTime 结束时间，例如 "20:00"
     * @return 如果当前时间在区间内返回 true，否则返回 false
     */
    private fun isCurrentTimeInRange(startTime: String, endTime: String): Boolean {
        // 检查输入字符串是否有效
        if (startTime.isEmpty() || endTime.isEmpty()) {
            // An empty start or end means the line has no usable hours, so riding is refused.
            return false
        }

        try {
            // 解析开始时间
            val startParts = startTime.split(":")

            // 解析结束时间
            val endParts = endTime.split(":")

            val now = LocalTime.now()
            // A value without a colon, such as "0800", gives one part, so index 1 throws and the
            // catch returns false.
            val start = LocalTime.of(startParts[0].toIntSafely(), startParts[1].toIntSafely())
            val end = LocalTime.of(endParts[0].toIntSafely(), endParts[1].toIntSafely())

            // Both bounds are exclusive. With "08:00" to "20:00", 12:30 gives true and exactly
            // 08:00 gives false. A range crossing midnight, such as 22:00 to 02:00, never gives
            // true.
            return now.isAfter(start) && now.isBefore(end)
        } catch (e: Exception) {
            // 解析失败返回 false
            return false
        }
    }

    /**
     * Only data.code is checked; the separate code parameter is not read.
     */
    override fun informationMenu(data: ResultBean<ArrayList<InformationMenuResponse>>, code: Int) {
        if (data.code == 0) {
            val result = data.data
            if (result.isNullOrEmpty()) {
                return
            }
            var lastButtonId = binding.tvOrientation.id
            // Items are placed in reverse, each 16dp above the previous one, starting above
            // tvOrientation. The first menu item therefore ends up at the top of the stack.
            for (item in result.reversed()) {
                //创建一个 ConstraintSet
                var constraintSet = ConstraintSet()
                val btnFloat = TopIconButton(requireContext())
                //设置一个唯一 ID
                btnFloat.id = View.generateViewId()
                btnFloat.setData(item, dynamicLine.lineBasicInfoDto.lineUuid)
                //将新按钮添加到根视图中
                binding.root.addView(btnFloat)
                // Cloning after addView makes the set include the new button's id before its
                // constraints are connected.
                constraintSet.clone(binding.root)

                //设置新按钮的约束
                //底部与之前放置的按钮顶部对齐
                constraintSet.connect(
                    btnFloat.id,
                    ConstraintSet.BOTTOM,
                    lastButtonId,
                    ConstraintSet.TOP,
                    dp2px(requireContext(), 16f).toInt()
                )
                //起始侧与之前放置的按钮起始侧对齐
                constraintSet.connect(
                    btnFloat.id,
                    ConstraintSet.START,
                    lastButtonId,
                    ConstraintSet.START,
                    0
                )
                //结束侧与之前放置的按钮结束侧对齐
                constraintSet.connect(
                    btnFloat.id,
                    ConstraintSet.END,
                    lastButtonId,
                    ConstraintSet.END,
                    0
                )

                //应用约束到 ConstraintLayout
                constraintSet.applyTo(binding.root)
                //更新最后按钮 ID，供下一次使用
                lastButtonId = btnFloat.id
            }
        }
    }

    /**
     * Failures and request start or finish are ignored, so a failed menu request simply adds no
     * buttons.
     */
    override fun onFail(presenter: Any?, msg: String?) {}

    override fun onRequestBegin(presenter: Any?) {}

    override fun onRequestFinish(presenter: Any?) {}
}
