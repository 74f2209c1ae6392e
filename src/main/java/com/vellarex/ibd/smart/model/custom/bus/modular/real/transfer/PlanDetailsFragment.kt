/*
 * Shows the details of one transit plan: it builds a vertical list of start, walk, bus and end
 * items from the plan's steps, then polls real-time arrival data for each bus leg every 6 seconds
 * and writes a forecast into each bus item. The user can also set or cancel a boarding reminder,
 * which is kept in upBusTips and announced through EventBus. Tapping a bus item or the line button
 * asks a presenter for line data, and its observer opens LineDetailsFragment. A line search result
 * is stored as the line button's tag, then a line-type lookup runs, and openRealTimeBus reads that
 * tag back, so the tag must be set before it is called.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.real.transfer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.lifecycle.lifecycleScope
import com.amap.api.services.route.BusPath
import com.amap.api.services.route.BusStep
import com.vellarex.customize.bus.http.bean.LineInfoBasic
import com.vellarex.customize.bus.http.bean.LineStation
import com.vellarex.customize.bus.http.bean.RecentBusByLineRequest
import com.vellarex.customize.bus.http.bean.SearchLineTypeRequest
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.presenter.custom.SearchLineTypePresenter
import com.vellarex.customize.bus.http.presenter.real.LineInfoBasicPresenter
import com.vellarex.customize.bus.http.presenter.real.SearchLinePresenter
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.base.model.util.toIntSafely
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.app.CustomBusApplication
import com.vellarex.ibd.smart.model.custom.bus.dao.KeyWordDao
import com.vellarex.ibd.smart.model.custom.bus.dao.SearchKeyWordLibrary
import com.vellarex.ibd.smart.model.custom.bus.event.ArrivalsStationTips
import com.vellarex.ibd.smart.model.custom.bus.event.CancelArrivalsStationTips
import com.vellarex.ibd.smart.model.custom.bus.modular.real.details.LineDetailsFragment
import com.vellarex.ibd.smart.model.custom.bus.modular.real.transfer.view.ItemRoutePlanDetailsBus
import com.vellarex.ibd.smart.model.custom.bus.modular.real.transfer.view.ItemRoutePlanDetailsFoot
import com.vellarex.ibd.smart.model.custom.bus.modular.real.transfer.view.ItemRoutePlanDetailsHead
import com.vellarex.ibd.smart.model.custom.bus.modular.real.transfer.view.ItemRoutePlanDetailsWalk
import com.google.android.material.button.MaterialButton
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.abs
import com.vellarex.ibd.smart.model.custom.bus.util.findViewByIdCached

/**
 * Acts as its own BaseCallback for the three presenters; only onFail does real work, sending a
 * failed line-type lookup on to openRealTimeBus.
 */
class PlanDetailsFragment : BaseFragment(), BaseCallback, AndroidExtensions by AndroidExtensionsImpl() {

    override fun getTabName(): String {
        return "换乘详情"
    }

    companion object {
        /**
         * The "obj", "start" and "end" keys written here are the ones initChildView reads back;
         * "obj" must hold a BusPath or the non-null read there throws.
         */
        fun newInstance(busPath: BusPath, model: Int, start: String, end: String): PlanDetailsFragment {
            val args = Bundle()
            args.putParcelable("obj", busPath)
            args.putInt("model", model)
            args.putString("start", start)
            args.putString("end", end)
            val fragment = PlanDetailsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var busPath: BusPath
    /**
     * Counts the bus items added so far; each new ItemRoutePlanDetailsBus gets the current value
     * as its index.
     */
    private var count = 0
    private lateinit var start: String
    private lateinit var end: String

    /**
     * Reminder state: -1 means none, 0 means notify when the nearest bus is about to arrive, and
     * 1..10 is a lead time in minutes checked against the polled runTime.
     */
    private var upBusTips = -1

    /**
     * Creating the presenters here, with observers tied to the fragment, means their results reach
     * the handlers below for the fragment's whole life.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        searchLineTypePresenter = SearchLineTypePresenter()
        searchLineTypePresenter.bindView(this)
        searchLineTypePresenter.observe(this) {
            if (it.code == 0 && it.data != null) {
                // A missing or unparsable lineType falls back to 1, as does any exception while
                // reading it.
                val lineType = try {
                    it.data.lineType?.toIntSafely(1) ?: 1
                } catch (e: Exception) {
                    1
                }
                openRealTimeBus(lineType)
            } else {
                openRealTimeBus()
            }
        }
        initSearchLinePresenter()
        initLineInfoBasicPresenter()
    }

    /**
     * Each round reads request parameters from the current bus items, fetches arrivals, fills in
     * forecast text per matching item, resets click handlers, waits, and then calls itself.
     */
    private fun requestRecentBusByLine() {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            val param = getRecentBusByLine()
            // Returning here skips the delay and the recursive call, so polling stops for good.
            if (param.isEmpty()) {
                return@launch
            }
            val resData = safeRequest { fetchRecentBusByLine(param) }
            if (resData.code == 0 && resData.data != null) {
                val detailsLl = findViewByIdCached<LinearLayout>(R.id.details_ll)
                for (i in 0 until detailsLl.childCount) {
                    if (detailsLl.getChildAt(i) is ItemRoutePlanDetailsBus) {
                        val itemRoutePlanDetailsBus = detailsLl.getChildAt(i) as ItemRoutePlanDetailsBus
                        // Several response entries can match one item; every entry whose lineCode
                        // equals the item key overwrites the forecast, so the last match wins.
                        for (data in resData.data!!) {
                            if (itemRoutePlanDetailsBus.key == data.lineCode) {
                                // Status "1" or "2" is read as a live vehicle with runTime and
                                // distance; status "0" falls back to the time until the first
                                // departure.
                                if (data.status == "1" || data.status == "2") {
                                    // The lead-time reminder fires once and then resets upBusTips
                                    // to -1, so later polls do not post it again.
                                    if (upBusTips in 1..10) {
                                        // runTime is in seconds: with upBusTips 3 the limit is
                                        // 180, so a runTime of "150" posts the reminder.
                                        if (data.runTime.toIntSafely() <= upBusTips * 60) {
                                            upBusTips = -1
                                            EventBus.getDefault().post(
                                                ArrivalsStationTips(
                                                    BusPathUtils.getBusLineName(busPath),
                                                    3
                                                )
                                            )
                                        }
                                    }
                                    // Zero distance and zero runTime with the bus at most one stop
                                    // away (seq 12 against recentStationSeq 11 gives 1) mean the
                                    // bus is about to arrive.
                                    if (data.distance == "0" && data.runTime == "0") {
                                        if (
                                            abs(data.seq.toIntSafely() - data.recentStationSeq.toIntSafely()) <= 1
                                        ) {
                                            itemRoutePlanDetailsBus.setForecastTime("距离本站最近车辆 即将到站")
                                            // Unlike the lead-time case, upBusTips stays 0 here,
                                            // so each poll that still meets the condition posts
                                            // again.
                                            if (upBusTips == 0) {
                                                EventBus.getDefault().post(
                                                    ArrivalsStationTips(
                                                        BusPathUtils.getBusLineName(busPath),
                                                        3
                                                    )
                                                )
                                            }
                                        }
                                    } else {
                                        // Integer division floors the minutes: 150 seconds shows
                                        // 2, and anything under 60 is shown as 1 rather than 0.
                                        val totalSeconds = data.runTime.toIntSafely()
                                        if (totalSeconds < 60) {
                                            itemRoutePlanDetailsBus.setForecastTime("距离本站最近车辆预计 1分钟到站")
                                        } else {
                                            itemRoutePlanDetailsBus.setForecastTime("距离本站最近车辆预计 ${totalSeconds / 60}分钟到站")
                                        }
                                    }
                                } else if (data.status == "0" && !data.firstToThisTime.isNullOrEmpty()) {
                                    // firstToThisTime is also treated as seconds and floored to
                                    // minutes.
                                    itemRoutePlanDetailsBus.setForecastTime("距离本站最近车辆预计 ${data.firstToThisTime.toIntSafely() / 60}分钟")
                                } else {
                                    itemRoutePlanDetailsBus.setForecastTime("暂无车辆实时信息")
                                }
                            }
                        }
                        // Counts the bus items before position i to get this item's index among
                        // bus items. That index matches the steps that have bus lines, because
                        // addBus adds an item only for such steps. Example: head, bus, walk, bus
                        // gives busIndex 1 at i = 3.
                        val busIndex = (0 until i).count { detailsLl.getChildAt(it) is ItemRoutePlanDetailsBus }
                        // Set again on each successful poll, replacing the previous listener.
                        itemRoutePlanDetailsBus.setOnClickListener {
                            gotoLinStationDetail(
                                itemRoutePlanDetailsBus.key,
                                busPath.steps.filter { step -> !step.busLines.isNullOrEmpty() }[busIndex]
                            )
                        }
                    }
                }
            }
            // Poll the real-time bus info again every 6 seconds
            delay(6000)
            // Each round launches a new coroutine in the view's lifecycleScope, so polling
            // ends when that scope is cancelled. It also ends as soon as no bus item has a
            // non-empty key.
            requestRecentBusByLine()
        }
    }

    /**
     * Builds one request per bus item with a non-empty key. A null start or end point becomes the
     * text "null", because toString is called on a nullable value.
     */
    private fun getRecentBusByLine(): MutableList<RecentBusByLineRequest> {
        val param: MutableList<RecentBusByLineRequest> = ArrayList()
        if (findViewByIdCached<LinearLayout>(R.id.details_ll) != null) {
            val detailsLl = findViewByIdCached<LinearLayout>(R.id.details_ll)
            for (i in 0 until detailsLl.childCount) {
                if (detailsLl.getChildAt(i) is ItemRoutePlanDetailsBus) {
                    val itemRoutePlanDetailsBus = detailsLl.getChildAt(i) as ItemRoutePlanDetailsBus
                    if (!itemRoutePlanDetailsBus.key.isNullOrEmpty()) {
                        param.add(
                            RecentBusByLineRequest(
                                itemRoutePlanDetailsBus.businessType,
                                itemRoutePlanDetailsBus.endLatLonPoint?.latitude.toString(),
                                itemRoutePlanDetailsBus.endLatLonPoint?.longitude.toString(),
                                itemRoutePlanDetailsBus.key,
                                itemRoutePlanDetailsBus.lineType,
                                itemRoutePlanDetailsBus.startLatLonPoint?.latitude.toString(),
                                itemRoutePlanDetailsBus.startLatLonPoint?.longitude.toString()
                            )
                        )
                    }
                }
            }
        }
        return param

    }

    /**
     * Created in onCreate and used only after that.
     */
    private lateinit var lineInfoBasicPresenter: LineInfoBasicPresenter
    private lateinit var searchLineTypePresenter: SearchLineTypePresenter
    private lateinit var searchLinePresenter: SearchLinePresenter

    /**
     * On success, serializes the line data to JSON under "object" and opens LineDetailsFragment
     * titled with the line name; on failure, shows the server message.
     */
    private fun initLineInfoBasicPresenter() {
        lineInfoBasicPresenter = LineInfoBasicPresenter()
        lineInfoBasicPresenter.bindView(this)
        lineInfoBasicPresenter.observe(this) {
            if (it.code == 0) {
                val args = Bundle()
                args.putString("object", CustomBusApplication.getGson().toJson(it.data))
                // A fast double click drops the navigation after the arguments are built, so only
                // one details page opens.
                if (BtnClickUtils.isFastDoubleClick()) {
                    return@observe
                }
                requireContext().openFragment(
                    LineDetailsFragment::class.java.name, it.data.lineName, args
                )
            } else {
                showLongToast(it.message)
            }
        }
    }

    /**
     * Keeps the returned LineStation on the line button's tag for openRealTimeBus. It then finds
     * the first bus line whose name contains the returned line name and asks for its line type,
     * using that line's departure and arrival coordinates. The line-type observer then opens the
     * page; if no line matches, the page opens at once with type 1.
     */
    private fun initSearchLinePresenter() {
        searchLinePresenter = SearchLinePresenter()
        searchLinePresenter.bindView(this)
        searchLinePresenter.observe(this) {
            if (it.code == 0) {
                findViewByIdCached<MaterialButton>(R.id.imageView).tag = it.data
                for (step in busPath.steps) {
                    if (!step.busLines.isNullOrEmpty()) {

                        step.busLines.forEach { busLine ->
                            if (busLine.busLineName.contains(it.data.lineName)) {
                                val start = busLine.departureBusStation.latLonPoint
                                val end = busLine.arrivalBusStation.latLonPoint
                                val param = SearchLineTypeRequest(
                                    it.data.lineCode, start.latitude.toString(), start.longitude.toString(),
                                    end.latitude.toString(), end.longitude.toString()
                                )
                                searchLineTypePresenter.searchLineType(param)
                                // Leaving the observer after the first match ensures that only one
                                // line-type request is sent.
                                return@observe
                            }
                        }
                    }
                }
                openRealTimeBus()

            } else {
                showLongToast("未查询到线路")
            }
        }
    }

    /**
     * Throws if the inflater is null.
     */
    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater!!.inflate(R.layout.custom_fragment_plan_details, container, false)

    /**
     * busPath must be assigned before the line name is read and before drawDetailsView builds the
     * items.
     */
    override fun initChildView() {
        busPath = requireArguments().getParcelable("obj")!!
        start = requireArguments().getString("start", "")
        end = requireArguments().getString("end", "")
        val busLineName = BusPathUtils.getBusLineName(busPath)
        findViewByIdCached<TextView>(R.id.item_route_plan_title_tv).text = busLineName
        findViewByIdCached<TextView>(R.id.item_route_plan_content_tv).text =
            BusPathUtils.getBusDetails(busPath)
        drawDetailsView()
        // The search keyword is the line name before the first arrow, cut at the first slash:
        // "A/B→C" gives "A", which is then passed to getLocalBusLineName.
        val keyWord = busLineName.substringBefore("→")
            .run { if (contains("/")) substringBefore("/") else this }.run { BusPathUtils.getLocalBusLineName(this) }
        // The line button appears only when the local keyword library has a match; tapping it uses
        // the first match's key.
        KeyWordDao.getSearch(keyWord, object : KeyWordDao.SearchLikeCallback {
            override fun callback(src: List<SearchKeyWordLibrary>) {
                if (src.isNotEmpty()) {
                    findViewByIdCached<MaterialButton>(R.id.imageView).visibility = View.VISIBLE
                    findViewByIdCached<MaterialButton>(R.id.imageView).setOnClickListener {
                        gotoLinStationDetail(src.first().key)
                    }
                }
            }
        })
    }

    /**
     * Uses the plan's first step, whose first bus line the private overload reads, so that step
     * must have at least one bus line.
     */
    fun gotoLinStationDetail(key: String) {
        gotoLinStationDetail(key, busPath.steps[0])
    }

    /**
     * Sends the first bus line's arrival and departure coordinates along with the key; the result
     * arrives in the observer set up by initLineInfoBasicPresenter.
     */
    private fun gotoLinStationDetail(key: String, busStep: BusStep) {
        val bus = busStep.busLines[0]
        lineInfoBasicPresenter.get(
            LineInfoBasic(
                bus.arrivalBusStation.latLonPoint.latitude.toString(),
                bus.arrivalBusStation.latLonPoint.longitude.toString(),
                key,
                bus.departureBusStation.latLonPoint.latitude.toString(),
                bus.departureBusStation.latLonPoint.longitude.toString()
            )
        )
    }

    /**
     * The button's label doubles as reminder state: one label opens the setup dialog, the other
     * clears the reminder and posts code 2.
     */
    override fun initListener() {
        findViewByIdCached<MaterialButton>(R.id.tvTips).setOnClickListener {
            val tv = findViewByIdCached<MaterialButton>(R.id.tvTips)
            val text = tv.text
            if (text == "上车提醒") {
                upBusDialog()
            } else if (text == "取消上车提醒") {
                upBusTips = -1
                EventBus.getDefault().post(
                    ArrivalsStationTips(BusPathUtils.getBusLineName(busPath), 2)
                )
                findViewByIdCached<MaterialButton>(R.id.tvTips).setText("上车提醒")
            }
        }

    }

    /**
     * Runs on the main thread because it changes views; it reacts only when the event names this
     * plan's line.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventTipsArrivalsStation(event: CancelArrivalsStationTips) {
        if (BusPathUtils.getBusLineName(busPath) == event.stationName) {
            upBusTips = -1
            findViewByIdCached<MaterialButton>(R.id.tvTips).setText("上车提醒")
            showLongToast("取消成功")
        }
    }


    /**
     * Step order decides the layout: the first step adds the head then its bus, the last adds its
     * bus then the foot, and middle steps add walk then bus. Three steps give head, bus, walk,
     * bus, bus, foot. A single step takes only the first branch, so it gets no foot, and walks of
     * the first and last steps are never drawn.
     */
    private fun drawDetailsView() {
        busPath.also { busPath ->
            busPath.steps.also {
                for (i in it.indices) {
                    if (i == 0) {
                        findViewByIdCached<LinearLayout>(R.id.details_ll).run {
                            addView(ItemRoutePlanDetailsHead(requireContext(), it[i], start).apply { id = i })
                        }
                        addBus(it[i])
                    } else if (i == it.size - 1) {
                        addBus(it[i])
                        findViewByIdCached<LinearLayout>(R.id.details_ll).run {
                            addView(ItemRoutePlanDetailsFoot(requireContext(), it[i], end).apply { id = i })
                        }
                    } else {
                        addWalk(it[i])
                        addBus(it[i])
                    }
                }
            }
        }
        // Polling starts only after the items exist, because its parameters come from the bus
        // items.
        requestRecentBusByLine()
    }


    /**
     * The seek bar is disabled until the second radio option is chosen. OK stores either 0 for
     * real-time notice or the seek bar's value as lead minutes, and does nothing if no option is
     * checked. The listeners are attached after show() but before any user input.
     */
    private fun upBusDialog() {
        val customView =
            LayoutInflater.from(context).inflate(R.layout.custom_up_bus_dialog_view, null)
        val seekbar = customView.findViewById<AppCompatSeekBar>(R.id.seekBar)
        val tvTime = customView.findViewById<TextView>(R.id.tv_time)
        val rg = customView.findViewById<RadioGroup>(R.id.rg)
        seekbar.isEnabled = false
        AlertDialog.Builder(requireContext()).setView(customView)
            .setPositiveButton("确定") { _, _ ->
                when (rg.checkedRadioButtonId) {
                    R.id.rb_up_bus_1 -> {
                        upBusTips = 0
                        EventBus.getDefault().post(
                            ArrivalsStationTips(BusPathUtils.getBusLineName(busPath), 1)
                        )
                        findViewByIdCached<MaterialButton>(R.id.tvTips).setText("取消上车提醒")
                    }

                    R.id.rb_up_bus_2 -> {
                        // The polling loop acts on this value only when it lies in 1..10.
                        upBusTips = seekbar.progress
                        findViewByIdCached<MaterialButton>(R.id.tvTips).setText("取消上车提醒")
                        EventBus.getDefault().post(
                            ArrivalsStationTips(BusPathUtils.getBusLineName(busPath), 1)
                        )
                    }

                }
            }
            .setNegativeButton("取消", null)
            .show()
        seekbar.setOnSeekBarChangeListener(UpBusSeekBarListener(tvTime))
        rg.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_up_bus_1 -> {
                    seekbar.isEnabled = false
                    tvTime.text = "实时通知"
                }

                R.id.rb_up_bus_2 -> {
                    seekbar.isEnabled = true
                    tvTime.text = "提前 ${seekbar.progress} 分钟通知我"
                }
            }
        }
    }

    /**
     * count grows only here, so bus item indices run from 0 with no gaps.
     */
    private fun addBus(busStep: BusStep) {
        if (busStep.busLines != null && busStep.busLines.isNotEmpty()) {
            findViewByIdCached<LinearLayout>(R.id.details_ll).addView(ItemRoutePlanDetailsBus(requireContext(), busStep, count))
            count++
        }
    }

    /**
     * Adds an item only when the step has walking segments.
     */
    private fun addWalk(busStep: BusStep) {
        if (busStep.walk != null && busStep.walk.steps != null && busStep.walk.steps.isNotEmpty()) {
            findViewByIdCached<LinearLayout>(R.id.details_ll).addView(ItemRoutePlanDetailsWalk(requireContext(), busStep))
        }
    }


    override fun onRequestBegin(presenter: Any?) {

    }

    override fun onRequestFinish(presenter: Any?) {

    }

    /**
     * A failed line-type lookup still opens the page with the default type 1.
     */
    override fun onFail(presenter: Any?, msg: String?) {
        if (presenter is SearchLineTypePresenter) {
            openRealTimeBus()
        }
    }


    /**
     * Stops cancel events from arriving once the view, which the subscriber updates, is gone.
     */
    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Reads the LineStation that the line search stored on the button's tag; the cast throws if
     * none is stored. The chosen line type is written into it as text before it is serialized for
     * LineDetailsFragment.
     */
    private fun openRealTimeBus(lineType: Int = 1) {
        val lineStation: LineStation =
            findViewByIdCached<MaterialButton>(R.id.imageView).getTag() as LineStation
        lineStation.lineType = lineType.toString()
        val args = Bundle()
        args.putString("lineStation", CustomBusApplication.getGson().toJson(lineStation))
        args.putInt("launchModel", 0)
        if (BtnClickUtils.isFastDoubleClick()) {
            return
        }
        requireContext().openFragment(
            LineDetailsFragment::class.java.name, lineStation.lineName, args
        )
    }
}

// Shows the chosen reminder lead time while the seek bar is dragged
private class UpBusSeekBarListener(private val tvTime: TextView) : SeekBar.OnSeekBarChangeListener {
    /**
     * Echoes each new value from the seek bar as the lead time in minutes.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        tvTime.text = "提前 $progress 分钟通知我"
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}
