/*
 * Shows the shift tickets for one day on a fixed line, direction and station pair. The day is a
 * 1-based offset, current, bounded by lineInfo.allowSearchMaxDays. initChildView decodes the line,
 * direction and stations from JSON arguments, builds the row caption for the adapter, then calls
 * getTicket. getTicket refreshes the day label and arrows and asks the presenter for tickets. The
 * presenter answers through the callback methods, which clear the list, fill it or report failure.
 * Between onCreate and onDestroy the fragment listens on the EventBus: a ChoseTicketEvent from a
 * row opens passenger selection, and a ClosePayResult closes the screen.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.ticket.shiftday

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.vellarex.customize.bus.http.bean.DynamicCarLinesResponse
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.ShiftTicketFromDayRequest
import com.vellarex.customize.bus.http.bean.ShiftTicketInfo
import com.vellarex.customize.bus.http.bean.Station
import com.vellarex.customize.bus.http.presenter.custom.changeless.ChangelessLineShiftTicketPresenter
import com.vellarex.customize.bus.http.presenter.custom.changeless.ChangelessLineShiftTicketPresenter.ChangelessLineShiftTicketCallback
import com.vellarex.ibd.base.model.base.BaseMvpFragment
import com.vellarex.ibd.base.model.event.ClosePayResult
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.LogUtil
import com.vellarex.ibd.base.model.util.TimePickerHelper
import com.vellarex.ibd.base.model.util.getDateFormatDate
import com.vellarex.ibd.base.model.util.getGapCount
import com.vellarex.ibd.base.model.util.getNewData
import com.vellarex.ibd.base.model.util.getTimeFromString
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.base.model.util.toDoubleSafely
import com.vellarex.ibd.base.model.util.toIntSafely
import com.vellarex.ibd.base.model.weidget.LibAlertDialog
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.event.ChoseTicketEvent
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.passenger.ChosePassengerFragment
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.station.TimeInfo
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.station.getDayFromAttr
import com.vellarex.ibd.smart.model.custom.bus.util.getFriendlyLength
import com.vellarex.ibd.smart.model.custom.bus.util.getFriendlyTime
import com.google.gson.Gson
import com.kevin.delegationadapter.DelegationAdapter
import kotlinx.android.synthetic.main.custom_fragment_one_term_ticket.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Date
import kotlin.math.abs

/**
 * <pre>
 *    desc   : 纯定制,查询可用maxDays天内的具体ticket票
 * </pre>
 */

class OneTermTicketFragment : BaseMvpFragment<ChangelessLineShiftTicketCallback, ChangelessLineShiftTicketPresenter>(),
    ChangelessLineShiftTicketCallback {

    /**
     * These lateinit fields are set in initChildView. getTicket, the listeners and
     * onTicketChoseEvent read them, so they throw if used before initChildView has run.
     */
    private lateinit var lineInfo: DynamicCarLinesResponse
    private lateinit var lineDrivingDirection: String
    private lateinit var upStation: Station
    private lateinit var downStation: Station

    /**
     * Replaced on every getTicket call. onTicketChoseEvent copies its realDay into the chosen
     * ticket, so it always describes the most recently requested day.
     */
    private lateinit var timeInfo: TimeInfo

    /**
     * The arrow listeners move it by one and stop at 1 and at allowSearchMaxDays. The date picker
     * can set any value in that range.
     */
    private var current = 1//线路可用ticket 切换日期改变该值,从1开始
    private val delegationAdapter = DelegationAdapter()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lasts until onDestroy, so events are handled even while the view is not
        // showing.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initRootView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater!!.inflate(R.layout.custom_fragment_one_term_ticket, container, false)
    }

    override fun initChildView() {
        if (arguments == null) {
            showLongToast("参数错误，请重新获取线路信息")
            finishThis()
        }
        // Each argument is a JSON string decoded with Gson. The direction defaults to "1" when it
        // is missing.
        lineInfo = Gson().fromJson<DynamicCarLinesResponse>(arguments?.getString("LineBaseInfo"),
            DynamicCarLinesResponse::class.java)
        lineDrivingDirection = arguments?.getString("LineDrivingDirection") ?: "1"
        upStation = Gson().fromJson<Station>(arguments?.getString("UpStation"), Station::class.java)
        downStation = Gson().fromJson<Station>(arguments?.getString("DownStation"), Station::class.java)
        recyclerView.layoutManager = LinearLayoutManager(context)
        // Direction "1" uses the up distance and duration, and any other value uses the down ones.
        // The resulting "length | time" text goes to every row through the delegate.
        val lineInfoStr =
            if (lineDrivingDirection == "1") getFriendlyLength(
                lineInfo.upDistance.toDoubleSafely().toInt(),
            ) + " | " + getFriendlyTime(lineInfo.upDuration.toIntSafely()) else getFriendlyLength(
                lineInfo.downDistance.toDoubleSafely().toInt(),
            ) + " | " + getFriendlyTime(lineInfo.downDuration.toIntSafely())
        delegationAdapter.addDelegate(OneTermTicketAdapter(lineInfoStr))
        recyclerView.adapter = delegationAdapter

        // A "current" argument lets the caller open on a later day offset. Without it, day 1 is
        // shown.
        current = requireArguments().getInt("current", 1)

        getTicket()
    }

    /**
     * Turns current into a TimeInfo through getDayFromAttr and shows its showDay. It sets the
     * arrow visibility, then requests tickets for realDay. The answer arrives in onRequestBegin,
     * onShiftTicketSuccess or onFail.
     */
    private fun getTicket() {
        timeInfo = getDayFromAttr(current)
        tv_show_day_info.text = timeInfo.showDay
        if (current == 1) {
            tv_before_yesterday.visibility = View.INVISIBLE
        } else {
            tv_before_yesterday.visibility = View.VISIBLE
        }

        // The test is equality only. With allowSearchMaxDays 3, the next arrow is visible on days
        // 1 and 2 and hidden on day 3.
        if (current == lineInfo.allowSearchMaxDays) {
            tv_next_day.visibility = View.INVISIBLE
        } else {
            tv_next_day.visibility = View.VISIBLE
        }

        presenter.getShiftTicket(
            ShiftTicketFromDayRequest(
                downStationUuid = downStation.stationUuid,
                directionType = lineDrivingDirection,
                lineUuid = lineInfo.lineUuid,
                searchDate = timeInfo.realDay,
                upStationUuid = upStation.stationUuid,
            ).also { LogUtil.d(it) }
        )
    }

    override fun initListener() {
        tv_before_yesterday.setOnClickListener {
            if (current == 1) {
                return@setOnClickListener
            }
            current -= 1
            getTicket()
        }

        tv_next_day.setOnClickListener {
            if (current == lineInfo.allowSearchMaxDays) {
                return@setOnClickListener
            }
            current += 1
            getTicket()

        }
        tv_show_day_info.setOnClickListener {
            // The picker range runs from the date for offset 1 to the date for allowSearchMaxDays.
            // Both are built with getNewData and parsed with the same format that is later used
            // for the picked string.
            val startTime = getTimeFromString(getNewData(1), getDateFormatDate())
            val endTime = getTimeFromString(getNewData(lineInfo.allowSearchMaxDays), getDateFormatDate())
            TimePickerHelper.showDatePicker(requireContext(), endTime, startTime) { _, _, _, s ->
                val startCalendar = Date(System.currentTimeMillis())
                val endCalendar = getDateFormatDate().parse(s)
                // Turns the picked date back into an offset: the day gap from now, made positive,
                // plus one. A gap of 2 gives current 3.
                val chooseDay = abs(startCalendar.getGapCount(endCalendar)) + 1
                // An offset outside 1..allowSearchMaxDays leaves current unchanged and only shows
                // a toast.
                if (chooseDay > 0 && chooseDay <= lineInfo.allowSearchMaxDays) {
                    current = chooseDay
                    getTicket()
                } else {
                    showLongToast("选择的日期无效")
                }
            }
        }
    }

    override fun initPresenter(): ChangelessLineShiftTicketPresenter = ChangelessLineShiftTicketPresenter()

    /**
     * A nonzero code or an empty list shows a notice that cannot be cancelled and whose button
     * does nothing. In that case the list is not filled, so it keeps whatever onRequestBegin set.
     */
    override fun onShiftTicketSuccess(data: ResultBean<ArrayList<ShiftTicketInfo>>) {
        // 处理响应，更新UI
        if (data.code != 0 || data.data.isEmpty()) {
            LibAlertDialog()
                .setDialogData(LibAlertDialog.DialogData("提示 ", "暂无班次信息！"))
                .setIsCancelable(false)
                .setSingleButton("确定") {

                }.show(childFragmentManager)
        } else {
            delegationAdapter.setDataItems(data.data)
        }
    }

    override fun onRequestBegin(presenter: Any?) {
        // Clears the rows of the previous day before the new day's answer arrives.
        delegationAdapter.setDataItems(mutableListOf())
    }

    /**
     * Only shows the message; the list is not refilled.
     */
    override fun onFail(presenter: Any?, msg: String?) {
        showLongToast(msg)
    }

    override fun onRequestFinish(presenter: Any?) {
    }


    /**
     * Receives the event that OneTermTicketView posts on a tap. It stamps the ticket with the
     * shown day's realDay and wraps it in a one-item list. The list is stored as JSON under
     * "LineShiftTicket" in this fragment's own arguments bundle, so the line, stations and
     * direction travel along to ChosePassengerFragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTicketChoseEvent(event: ChoseTicketEvent) {
        val argument = requireArguments()
        argument.putString(
            "LineShiftTicket",
            event.bean.run {
                date = timeInfo.realDay
                arrayListOf(this)
            }.run { Gson().toJson(this) })

        requireContext().apply {
            // The double-click guard runs after the bundle has been written. A rejected tap
            // therefore still updates the arguments but opens nothing.
            if (BtnClickUtils.isFastDoubleClick()) return
            openFragment(
                ChosePassengerFragment::class.java.name,
                "购票",
                argument,
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventPay(event: ClosePayResult) {
        finishThis()
    }

}
