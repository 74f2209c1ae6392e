/*
 * Shows the bookable shifts of one line between two stations and hands the picked ticket on to the
 * passenger screen. Setup reads the line and station JSON from the arguments, builds one distance
 * and duration summary for every row, then asks the presenter for tickets, and a successful reply
 * fills the adapter. The fragment stays registered on EventBus from onCreate to onDestroy. While
 * registered, a ChoseTicketEvent from a row opens the passenger screen and a ClosePayResult closes
 * this screen.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.ticket.flow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vellarex.customize.bus.http.bean.DynamicCarLinesResponse
import com.vellarex.customize.bus.http.bean.FlowScheduleLineTicketRequest
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.ShiftTicketInfo
import com.vellarex.customize.bus.http.bean.Station
import com.vellarex.customize.bus.http.presenter.custom.line.FlowScheduleLineTicketPresenter
import com.vellarex.ibd.base.model.base.BaseMvpFragment
import com.vellarex.ibd.base.model.event.ClosePayResult
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.getTimeToString
import com.vellarex.ibd.base.model.util.getDateFormatDate
import com.vellarex.ibd.base.model.util.getNewData
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.base.model.util.toDoubleSafely
import com.vellarex.ibd.base.model.util.toIntSafely
import com.vellarex.ibd.smart.model.custom.bus.event.ChoseTicketEvent
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.passenger.ChosePassengerFragment
import com.vellarex.ibd.smart.model.custom.bus.util.getFriendlyLength
import com.vellarex.ibd.smart.model.custom.bus.util.getFriendlyTime
import com.google.gson.Gson
import com.kevin.delegationadapter.DelegationAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *des 流水班次购票
 */
class FlowScheduleTicketFragment : BaseMvpFragment<FlowScheduleLineTicketPresenter.FlowScheduleLineTicketCallback, FlowScheduleLineTicketPresenter>(), FlowScheduleLineTicketPresenter.FlowScheduleLineTicketCallback {
    override fun initPresenter(): FlowScheduleLineTicketPresenter {
        return FlowScheduleLineTicketPresenter()
    }

    /**
     * These fields are only set in initChildView, so reading them before it runs throws.
     */
    private lateinit var lineInfo: DynamicCarLinesResponse
    private lateinit var lineDrivingDirection: String
    private lateinit var upStation: Station
    private lateinit var downStation: Station

    private val delegationAdapter = DelegationAdapter()
    private lateinit var recyclerView: RecyclerView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun initRootView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The list is the whole root view, with no layout file, and context!! assumes the fragment
        // is attached.
        recyclerView = RecyclerView(context!!)
        return recyclerView
    }

    override fun initChildView() {
        // Without arguments there is no line to query, so the screen closes early and no lateinit
        // field gets set.
        if (arguments == null) {
            showLongToast("参数错误，请重新获取线路信息")
            finishThis()
            return
        }
        lineInfo = Gson().fromJson(arguments?.getString("LineBaseInfo"), DynamicCarLinesResponse::class.java)
        // A missing direction falls back to "1", which the code below treats as the up direction.
        lineDrivingDirection = arguments?.getString("LineDrivingDirection") ?: "1"
        upStation = Gson().fromJson(arguments?.getString("UpStation"), Station::class.java)
        downStation = Gson().fromJson(arguments?.getString("DownStation"), Station::class.java)

        recyclerView.layoutManager = LinearLayoutManager(context)
        // The summary is built once and shared by every row. Direction "1" takes upDuration and
        // any other value takes downDuration, so direction "2" with downDuration "1800" passes
        // 1800 to getFriendlyTime.
        val otherInfo: String = if (lineDrivingDirection == "1") {
            //上行
            "${getFriendlyLength(lineInfo.upDistance.toDoubleSafely().toInt())} | ${getFriendlyTime(lineInfo.upDuration.toIntSafely())}"
        } else {
            //下行
            "${getFriendlyLength(lineInfo.upDistance.toDoubleSafely().toInt())} | ${getFriendlyTime(lineInfo.downDuration.toIntSafely())}"
        }
        delegationAdapter.addDelegate(FlowScheduleTicketAdapter(otherInfo))
        recyclerView.adapter = delegationAdapter
        // The query sends the line, the direction, both station ids, a time string in the
        // getDateFormatDate format and the line's allowSearchMaxDays value.
        presenter.getLineTicket(FlowScheduleLineTicketRequest(lineInfo.lineUuid, lineDrivingDirection, upStation.stationUuid,
                downStation.stationUuid, getTimeToString(format = getDateFormatDate()), lineInfo.allowSearchMaxDays.getNewData()))
    }


    override fun onLineTicketSuccess(data: ResultBean<ArrayList<ShiftTicketInfo>>) {
        // Only code 0 replaces the list, and any other code leaves the current rows unchanged
        // without showing anything.
        if (data.code == 0) {
            delegationAdapter.setDataItems(data.data)
        }
    }

    override fun onRequestBegin(presenter: Any?) {

    }

    override fun onRequestFinish(presenter: Any?) {

    }

    override fun onFail(presenter: Any?, msg: String?) {
        showLongToast(msg)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onItemChose(event: ChoseTicketEvent) {
        // The fragment's own argument bundle is reused, so the passenger screen receives the line,
        // direction and stations plus the chosen ticket.
        val args = arguments!!
        val choseTicket = arrayListOf<ShiftTicketInfo>()
        choseTicket.add(event.bean)
        // The ticket is sent as a one-element JSON array under LineShiftTicket.
        args.putString("LineShiftTicket", Gson().toJson(choseTicket))
        val ctx = context!!
        // A fast repeated tap returns here, after the bundle was already updated but before a
        // second screen opens.
        if (BtnClickUtils.isFastDoubleClick()) return
        openFragment(ctx,
                ChosePassengerFragment::class.java.name,
                "购票", args)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventPay(event: ClosePayResult) {
        finishThis()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
