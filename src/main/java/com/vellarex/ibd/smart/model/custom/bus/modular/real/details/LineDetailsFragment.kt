/*
 * Shows one real-time bus line as a map, a station chart inside a bottom sheet and an arrival
 * forecast panel, all fed from the same line details and kept on the same selected station. Line
 * details load in a chain: an md5 request, then a local cache lookup keyed by line code, md5 and
 * direction, then a details request on a cache miss, whose result is cached and applied by
 * setLineDetails. Applying details picks the station nearest the user, starts a bus-position
 * polling coroutine that repeats every six seconds, starts a traffic request that re-schedules
 * itself every three minutes, and loads stop remarks. Presenters and EventBus are bound in
 * onCreate and released in onDestroy, while the map view gets its lifecycle forwarded from this
 * fragment's own callbacks.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.real.details

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.lifecycleScope

import com.amap.api.maps.MapsInitializer
import com.vellarex.customize.bus.http.bean.BusStation
import com.vellarex.customize.bus.http.bean.InformationMenuRequest
import com.vellarex.customize.bus.http.bean.InformationMenuResponse
import com.vellarex.customize.bus.http.bean.LineBasicInfo
import com.vellarex.customize.bus.http.bean.LineBasicInfoReq
import com.vellarex.customize.bus.http.bean.LineDetailsInfoBean
import com.vellarex.customize.bus.http.bean.LineStationBusPositionReq
import com.vellarex.customize.bus.http.bean.ReportMenuClickRequest
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.cache.AppConfigCache
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.event.NoticeBannerAddEvent
import com.vellarex.customize.bus.http.event.NoticeStatus
import com.vellarex.customize.bus.http.http.realTimeBusService
import com.vellarex.customize.bus.http.presenter.real.LineDetailsMD5Presenter
import com.vellarex.customize.bus.http.presenter.real.LineDetailsPresenter
import com.vellarex.customize.bus.http.presenter.real.LineStationBusInfoPresenter
import com.vellarex.customize.bus.http.presenter.real.LineTrafficPresenter
import com.vellarex.customize.bus.http.presenter.user.zqInformation.InformationMenuPresenter
import com.vellarex.customize.bus.http.widget.notice.LineNoticeBannerFragment
import com.vellarex.customize.bus.http.widget.notice.NoticeBannerFragment
import com.vellarex.ibd.base.domain.request.LineStationRemarksReq
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.cache.UserLocationCache
import com.vellarex.ibd.base.model.router.RouterForwardUtils
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.LogUtil
import com.vellarex.ibd.base.model.util.dp2px
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.base.model.util.toDoubleSafely
import com.vellarex.ibd.base.model.util.toIntSafely
import com.vellarex.ibd.model.common.data.ad.AdPosition
import com.vellarex.ibd.model.common.data.ad.AdRepository
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.app.CustomBusApplication
import com.vellarex.ibd.smart.model.custom.bus.dao.CollectionLineCache
import com.vellarex.ibd.smart.model.custom.bus.dao.RealBusLineCache
import com.vellarex.ibd.smart.model.custom.bus.modular.real.details.bus.BusDetailsFragment
import com.vellarex.ibd.smart.model.custom.bus.modular.real.details.chart.LineChartView
import com.vellarex.ibd.smart.model.custom.bus.modular.real.details.chart.LineForecastView
import com.vellarex.ibd.smart.model.custom.bus.modular.real.details.map.LineInfoMapView
import com.vellarex.ibd.smart.model.custom.bus.util.DeCoder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 线路详情碎片页  线路地图 右侧车次时间View
 *
 */

class LineDetailsFragment : BaseFragment(),BaseCallback, InformationMenuPresenter.InformationMenuCallback,
    AndroidExtensions {
    private var TAG = "DEVUSER"

    /**
     * Parsed from the "object" argument in initChildView, which closes the fragment when parsing
     * yields null, so later code reads it with !!. readCollectData overwrites its station fields,
     * so favourites save the currently selected station.
     */
    private var lineBasicInfo: LineBasicInfo? = null

    //方向
    private var directionType = 1
    /**
     * Null until the md5 request succeeds; while it is empty, loadLineDetails requests the md5
     * instead of reading the cache. It is also the middle part of the cache key and of the
     * "lineKey" passed to the bus list.
     */
    private var md5: String? = null

    //新闻要闻 fragment
    private lateinit var lineNoticeFragment: LineNoticeBannerFragment
    /**
     * Only read through noticeFragmentTag, which checks isInitialized before touching it.
     */
    private lateinit var noticeFragment: NoticeBannerFragment

    /**
     * Kept from initRootView so initChildView can hand the saved state to the map view's onCreate
     * once the layout exists.
     */
    private var savedInstanceState: Bundle? = null

    //底部popbutton
    private lateinit var behavior: BottomSheetBehavior<View>

    //车辆刷新任务
    private var busPositionJob: Job? = null

    /**
     * A successful result triggers the cache lookup in loadLineDetails; a failed one falls
     * straight back to lineDetailsPresenter.
     */
    private val lineDetailsMd5Presenter = LineDetailsMD5Presenter()

    //presenter请求
    private val lineDetailsPresenter = LineDetailsPresenter()

    /**
     * Fetches the arrival forecast for the selected station; called on every polling round and
     * whenever the station changes.
     */
    private val lineStationBusInfoPresenter = LineStationBusInfoPresenter()

    /**
     * When a request finishes, onRequestFinish posts lineTrafficRunnable, which calls this
     * presenter again, so traffic keeps refreshing for as long as that loop is not removed.
     */
    private val lineTrafficPresenter = LineTrafficPresenter()

    /**
     * Requested once in initChildView; results arrive through informationMenu.
     */
    private val informationMenuPresenter = InformationMenuPresenter()
    /**
     * Set when the md5 or details request begins. Cleared when the details request finishes or the cache is
     * hit. While set, direction exchange is ignored.
     */
    private var refreshLineDetails = false

    /**
     * 刷新时长（非请求时长、非车辆刷新时长，刷新UI时间长）
     */
    private val refreshTime = 6000L

    /**
     * 路况信息，至少3分钟刷新一次
     */
    private val lineTrafficRunnable = Runnable {
        // Posted 180000 ms after each traffic request finishes. setLineDetails removes any pending
        // post before sending a fresh request, so reloading details does not start a second loop.
        lineTrafficPresenter.get(getLineReq())
    }

    /**
     * Every observer is attached here before any request is sent; the first request comes from
     * initChildView via loadLineDetails.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lineDetailsPresenter.bindView(this)
        lineDetailsMd5Presenter.bindView(this)
        lineTrafficPresenter.bindView(this)
        informationMenuPresenter.bindView(this)
        EventBus.getDefault().register(this)
        // On code 0 the md5 is stored and loadLineDetails runs again, now taking the cache path.
        // On any other code md5 stays null and the details are fetched directly, so the cache key
        // then contains the text "null", e.g. "K1:null:1".
        lineDetailsMd5Presenter.observe(this) {
            if (it.code == 0) {
                md5 = it.data
                loadLineDetails()
            } else {
                lineDetailsPresenter.get(getLineReq())
            }
        }
        lineDetailsPresenter.observe(this) { lineDetailsInfo ->
            LogUtil.i("LineInfo", "从服务器更新线路信息")
            // For line code "K1", md5 "ab" and direction 2 the key is "K1:ab:2", the same form
            // that loadLineDetails reads and the bus list receives, so each direction is cached
            // separately.
            if (lineDetailsInfo.code == 0) {
                //缓存
                RealBusLineCache.setLineInfo(
                    lineBasicInfo!!.lineCode + ":" + md5 + ":" + directionType,
                    Gson().toJson(lineDetailsInfo.data)
                )
                setLineDetails(lineDetailsInfo.data)
            } else {
                // On failure nothing is applied; refreshLineDetails is still cleared in
                // onRequestFinish, so direction exchange works again.
                showLongToast(lineDetailsInfo.message)
            }
        }
        lineStationBusInfoPresenter.bindView(this)
        lineStationBusInfoPresenter.observe(this) {
            // Only the first forecast entry is shown; empty or failed data leaves the panel
            // unchanged.
            if (it.code == 0 && it.data.isNotEmpty()) {
                requireView().findViewById<LineForecastView>(R.id.line_forecast_view)
                    .setForecast(it.data.first())
            }
        }
        lineTrafficPresenter.observe(this) {
            // The safe call treats a null result as a failure; on success the chart and the map
            // both draw the same traffic data.
            if (it?.code == 0) {
                LogUtil.i(it.data)
                requireView().findViewById<LineChartView>(R.id.line_chart_view)
                    ?.setLineTraffic(it.data)
                requireView().findViewById<LineInfoMapView>(R.id.line_map_view)
                    ?.setLineTraffic(it.data)
            }
        }
    }

    /**
     * Called only because initRootView sets setHasOptionsMenu(true).
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_top_real_line, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.line_evaluation -> {
                val bundle = Bundle()
                // Falls back to an empty name when line info is missing.
                val lineName = lineBasicInfo?.lineName ?: ""
                bundle.putString("arg1", lineName)
                RouterForwardUtils.startFragmentRouter(requireContext(), "feedbackAction", "线路评价", bundle)
            }
            R.id.up_bus_remind -> {
                // The collected state is decided by the item title set in onPrepareOptionsMenu,
                // not by isChecked. Saving passes lineBasicInfo, whose station fields
                // readCollectData keeps in step with the selected station.
                item.isChecked = !item.isChecked
                if (item.title == "已收藏") {
                    CollectionLineCache.deleteCollection(lineBasicInfo!!)
                    showLongToast("已取消收藏")
                } else if (item.title == "收藏") {
                    CollectionLineCache.saveCollection(lineBasicInfo!!)
                    showLongToast("已收藏")
                }
            }
            R.id.bus_list -> {
                val busListBtn = requireView().findViewById<LineChartView>(R.id.line_chart_view)
                // The bus list opens only after the polling loop has given the chart bus
                // positions; traffic and positions travel as JSON, alongside the same cache key
                // that setLineDetails' caller used.
                if (busListBtn.busPositionList.isEmpty()) {
                    showLongToast("暂未获取到车辆信息，请稍候再试")
                } else {
                    val bundle = Bundle()
                    bundle.putString(
                        "lineKey", lineBasicInfo!!.lineCode + ":" + md5 + ":" + directionType
                    )
                    val gson = Gson()
                    bundle.putString("traffic", gson.toJson(busListBtn.trafficList))
                    bundle.putString("busPosition", gson.toJson(busListBtn.busPositionList))
                    // For example, a chart current value of 5 is sent as 4.
                    bundle.putInt("currentPosition", busListBtn.current - 1)
                    // 防止双击
                    if (!BtnClickUtils.isFastDoubleClick()) {
                        val newName = BusDetailsFragment::class.java.name
                        requireContext().openFragment(newName, "车辆列表", bundle    )
                    }
                }
            }
            else -> {}
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Runs each time the menu is prepared, so the title follows whatever CollectionLineCache
        // holds for this line.
        if (CollectionLineCache.findCache(lineBasicInfo!!) != null) {
            menu.findItem(R.id.up_bus_remind).title = "已收藏"
        } else {
            menu.findItem(R.id.up_bus_remind).title = "收藏"
        }
        // A missing config value counts as "1"; only exactly "0" hides the evaluation item.
        val value = AppConfigCache.getAppConfigValue("realtimeEvaluationEnable") ?: "1"
        if (value == "0") {
            menu.findItem(R.id.line_evaluation).isVisible = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Mirrors the bindings made in onCreate; unregistering stops onNoticeLoadStatus from
        // receiving events.
        lineDetailsMd5Presenter.unBindView()
        lineDetailsPresenter.unBindView()
        lineTrafficPresenter.unBindView()
        informationMenuPresenter.unBindView()
        EventBus.getDefault().unregister(this)
    }

    override fun initRootView(
        inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Kept for initChildView, where the map view is created.
        this.savedInstanceState = savedInstanceState
        // Without this the fragment's onCreateOptionsMenu and onOptionsItemSelected would not be
        // called.
        setHasOptionsMenu(true)
        // Map privacy flags are set before the layout holding the map view is inflated.
        MapsInitializer.updatePrivacyShow(context, true, true)
        MapsInitializer.updatePrivacyAgree(context, true)
        return inflater!!.inflate(
            R.layout.custom_fragment_real_bus_line_details, container, false
        )
    }

    override fun initChildView() {
        // The toolbar belongs to the host activity; installing it as the support action bar routes
        // its menu through this fragment's option callbacks.
        val toolbar = requireActivity().findViewById<Toolbar>(R.id.toolbar)
        toolbar.inflateMenu(R.menu.toolsbar_line_evaluation)
        toolbar.popupTheme = R.style.OverflowMenuStyle
        toolbar.overflowIcon = resources.getDrawable(R.drawable.ic_more_vert)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        // Same rule as onKeyDown: any upTipsOrDown value other than -1 asks for confirmation
        // before finishing.
        toolbar.setNavigationOnClickListener {
            val lineForecastView = requireView().findViewById<LineForecastView>(R.id.line_forecast_view)
            if (lineForecastView.upTipsOrDown != -1) {
                AlertDialog.Builder(requireContext()).setMessage("当前设置了上下车提醒,退出后会自动取消,是否确认退出?")
                    .setPositiveButton("退出") { _: DialogInterface?, _: Int -> finishThis() }
                    .setNegativeButton("取消", null).show()
            } else {
                finishThis()
            }
        }
        val gson = CustomBusApplication.gson
        // A missing argument becomes an empty string; when parsing gives null, the fragment shows
        // a toast, finishes and returns before any view setup.
        val toJson = arguments?.getString("object") ?: ""
        lineBasicInfo = gson.fromJson(toJson, LineBasicInfo::class.java)
        if (lineBasicInfo == null) {
            showLongToast("线路信息错误！")
            finishThis()
            return
        }
        // A null or non-numeric direction falls back to 1.
        directionType = lineBasicInfo!!.dirctionType?.toIntSafely(1) ?: 1
        // The map view must get onCreate here before onResume forwards later lifecycle calls to
        // it.
        requireView().findViewById<LineInfoMapView>(R.id.line_map_view)
            .onCreate(savedInstanceState)
        //底部popbutton
        val bottomSheet = requireView().findViewById<LinearLayout>(R.id.line_details_root)
        behavior = BottomSheetBehavior.from(bottomSheet)
        //动态设置默认显示行为
        val defaultState = AppConfigCache.getAppConfigValue("rbDetailePageCoverPosition")
        // Config "1" opens half expanded, "2" collapsed, and any other value, null included, fully
        // expanded; the chart is hidden only in the collapsed case.
        if (defaultState == "1") {
            behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
            requireView().findViewById<LineChartView>(R.id.line_chart_view)?.setVisibility(
                View.VISIBLE
            )
        } else if (defaultState == "2") {
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            requireView().findViewById<LineChartView>(R.id.line_chart_view)?.setVisibility(
                View.INVISIBLE
            )
        } else {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            requireView().findViewById<LineChartView>(R.id.line_chart_view)?.setVisibility(
                View.VISIBLE
            )
        }
        //监听BottomSheet滑动变化
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // An offset of 0 is the collapsed position, so the chart hides there and shows
                // again as soon as the sheet moves up; the visibility checks skip redundant calls
                // on every slide frame.
                if (slideOffset == 0f) {
                    if (requireView().findViewById<LineChartView>(R.id.line_chart_view)
                            ?.getVisibility() == View.VISIBLE
                    ) {
                        requireView().findViewById<LineChartView>(R.id.line_chart_view)
                            ?.setVisibility(View.INVISIBLE)
                    }
                } else {
                    if (requireView().findViewById<LineChartView>(R.id.line_chart_view)
                            ?.getVisibility() == View.VISIBLE
                    ) return
                    requireView().findViewById<LineChartView>(R.id.line_chart_view)?.setVisibility(
                        View.VISIBLE
                    )
                }
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                //底部随着地图的变大,子页面动画自动展开 箭头变化
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        requireView().findViewById<LineInfoMapView>(R.id.line_map_view)?.onMapShowStatusChanged(2)
                        val viewDropDown = requireView().findViewById<View>(R.id.viewDropDown)
                        viewDropDown?.setVisibility(View.INVISIBLE)
                        val group = requireView().findViewById<Group>(R.id.group)
                        group?.setVisibility(View.VISIBLE)
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        requireView().findViewById<LineInfoMapView>(R.id.line_map_view)?.onMapShowStatusChanged(0)
                        val group = requireView().findViewById<Group>(R.id.group)
                        group?.setVisibility(View.INVISIBLE)
                        val viewDropDown = requireView().findViewById<View>(R.id.viewDropDown)
                        viewDropDown?.setVisibility(View.VISIBLE)
                    }
                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                        requireView().findViewById<LineInfoMapView>(R.id.line_map_view)?.onMapShowStatusChanged(1)
                        val group = requireView().findViewById<Group>(R.id.group)
                        group?.setVisibility(View.INVISIBLE)
                        val viewDropDown = requireView().findViewById<View>(R.id.viewDropDown)
                        viewDropDown?.setVisibility(View.VISIBLE)
                    }
                    else -> {}
                }
            }
        })


        // Starts the loading chain; on first entry md5 is null, so this sends the md5 request.
        loadLineDetails()
        // This instance's toString is the tag that onNoticeLoadStatus matches against incoming
        // events.
        lineNoticeFragment = LineNoticeBannerFragment.getNewInstance(lineBasicInfo!!.lineName)
        onAddChildFragment(R.id.line_notice_container, lineNoticeFragment)
        // Only fragment results are placed into vp_information; resource-id results are ignored.
        AdRepository.loadAd(
            requireContext(),
            AdPosition.RTB_DETAIL.value,
            { result ->
                when (result) {
                    is AdRepository.AdResult.FragmentResult -> {
                        onAddChildFragment(R.id.vp_information, result.fragment)
                    }

                    is AdRepository.AdResult.ResIdResult -> {
                    }
                }
            }
        )
        requireView().findViewById<LineForecastView>(R.id.line_forecast_view)
            .setBusTipsListener(object : LineForecastView.BusTipsListener {
                override fun busTipsCallback(code: Int) {
                    //下车提醒
                    if (code == 2) {
                        val lineChartView =
                            requireView().findViewById<LineChartView>(R.id.line_chart_view)
                        if (lineChartView != null && lineChartView.lineDetailsInfo != null) {
                            val lineDetailsInfoBean = lineChartView.lineDetailsInfo
                            val busStation = lineChartView.currentStation
                            if (busStation != null) {
                                downBusStationDialog(lineDetailsInfoBean!!, busStation.seq.toIntSafely())
                            } else {
                                showLongToast("设置下车提醒失败")
                            }
                        } else {
                            showLongToast("设置下车提醒失败")
                        }
                    }
                }
            })

        // The buttons for this menu are built in informationMenu when the result arrives.
        informationMenuPresenter.getInformationMenu(
            InformationMenuRequest("LDA1")
        )

    }

    override fun initListener() {
        requireView().findViewById<LineChartView>(R.id.line_chart_view)
            ?.setStationChangedListener(object : StationChangedListener {
                override fun onStationChanged(busStation: BusStation?) {
                    // Asks for the new station's forecast at once instead of waiting up to six
                    // seconds for the next polling round, then stores the station into
                    // lineBasicInfo.
                    resetBusPositionRequest()
                    busStation?.let { readCollectData(it) }
                    requireView().findViewById<LineForecastView>(R.id.line_forecast_view)
                        .setBusStation(busStation)
                    // The chart listener updates the forecast and the map; the map listener below
                    // updates the chart and the forecast, so both sources keep all three views on
                    // one station.
                    requireView().findViewById<LineInfoMapView>(R.id.line_map_view)
                        .setCurrentStation(busStation)
                }
            })
        requireView().findViewById<LineInfoMapView>(R.id.line_map_view)
            .setStationChangedListener(object : StationChangedListener {
                override fun onStationChanged(busStation: BusStation?) {
                    resetBusPositionRequest()
                    busStation?.let { readCollectData(it) }
                    requireView().findViewById<LineChartView>(R.id.line_chart_view)
                        ?.setCurrentStation(busStation)
                    requireView().findViewById<LineForecastView>(R.id.line_forecast_view)
                        .setBusStation(busStation)
                }
            })

        requireView().findViewById<LineForecastView>(R.id.line_forecast_view).setOnExchangeListener(
            object : LineForecastView.ExchangeLineListener {
                override fun exchanged() {
                    // Ignored while an md5 or details load is in flight. Direction 1 becomes 2 and
                    // any other value becomes 1; the reload then checks the cache for the new
                    // direction with the same md5.
                    if (!refreshLineDetails) {
                        directionType = if (directionType == 1) 2 else 1
                        loadLineDetails()
                        showLongToast("正在换向，请稍候")
                    }
                }
            }
        )
    }

    //保存当前站点
    fun readCollectData(station: BusStation) {
        // Does nothing when line info is missing; otherwise copies the name, seq and line-station
        // id of the chosen station.
        lineBasicInfo?.apply {
            stationName = station.stationName
            seq = station.seq
            lineStationId = station.lineStationId
        }
    }

    //已有md5时，优先读取本地缓存
    private fun loadLineDetails() {
        // The cache path is used only once an md5 is known; direction 0 is normalised to 1 first
        // so the key matches what the details observer writes.
        if (!TextUtils.isEmpty(md5)) {
            LogUtil.i("LineInfo", "使用本地缓存线路信息")
            if (directionType == 0) {
                directionType = 1
            }
            val lineStr =
                RealBusLineCache.getLineInfo(lineBasicInfo!!.lineCode + ":" + md5 + ":" + directionType)
            // A miss sends the details request, whose observer caches and applies the result. A
            // hit clears refreshLineDetails here, because no request will finish to clear it.
            if (TextUtils.isEmpty(lineStr)) {
                lineDetailsPresenter.get(getLineReq())
            } else {
                refreshLineDetails = false
                val lineDetailsInfoBean = Gson().fromJson(
                    lineStr, LineDetailsInfoBean::class.java
                )
                setLineDetails(lineDetailsInfoBean)
            }

        } else {
            lineDetailsMd5Presenter.get(getLineReq())
        }
    }

    override fun onResume() {
        super.onResume()
        // The map view has no lifecycle of its own, so resume and pause are forwarded from the
        // fragment.
        requireView().findViewById<LineInfoMapView>(R.id.line_map_view).onResume()
    }

    override fun onPause() {
        super.onPause()
        requireView().findViewById<LineInfoMapView>(R.id.line_map_view).onPause()
    }

    override fun onDestroyView() {
        // The map view is destroyed and the forecast audio released before super.onDestroyView
        // runs.
        requireView().findViewById<LineInfoMapView>(R.id.line_map_view)
            .onDestroyView()
        requireView().findViewById<LineForecastView>(R.id.line_forecast_view).releaseAudio()
        super.onDestroyView()
    }

    override fun informationMenu(data: ResultBean<ArrayList<InformationMenuResponse>>, code: Int) {
        if (data.code == 0) {
            // With margin 16dp, each button gets 16dp left and right and 8dp top and bottom, at
            // 30dp high.
            val margin = dp2px(requireContext(), 16f).toInt()
            data.data.forEach { informationMenuResponse ->
                val materialButton = MaterialButton(requireContext())
                materialButton.run {
                    cornerRadius = dp2px(requireContext(), 18f).toInt()
                    insetBottom = 0
                    insetTop = 0
                    minHeight = 0
                    text = informationMenuResponse.name
                    // A click opens the entry's url through the router and then reports the entry
                    // id.
                    setOnClickListener {
                        //跳转地址

                        RouterForwardUtils.openWebOrNativeAction(requireContext(),informationMenuResponse.url,informationMenuResponse.name)

                        //上报
                        reportMenuClick(ReportMenuClickRequest(informationMenuResponse.id))
                    }
                }

                val viewHeight = dp2px(requireContext(), 30f)

                val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, viewHeight.toInt())
                layoutParams.setMargins(margin, margin / 2, margin, margin / 2)

                requireView().findViewById<LinearLayout>(R.id.ll_bottom_menu).addView(materialButton, layoutParams)
            }
        }
    }

    /**
     * The report's result is not used; the coroutine ends with the fragment's lifecycle scope.
     */
    private fun reportMenuClick(bean: ReportMenuClickRequest) {
        lifecycleScope.launch(Dispatchers.Main) {
            safeRequest {
                realTimeBusService.reportMenuClick(bean)
            }
        }
    }

    override fun onRequestBegin(presenter: Any?) {
        // Only the md5 and details presenters mark a load as in flight; forecast and traffic
        // requests do not block direction exchange.
        if (presenter is LineDetailsMD5Presenter || presenter is LineDetailsPresenter) {
            refreshLineDetails = true
        }
    }

    override fun onRequestFinish(presenter: Any?) {
        // The md5 request does not clear the flag because it always leads either to a cache hit,
        // which clears it, or to a details request, which clears it here on finish. A traffic
        // finish schedules the next run after 1000 * 60 * 3 = 180000 ms.
        when (presenter) {
            is LineDetailsPresenter -> {
                refreshLineDetails = false
            }
            is LineTrafficPresenter -> {
                postDelayed(lineTrafficRunnable, 1000L * 60 * 3)
            }
            else -> {}
        }
    }

    override fun onFail(presenter: Any?, msg: String?) {
    }

    /**
     * The map always gets the new details. The rest, including polling, traffic and remarks,
     * starts only when the presenter finds a station nearest the user.
     */
    private fun setLineDetails(lineDetailsInfo: LineDetailsInfoBean) {
        requireView().findViewById<LineInfoMapView>(R.id.line_map_view)
            .setLineDetailsInfo(lineDetailsInfo)
        val nearByStationToUser = lineDetailsPresenter.getNearByStationToUser(lineDetailsInfo)


        showLongToast("已自动切换至距您最近的站点")



        if (nearByStationToUser != null) {
            // The chart takes the nearest station's seq as its current station; the forecast and
            // the map then read the chart's currentStation, so all three start on the same
            // station.
            requireView().findViewById<LineChartView>(R.id.line_chart_view)
                ?.setLineDetailsInfo(
                    lineDetailsInfo,
                    nearByStationToUser.seq.toIntSafely()
                )
            requireView().findViewById<LineForecastView>(R.id.line_forecast_view)
                .setLineDetailsInfo(
                    lineDetailsInfo
                )
            requireView().findViewById<LineForecastView>(R.id.line_forecast_view).setBusStation(
                requireView().findViewById<LineChartView>(R.id.line_chart_view)?.currentStation
            )
            requireView().findViewById<LineInfoMapView>(R.id.line_map_view)
                .setCurrentStation(
                    requireView().findViewById<LineChartView>(R.id.line_chart_view)
                        ?.currentStation
                )

            LogUtil.i("BusPositionPresenter", "车辆位置刷新取消！")
            // Clears any pending traffic rerun, restarts polling (loadBusPositions cancels the
            // previous job) and requests traffic immediately.
            removeCallback(lineTrafficRunnable)
            loadBusPositions()
            lineTrafficPresenter.get(getLineReq())
            LogUtil.i(getLineReq())
            //招手停
            getZhaoShouTing()
        }
    }


    /**
     * Missing line fields become empty strings; direction is sent as text and position entries 0
     * and 1 come from UserLocationCache in that order.
     */
    private fun getLineReq(): LineBasicInfoReq {
        val realPosition = UserLocationCache.getRealPosition()
        val req = LineBasicInfoReq(
            lineBasicInfo?.businessType ?: "",
            directionType.toString(),
            lineBasicInfo?.lineCode ?: "",
            lineBasicInfo?.lineType ?: "",
            realPosition[0].toString(),
            realPosition[1].toString()
        )
        return req
    }

    /**
     * Uses the chart's selected station id, or an empty string before a station is selected.
     */
    private fun getLineStationBusReq(): LineStationBusPositionReq {
        val req = LineStationBusPositionReq(
            lineBasicInfo!!.businessType,
            directionType.toString(),
            lineBasicInfo!!.lineCode,
            requireView().findViewById<LineChartView>(R.id.line_chart_view)?.currentStation?.lineStationId ?: "",
            lineBasicInfo!!.lineType
        )
        return req
    }

    //轮询线路车辆位置
    private fun loadBusPositions() {
        // Cancelling the previous job keeps a single polling loop; lifecycleScope also cancels it
        // when the fragment is destroyed.
        busPositionJob?.cancel()
        busPositionJob = lifecycleScope.launch(Dispatchers.Main) {
            loadBusPosition()
        }
    }

    private suspend fun loadBusPosition() {
        // Runs until cancelled; delay is where cancellation takes effect between rounds. The
        // forecast request runs every round even when the position request fails.
        while (true) {
            val result = safeRequest {
                realTimeBusService.getBusPosition(getLineReq())
            }
            if (result.code == 0) {
                LogUtil.i(result.data)
                result.data?.run {
                    // The filter mutates each kept item in place, decoding seq, the bus number
                    // when non-empty, and both coordinates. It keeps seq from 1 up to but not
                    // including the chart's lastStationSeq, e.g. 20 keeps 1 to 19; without a chart
                    // the bound is 0 and every bus is dropped.
                    filter {
                        val seq = DeCoder.decodeBusSeq(it.seq)
                        //只保留站序在有效范围内的车辆
                        if (seq < (requireView().findViewById<LineChartView>(R.id.line_chart_view)?.lastStationSeq ?: 0) && seq >= 1) {
                            if (it.busNum.length > 0) it.busNum = DeCoder.decodeBusNum(it.busNum)
                            it.seq = seq.toString()
                            it.latitude =
                                DeCoder.decodeLatLng(it.latitude.toDoubleSafely()).toString()
                            it.longitude =
                                DeCoder.decodeLatLng(it.longitude.toDoubleSafely()).toString()
                            return@filter true
                        }
                        return@filter false
                    }
                }.let {
                    LogUtil.i("LineDetails", "请求车辆位置刷新")
                    // The value is null when the response has no data, and then neither view is
                    // updated.
                    if (it != null) {
                        val lineChartView = requireView().findViewById<LineChartView>(R.id.line_chart_view)
                        lineChartView?.setBusPosition(it)
                        requireView().findViewById<LineInfoMapView>(R.id.line_map_view).setBusPosition(it)
                    }
                }

            }
            LogUtil.i("显示最近车辆位置刷新")
            lineStationBusInfoPresenter.get(listOf(getLineStationBusReq()))
            delay(refreshTime)
        }
    }

    private fun resetBusPositionRequest() {
        // Same forecast request as a polling round, for the currently selected station.
        lineStationBusInfoPresenter.get(listOf(getLineStationBusReq()))
    }

    private fun getZhaoShouTing() {
        // Stop remarks use the same line fields as getLineReq without position; the chart gets
        // them only when the result is successful.
        lifecycleScope.launch {
            val req = LineStationRemarksReq(
                lineBasicInfo?.businessType ?: "", directionType.toString(), lineBasicInfo?.lineCode ?: "", lineBasicInfo?.lineType ?: ""
            )
            val result = safeRequest {
                realTimeBusService.getLineStationRemarks(req)
            }
            if (result.isSuccessful()) {
                requireView().findViewById<LineChartView>(R.id.line_chart_view)?.setZhaoShouTing(result.data!!)
            }
        }
    }

    /**
     * Until noticeFragment is assigned, this returns a new Any, which equals no event tag, so that
     * branch cannot match.
     */
    private fun noticeFragmentTag(): Any =
        if (::noticeFragment.isInitialized) noticeFragment.toString() else Any()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNoticeLoadStatus(event: NoticeBannerAddEvent) {
        // Tags are compared with each banner's toString; FAILED hides the matching container and
        // any other status shows it, while unmatched tags change nothing.
        when (event.loadStatus) {
            NoticeStatus.FAILED -> {
                LogUtil.i(event.noticeTag + " 加载失败")
                when (event.noticeTag) {
                    lineNoticeFragment.toString() -> {
                        requireView().findViewById<FrameLayout>(R.id.line_notice_container).visibility =
                            View.GONE
                    }
                    noticeFragmentTag() -> {
                        requireView().findViewById<ConstraintLayout>(R.id.bottom_banner).visibility =
                            View.GONE
                    }
                    else -> {
                        //TTS 不进行隐藏或者显示
                    }
                }
            }
            else -> {
                when (event.noticeTag) {
                    lineNoticeFragment.toString() -> {
                        requireView().findViewById<FrameLayout>(R.id.line_notice_container).visibility =
                            View.VISIBLE
                    }
                    noticeFragmentTag() -> {
                        requireView().findViewById<ConstraintLayout>(R.id.bottom_banner).visibility =
                            View.VISIBLE
                    }
                    else -> {
                        //TTS 不进行隐藏或者显示
                    }
                }
            }
        }
    }

    /**
     * 选择下车站点 弹窗
     */
    private fun downBusStationDialog(
        lineDetailsInfo: LineDetailsInfoBean,
        currentSeq: Int,
    ) {
        // Lists only stations after the current one: with 10 stations and currentSeq 3 there are 7
        // items, taken from list indices 3 to 9.
        val items =
            Array(lineDetailsInfo.lineStationList.size - currentSeq) { "" }
        var index = 0
        lineDetailsInfo.lineStationList.forEachIndexed { i, station ->
            if (i + 1 > currentSeq) {
                items[index] = station.stationName
                index++
            }
        }
        AlertDialog.Builder(requireContext()).setTitle("请选择下车站点")
            .setSingleChoiceItems(
                items,
                0
            ) { dialogInterface: DialogInterface?, i: Int ->
                requireView().findViewById<LineForecastView>(R.id.line_forecast_view)
                    .setDownStation(lineDetailsInfo.lineStationList[(i + currentSeq)])
                dialogInterface?.dismiss()
            }
            .show()
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed, returning true, only when a reminder is set; the dialog then decides
        // whether to finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val lineForecastView = requireView().findViewById<LineForecastView>(R.id.line_forecast_view)
            if (lineForecastView.upTipsOrDown != -1) {
                AlertDialog.Builder(requireContext()).setMessage("当前设置了上下车提醒,退出后会自动取消,是否确认退出?")
                    .setPositiveButton("退出") { _: DialogInterface?, _: Int -> finishThis() }
                    .setNegativeButton("取消", null).show()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Per-fragment view cache used by findViewByIdCached.
     */
    private val androidExtensionsImpl = AndroidExtensionsImpl()

    override fun <T : View?> findViewByIdCached(
        owner: AndroidExtensionsBase,
        id: Int,
        viewClass: Class<T>,
    ): T {
        // Delegates cached view lookups to androidExtensionsImpl, which implements
        // AndroidExtensions for this class.
        return androidExtensionsImpl.findViewByIdCached(owner, id, viewClass)
    }
}
