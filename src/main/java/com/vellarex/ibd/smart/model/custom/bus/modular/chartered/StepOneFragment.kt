/*
 * Collects the first step of a chartered-car booking and turns it into a price-budget request.
 * Places arrive over EventBus as SearchPoiEvent, matched by the posMode code each field opened the
 * search with. Times come from a date picker followed by a time picker. next() checks the form,
 * builds a PriceBudgetRequest with numbered stations and keeps it in request. The presenter's
 * success callback then copies the returned price, miles and seconds into that same object before
 * passing it on. The presenter's begin, finish and fail callbacks drive the loading dialog and the
 * failure toasts.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.chartered

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import com.vellarex.customize.bus.http.bean.PriceBudget
import com.vellarex.customize.bus.http.bean.PriceBudgetRequest
import com.vellarex.customize.bus.http.bean.RentalCarType
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.StationArray
import com.vellarex.customize.bus.http.presenter.custom.chartered.TripCharteredCarPresenter
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.bean.PoiInfo
import com.vellarex.ibd.base.model.poi.PoiSearchFragment
import com.vellarex.ibd.base.model.poi.event.SearchPoiEvent
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.TimePickerHelper
import com.vellarex.ibd.base.model.util.getTimeFromString
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.smart.model.custom.bus.databinding.FragmentCharteredCarStepOneNewBinding
import com.vellarex.ibd.smart.model.custom.bus.event.CloseCharteredCarEvent
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 包车预约第一步：行程（上车、途经、下车地点）、包车类型、出发时间、是否往返及返程时间。
 * "下一步" asks the server for a price budget, then opens StepTwoFragment (contacts and order)
 * with the finished PriceBudgetRequest as JSON under "request".
 */
class StepOneFragment : BaseFragment(), TripCharteredCarPresenter.TripCharteredCarCallback {

    companion object {
        /**
         * posMode codes for the place search, one per field, so only this page's results are
         * taken.
         */
        private const val POS_START = 20101
        private const val POS_END = 20102
        private const val POS_MIDDLE = 20103

        /**
         * Checked against the way-point rows already shown, before a search is opened; with five
         * rows, tapping add only shows a toast.
         */
        private const val MAX_MIDDLE_STATIONS = 5
    }

    private lateinit var binding: FragmentCharteredCarStepOneNewBinding
    /**
     * Bound in onCreate and unbound in onDestroy. Its results come back through onRequestBegin,
     * onRequestFinish, onFail and onTripCharteredCarSeccuss below.
     */
    private lateinit var tripCharteredCarPresenter: TripCharteredCarPresenter

    /**
     * Parsed from the "carType" argument. It stays null when the JSON is missing or malformed, and
     * next() then stops with 车型信息错误.
     */
    private var carInfo: RentalCarType? = null
    /**
     * Set only by searchPoiResult; next() will not continue while either station is null.
     */
    private var startStation: PoiInfo? = null
    private var endStation: PoiInfo? = null

    /** "yyyy-MM-dd HH:mm:ss", empty until chosen */
    private var startTime = ""
    /**
     * Cleared whenever the return switch is turned off, so turning it back on needs a fresh pick.
     */
    private var endTime = ""

    /**
     * The request waiting for its budget; the budget's figures are written into it.
     */
    private var request: PriceBudgetRequest? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the fragment's whole life: places arrive while the search page is on top,
        // and the finished order (CloseCharteredCarEvent) arrives from step two.
        EventBus.getDefault().register(this)
        tripCharteredCarPresenter = TripCharteredCarPresenter()
        tripCharteredCarPresenter.bindView(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        tripCharteredCarPresenter.unBindView()
        // Matches the register call in onCreate; a fragment left registered would keep receiving
        // place results and close events.
        EventBus.getDefault().unregister(this)
    }

    override fun initRootView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCharteredCarStepOneNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initChildView() {
        super.initChildView()
        // A missing argument or malformed JSON leaves carInfo null instead of throwing out of view
        // setup.
        carInfo = try {
            Gson().fromJson(arguments?.getString("carType"), RentalCarType::class.java)
        } catch (e: Exception) {
            null
        }
        binding.carTypeTv.text = carInfo?.carTypeName ?: ""
        // The form starts as charteredType "1" (leftRb) and one way, with the return time and the
        // day count hidden.
        binding.leftRb.isChecked = true
        binding.carReturnRg.isChecked = false
        binding.timeEndGroup.visibility = View.GONE
        binding.timeDuration.visibility = View.GONE
    }

    override fun initListener() {
        binding.linStart.setOnClickListener { openPoiSearch(POS_START, "上车地点") }
        binding.linEnd.setOnClickListener { openPoiSearch(POS_END, "下车地点") }
        // The way-point limit is enforced when the search is opened, not when its result arrives.
        binding.tvOrderStatus.setOnClickListener {
            if (binding.middleStationLl.childCount >= MAX_MIDDLE_STATIONS) {
                showLongToast("最多添加${MAX_MIDDLE_STATIONS}个途经点")
                return@setOnClickListener
            }
            openPoiSearch(POS_MIDDLE, "途经点")
        }
        // The time view and the date view of a field open the same picker pair.
        binding.timeStartTv.setOnClickListener { pickTime(true) }
        binding.timeStartDateTv.setOnClickListener { pickTime(true) }
        binding.timeEndTv.setOnClickListener { pickTime(false) }
        binding.timeEndDateTv.setOnClickListener { pickTime(false) }
        binding.carReturnRg.setOnCheckedChangeListener { _, isChecked ->
            // A one-way trip has no return time.
            binding.timeEndGroup.visibility = if (isChecked) View.VISIBLE else View.GONE
            if (!isChecked) {
                endTime = ""
                binding.timeEndTv.text = ""
                binding.timeEndDateTv.text = ""
                binding.timeEndDateSub.text = ""
            }
            showDuration()
        }
        binding.nextBtn.setOnClickListener { next() }
    }

    private fun openPoiSearch(posMode: Int, title: String) {
        // Nothing opens while BtnClickUtils.isFastDoubleClick() is true. posMode comes back as
        // SearchPoiEvent.type and selects the field in searchPoiResult.
        if (BtnClickUtils.isFastDoubleClick()) return
        val bundle = Bundle().apply {
            putInt("posMode", posMode)
            putBoolean("isShowHome", false)
        }
        openFragment(requireContext(), PoiSearchFragment::class.java.name, title, bundle)
    }

    /**
     * Runs on the main thread because it updates views. Events with other type codes belong to
     * other pages and fall into the empty else branch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun searchPoiResult(event: SearchPoiEvent) {
        when (event.type) {
            POS_START -> {
                startStation = event.poiInfo
                binding.startStationTv.text = event.poiInfo.name
            }
            POS_END -> {
                endStation = event.poiInfo
                binding.endStationTv.text = event.poiInfo.name
            }
            POS_MIDDLE -> {
                // Each way point is its own MiddleStationView holding the PoiInfo, so the row
                // order in middleStationLl is the route order that next() reads.
                val view = MiddleStationView(requireContext())
                view.setStationInfo(event.poiInfo)
                // Tapping a row asks before removing it; a removal frees a slot under
                // MAX_MIDDLE_STATIONS.
                view.setOnClickListener {
                    AlertDialog.Builder(requireContext())
                        .setMessage("删除途经点 ${event.poiInfo.name}?")
                        .setPositiveButton("删除") { _, _ -> binding.middleStationLl.removeView(view) }
                        .setNegativeButton("取消", null)
                        .show()
                }
                binding.middleStationLl.addView(
                    view,
                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                )
            }
            else -> {}
        }
    }

    /**
     * Date first, then time; the field shows the date, its weekday and the time separately.
     */
    private fun pickTime(isStart: Boolean) {
        TimePickerHelper.showDatePicker(requireContext()) { _, _, _, date ->
            TimePickerHelper.showTimePicker(requireContext()) { _, _, time ->
                val full = "$date $time:00"
                // The string is parsed back to millis only to format the date and the weekday,
                // which EEEE in Locale.CHINA gives as names such as 星期五; startTime and endTime
                // keep the string itself.
                val millis = getTimeFromString(full)
                val dateText = SimpleDateFormat("MM月dd日", Locale.CHINA).format(Date(millis))
                val weekText = SimpleDateFormat("EEEE", Locale.CHINA).format(Date(millis))
                if (isStart) {
                    startTime = full
                    binding.timeStartDateTv.text = dateText
                    binding.timeStartDateSub.text = weekText
                    binding.timeStartTv.text = time
                } else {
                    endTime = full
                    binding.timeEndDateTv.text = dateText
                    binding.timeEndDateSub.text = weekText
                    binding.timeEndTv.text = time
                }
                // A change to either time can change the day count.
                showDuration()
            }
        }
    }

    /**
     * Days used, counting a started day as a whole one: 09:00 to 18:00 the same day is 1 day,
     * to 08:00 the next day 2 days. Shown only for a round trip with both times set.
     */
    private fun usedDays(): Int {
        // A non-positive start, or an end not after the start, gives 1 day.
        val st = getTimeFromString(startTime)
        val et = getTimeFromString(endTime)
        if (st <= 0 || et <= st) return 1
        val dayMillis = 24 * 60 * 60 * 1000L
        // Adding the zone offset before dividing puts each instant in its local calendar day. In
        // UTC+8, 07:00 local is 23:00 UTC the day before, so without the offset it would land one
        // day early.
        val stDay = (st + TimeZone.getDefault().getOffset(st)) / dayMillis
        val etDay = (et + TimeZone.getDefault().getOffset(et)) / dayMillis
        // Next-day day numbers differ by 1, so +1 counts both ends. For example, Friday 20:00 to
        // Sunday 10:00 gives 2 + 1 = 3.
        return (etDay - stDay + 1).toInt().coerceAtLeast(1)
    }

    private fun showDuration() {
        if (binding.carReturnRg.isChecked && startTime.isNotEmpty() && endTime.isNotEmpty()) {
            binding.timeDuration.visibility = View.VISIBLE
            binding.timeDuration.text = "共${usedDays()}天"
        } else {
            binding.timeDuration.visibility = View.GONE
        }
    }

    /**
     * Checks run in this order; the first failure shows its toast and returns, and nothing is sent
     * until all of them pass.
     */
    private fun next() {
        val start = startStation
        val end = endStation
        val car = carInfo
        if (car == null) {
            showLongToast("车型信息错误")
            return
        }
        if (start == null) {
            showLongToast("请选择上车地点")
            return
        }
        if (end == null) {
            showLongToast("请选择下车地点")
            return
        }
        if (TextUtils.isEmpty(startTime)) {
            showLongToast("请选择出发时间")
            return
        }
        // A past departure is refused here, at submit time, and not when the time is picked.
        if (getTimeFromString(startTime) < System.currentTimeMillis()) {
            showLongToast("出发时间必须大于当前时间")
            return
        }
        val isReturn = binding.carReturnRg.isChecked
        if (isReturn) {
            if (TextUtils.isEmpty(endTime)) {
                showLongToast("请选择返程时间")
                return
            }
            // Equal times are refused too, because the comparison is <=.
            if (getTimeFromString(endTime) <= getTimeFromString(startTime)) {
                showLongToast("返程时间必须大于出发时间")
                return
            }
        }
        // Stations are numbered from 1: start, way points in the order added, end.
        val poiList = arrayListOf(start)
        // Children that are not MiddleStationView are skipped, so only picked way points count.
        for (i in 0 until binding.middleStationLl.childCount) {
            (binding.middleStationLl.getChildAt(i) as? MiddleStationView)?.let { poiList.add(it.middleStationInfo) }
        }
        poiList.add(end)
        // A start, two way points and an end become sequence numbers 1, 2, 3 and 4. Latitude and
        // longitude are sent as strings.
        val stationArray = poiList.mapIndexed { index, poi ->
            StationArray(poi.lat.toString(), poi.lng.toString(), (index + 1).toString(), poi.name, poi.adress)
        }
        // Kept in the field rather than a local, so the success callback can fill in estimate,
        // distance and duration on this same object. timeInterval is usedDays() only for a round
        // trip.
        request = PriceBudgetRequest(
            carType = car.carType,
            charteredType = if (binding.rightRb.isChecked) "2" else "1",
            departureTime = startTime,
            isReturn = if (isReturn) "1" else "0",
            passengerNum = "1",
            returnTime = if (isReturn) endTime else "",
            stationArray = stationArray,
            timeInterval = if (isReturn) usedDays().toString() else "1",
            estimate = null,
            distance = null,
            duration = null,
            userName = null,
            userPhone = null,
            emergencyPhone = null,
            remark = null,
            userOrgId = null
        )
        // request was assigned just above on the same thread.
        tripCharteredCarPresenter.tripCharteredCar(request!!)
    }

    /**
     * A null result, a code other than 0, missing data or no pending request all count as failure.
     * The server's message is shown when there is one.
     */
    override fun onTripCharteredCarSeccuss(data: ResultBean<PriceBudget>?) {
        val budget = data?.data
        val req = request
        if (data == null || data.code != 0 || budget == null || req == null) {
            showLongToast(data?.message ?: "估价失败,请稍后再试")
            return
        }
        // sumPrice, sumMiles and sumSeconds fill the three fields that were null when the request
        // was built.
        req.estimate = budget.sumPrice
        req.distance = budget.sumMiles
        req.duration = budget.sumSeconds
        val bundle = Bundle()
        bundle.putString("request", Gson().toJson(req))
        if (BtnClickUtils.isFastDoubleClick()) return
        openFragment(requireContext(), StepTwoFragment::class.java.name, "联系人信息", bundle)
    }

    /**
     * The order was placed in step two, so this step closes too.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun close(event: CloseCharteredCarEvent) {
        finishThis()
    }

    /**
     * The dialog spans the budget request; onRequestFinish closes it.
     */
    override fun onRequestBegin(presenter: Any?) {
        buildDialog("提示", "正在估算价格...")
    }

    override fun onRequestFinish(presenter: Any?) {
        closedDialog()
    }

    /**
     * A null message falls back to the same text used for a failed budget response.
     */
    override fun onFail(presenter: Any?, msg: String?) {
        showLongToast(msg ?: "估价失败,请稍后再试")
    }
}
