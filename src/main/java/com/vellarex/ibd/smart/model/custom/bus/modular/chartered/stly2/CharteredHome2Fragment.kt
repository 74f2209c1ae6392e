/*
 * Collects a trip for either a chartered coach or a customised bus and hands it on as
 * CharteredDataBean JSON. The checked radio button decides the kind, and with it the way-point,
 * passenger and car limits read from CharteredConfig. Places arrive over EventBus as
 * SearchPoiEvent, matched by posMode. The chosen time lives only in tvTime's text and the
 * passenger count only in etCount, and next() reads both back. The card arguments may also add a
 * notice banner at the top.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.chartered.stly2

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import com.vellarex.customize.bus.http.bean.PageCardInfo
import com.vellarex.customize.bus.http.widget.notice.NoticeBannerFragment
import com.vellarex.ibd.base.model.app.BaseModelApplication
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.bean.PoiInfo
import com.vellarex.ibd.base.model.event.ClosePayResult
import com.vellarex.ibd.base.model.poi.PoiSearchFragment
import com.vellarex.ibd.base.model.poi.event.SearchPoiEvent
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.TimePickerHelper
import com.vellarex.ibd.base.model.util.getTimeFromString
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.base.model.util.toIntSafely
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.databinding.CustomChrteredHome2Binding
import com.vellarex.ibd.smart.model.custom.bus.event.Channel
import com.vellarex.ibd.smart.model.custom.bus.modular.chartered.MiddleStationView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 客车第二版（卡片类型 101）首页：选择包车或公交车定制，填写上下车地点、途经点、用车时间和乘车人数。
 * 包车 goes on to the car list (SelectCarFragment); 公交车定制 goes straight to the car explanation,
 * which fetches the bus type itself. Both get the choices as CharteredDataBean JSON.
 */
class CharteredHome2Fragment : BaseFragment() {

    companion object {
        /** CharteredDataBean.type of a chartered coach */
        const val TYPE_CHARTERED = 1

        /** CharteredDataBean.type of a customised bus */
        const val TYPE_BUS = 2

        /**
         * The place search answers with the posMode it was opened with, so each field has its own
         * code and only this page's searches are taken.
         */
        private const val POS_START = 10101
        private const val POS_END = 10102
        private const val POS_WAY = 10103

        /**
         * pageCard is PageCardInfo JSON. It is parsed in initChildView, where a bad value only
         * hides the banner.
         */
        fun newInstance(cardName: String, pageCard: String): CharteredHome2Fragment {
            val fragment = CharteredHome2Fragment()
            val bundle = Bundle()
            bundle.putString("cardName", cardName)
            bundle.putString("pageCard", pageCard)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var binding: CustomChrteredHome2Binding

    /**
     * Read each time a limit is needed. The limits are strings, turned into numbers by toIntSafely
     * in maxWayStations, maxPassengers and maxCars.
     */
    private val charteredConfig = CharteredConfig()

    /**
     * Set only by searchPoiResult and cleared by eventPay; next() stops while either is null.
     */
    private var startStation: PoiInfo? = null
    private var endStation: PoiInfo? = null

    /**
     * The tab title is the cardName argument, or empty when it is absent.
     */
    override fun getTabName(): String = arguments?.getString("cardName") ?: ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kept for the fragment's life, so a place chosen while the search page is on top arrives.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initRootView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CustomChrteredHome2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initChildView() {
        super.initChildView()
        // The form defaults to a chartered coach with one passenger.
        binding.rbChartered.isChecked = true
        binding.etCount.setText("1")

        // The card's text may name a notice channel; without one the banner space is hidden.
        val pageCard = try {
            // There are two parses: the card JSON, then its publishTextarea as Channel JSON. A
            // failure at either step gives a null channel.
            BaseModelApplication.getGson().fromJson(arguments?.getString("pageCard"), PageCardInfo::class.java)
        } catch (e: Exception) {
            null
        }
        val channel = try {
            BaseModelApplication.getGson().fromJson(pageCard?.publishTextarea, Channel::class.java)?.channel
        } catch (e: Exception) {
            null
        }
        if (channel.isNullOrEmpty()) {
            binding.vpInformation.visibility = View.GONE
        } else {
            binding.vpInformation.visibility = View.VISIBLE
            onAddChildFragment(R.id.vp_information, NoticeBannerFragment.getNewInstance(channel))
        }
    }

    override fun initListener() {
        binding.tvStartStation.setOnClickListener { openPoiSearch(POS_START, "上车地点") }
        binding.tvEndStation.setOnClickListener { openPoiSearch(POS_END, "下车地点") }
        binding.ivAddStation.setOnClickListener {
            // With a limit of 0, the check childCount >= 0 is always true, so no way point can be
            // added for that kind.
            if (binding.linearLayout.childCount >= maxWayStations()) {
                showLongToast("最多添加${maxWayStations()}个途经点")
                return@setOnClickListener
            }
            openPoiSearch(POS_WAY, "途经点")
        }
        binding.tvTime.setOnClickListener {
            // The result is stored only as tvTime's text, in "date time:00" form, and next()
            // parses that text again.
            TimePickerHelper.showDatePicker(requireContext()) { _, _, _, date ->
                TimePickerHelper.showTimePicker(requireContext()) { _, _, time ->
                    binding.tvTime.text = "$date $time:00"
                }
            }
        }
        binding.ivAddNum.setOnClickListener {
            // With the 0 fallback, an unreadable count becomes 0 and + sets it to 1.
            val count = binding.etCount.text.toString().trim().toIntSafely(0) + 1
            if (count > maxPassengers()) {
                showLongToast("最多${maxPassengers()}人")
            } else {
                binding.etCount.setText(count.toString())
            }
        }
        binding.reduceNum.setOnClickListener {
            // This button never takes the count below 1; other values are range-checked in next().
            val count = binding.etCount.text.toString().trim().toIntSafely(0) - 1
            if (count >= 1) binding.etCount.setText(count.toString())
        }
        binding.rg.setOnCheckedChangeListener { _, _ ->
            // The other kind may allow fewer way points or passengers, so the extra ones go.
            while (binding.linearLayout.childCount > maxWayStations()) {
                // Way points are dropped from the end, newest first: a limit of 2 with 4 rows
                // removes rows 4 and 3.
                binding.linearLayout.removeViewAt(binding.linearLayout.childCount - 1)
            }
            if (binding.etCount.text.toString().trim().toIntSafely(0) > maxPassengers()) {
                binding.etCount.setText(maxPassengers().toString())
            }
        }
        binding.button.setOnClickListener { next() }
    }

    /**
     * Anything but rbBus counts as a chartered coach.
     */
    private fun selectedType(): Int = if (binding.rbBus.isChecked) TYPE_BUS else TYPE_CHARTERED

    /**
     * The fallbacks passed to toIntSafely are 0 for way points and 1 for passengers and cars.
     */
    private fun maxWayStations(): Int = if (selectedType() == TYPE_BUS) {
        charteredConfig.regionCarStationNumber.toIntSafely(0)
    } else {
        charteredConfig.charaterCarStationNumber.toIntSafely(0)
    }

    private fun maxPassengers(): Int = if (selectedType() == TYPE_BUS) {
        charteredConfig.regionCarParssengerNumber.toIntSafely(1)
    } else {
        charteredConfig.charaterCarParssengerNumber.toIntSafely(1)
    }

    private fun maxCars(): Int = if (selectedType() == TYPE_BUS) {
        charteredConfig.regionCarNumber.toIntSafely(1)
    } else {
        charteredConfig.charaterCarNumber.toIntSafely(1)
    }

    /**
     * posMode comes back as SearchPoiEvent.type and selects the field in searchPoiResult. Nothing
     * opens while BtnClickUtils.isFastDoubleClick() is true.
     */
    private fun openPoiSearch(posMode: Int, title: String) {
        if (BtnClickUtils.isFastDoubleClick()) return
        val bundle = Bundle().apply {
            putInt("posMode", posMode)
            putBoolean("isShowHome", false)
        }
        openFragment(requireContext(), PoiSearchFragment::class.java.name, title, bundle)
    }

    /**
     * Runs on the main thread because it updates views. Other posMode codes are left to the pages
     * that opened them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun searchPoiResult(event: SearchPoiEvent) {
        when (event.type) {
            POS_START -> {
                startStation = event.poiInfo
                binding.tvStartStation.text = event.poiInfo.name
            }
            POS_END -> {
                endStation = event.poiInfo
                binding.tvEndStation.text = event.poiInfo.name
            }
            POS_WAY -> addWayStation(event.poiInfo)
            else -> {}
        }
    }

    /**
     * A way point is removed again by tapping it and confirming.
     */
    private fun addWayStation(poiInfo: PoiInfo) {
        // Each way point is a MiddleStationView in linearLayout, and the row order there is the
        // route order that next() reads.
        val view = MiddleStationView(requireContext())
        view.setStationInfo(poiInfo)
        view.setOnClickListener {
            AlertDialog.Builder(requireContext())
                .setMessage("删除途经点 ${poiInfo.name}?")
                .setPositiveButton("删除") { _, _ -> binding.linearLayout.removeView(view) }
                .setNegativeButton("取消", null)
                .show()
        }
        binding.linearLayout.addView(
            view,
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        )
    }

    /**
     * Checks the form in screen order and stops at the first gap.
     */
    private fun next() {
        val start = startStation
        val end = endStation
        if (start == null) {
            showLongToast("请选择上车地点")
            return
        }
        if (end == null) {
            showLongToast("请选择下车地点")
            return
        }
        val time = binding.tvTime.text.toString()
        if (TextUtils.isEmpty(time)) {
            showLongToast("请选择用车时间")
            return
        }
        if (getTimeFromString(time) < System.currentTimeMillis()) {
            showLongToast("用车时间必须大于当前时间")
            return
        }
        val rideNumber = binding.etCount.text.toString().trim().toIntSafely(0)
        // The + button guards only increments, so the full range is checked here against the
        // current kind's limit. With a limit of 10, a count of 12 stops here.
        if (rideNumber < 1 || rideNumber > maxPassengers()) {
            showLongToast("乘车人数应在1~${maxPassengers()}之间")
            return
        }
        // Stations run start, way points in the order added, end.
        val stations = arrayListOf(start)
        // Children that are not MiddleStationView are skipped.
        for (i in 0 until binding.linearLayout.childCount) {
            (binding.linearLayout.getChildAt(i) as? MiddleStationView)?.let { stations.add(it.middleStationInfo) }
        }
        stations.add(end)
        val type = selectedType()
        val charteredDataBean = CharteredDataBean(
            type, time, rideNumber.toString(), null, stations, maxCars(), 1
        )
        val bundle = Bundle()
        bundle.putString("charteredDataBean", BaseModelApplication.getGson().toJson(charteredDataBean))
        // The double-tap check comes after validation, so the toasts still show on every tap.
        if (BtnClickUtils.isFastDoubleClick()) return
        if (type == TYPE_BUS) {
            openFragment(requireContext(), CarExplanationFragment::class.java.name, "车辆说明", bundle)
        } else {
            openFragment(requireContext(), SelectCarFragment::class.java.name, "选择车型", bundle)
        }
    }

    /**
     * A finished or abandoned payment ends the booking, so the form is cleared for the next one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventPay(event: ClosePayResult) {
        // Only the trip fields are reset; the kind radio buttons and the notice banner stay as
        // they are.
        startStation = null
        endStation = null
        binding.tvStartStation.text = ""
        binding.tvEndStation.text = ""
        binding.tvTime.text = ""
        binding.etCount.setText("1")
        binding.linearLayout.removeAllViews()
    }
}
