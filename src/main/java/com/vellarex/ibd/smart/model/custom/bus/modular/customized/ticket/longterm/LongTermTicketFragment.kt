/*
 * Lists the long-term tickets for one line between a boarding and an alighting station, then hands
 * the chosen ticket on to passenger selection. initChildView reads the line, direction and both
 * stations as JSON from the arguments, asks LineTicketPresenter for tickets, and attaches a
 * DelegationAdapter holding LongTermTicketAdapter. The presenter's callbacks then fill the list or
 * switch the page status. A tap in LongTermTicketView posts a ChoseTicketEvent on the default
 * EventBus. This fragment stays registered from onCreate to onDestroy, receives that event on the
 * main thread and opens ChosePassengerFragment. A ClosePayResult event closes the fragment.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.ticket.longterm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.vellarex.customize.bus.http.bean.DynamicCarLinesResponse
import com.vellarex.customize.bus.http.bean.FlowScheduleLineTicketRequest
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.ShiftTicketInfo
import com.vellarex.customize.bus.http.bean.Station
import com.vellarex.customize.bus.http.presenter.custom.changeless.ChangelessOrderByPresenter
import com.vellarex.customize.bus.http.presenter.custom.ticket.LineTicketPresenter
import com.vellarex.ibd.base.model.base.BaseMvpFragment
import com.vellarex.ibd.base.model.event.ClosePayResult
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.event.ChoseTicketEvent
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.passenger.ChosePassengerFragment
import com.google.gson.Gson
import com.kevin.delegationadapter.DelegationAdapter
import kotlinx.android.synthetic.main.custom_fragment_long_term_ticket.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LongTermTicketFragment : BaseMvpFragment<LineTicketPresenter.LineTicketCallback, LineTicketPresenter>(), LineTicketPresenter.LineTicketCallback {

    private lateinit var adapter: LongTermTicketAdapter
    private val delegationAdapter = DelegationAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initRootView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater!!.inflate(R.layout.custom_fragment_long_term_ticket, container, false)
    }

    override fun initListener() {

    }

    override fun initPresenter(): LineTicketPresenter = LineTicketPresenter()

    override fun initChildView() {
        // The page starts in the loading state. A successful response moves it to the content or
        // empty state, and a LineTicketPresenter failure moves it to the error state.
        showPageLoadingStatus()
        if (arguments==null){
            showLongToast("参数错误，请重新获取线路信息")
            finishThis()
            return
        }

        var gson = Gson()
        var bean = gson.fromJson<DynamicCarLinesResponse>(arguments?.getString("LineBaseInfo"), DynamicCarLinesResponse::class.java)
        // When the arguments have no direction entry, "1" is used.
        var direction = arguments?.getString("LineDrivingDirection") ?: "1"

        var upBean = gson.fromJson<Station>(arguments?.getString("UpStation"), Station::class.java)
        var downBean = gson.fromJson<Station>(arguments?.getString("DownStation"), Station::class.java)

        // The request carries the line uuid, the direction and the uuids of the two stations.
        presenter.getLineTicket(FlowScheduleLineTicketRequest(bean.lineUuid, direction, upBean.stationUuid, downBean.stationUuid, "", ""))

        recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = LongTermTicketAdapter()
        delegationAdapter.addDelegate(adapter)
        recyclerView.adapter = delegationAdapter
    }

    override fun onLineTicketSuccess(data: ResultBean<ArrayList<ShiftTicketInfo>>) {
        // A code of 0 with a non-null list shows content, even when the list is empty. Any other
        // code, or a null list, shows the empty state.
        if (data.code == 0 && data.data != null) {
            showPageContentStatus()
            delegationAdapter.dataItems = data.data
        } else {
            showPageEmptyStatus()
        }
    }

    override fun onRequestBegin(presenter: Any?) {
        when (presenter) {
            is ChangelessOrderByPresenter -> {
                buildDialog("提示", "正在提交订单...")
            }

        }
    }

    /**
     * The dialog is closed after every request finishes, whether or not onRequestBegin built one.
     */
    override fun onRequestFinish(presenter: Any?) {
        closedDialog()
    }

    /**
     * Only failures from LineTicketPresenter switch the page to the error state. Failures from
     * other presenters leave it unchanged.
     */
    override fun onFail(presenter: Any?, msg: String?) {
        when (presenter) {
            is LineTicketPresenter -> {
                showPageErrorStatus()
            }

        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTicketChoseEvent(event: ChoseTicketEvent) {
        // requireArguments returns this fragment's own bundle. LineShiftTicket is added to that
        // bundle, so the bundle passed on still carries LineBaseInfo, the direction and both
        // station entries.
        var arg = requireArguments()
        var list = ArrayList<ShiftTicketInfo>()
        event.bean.apply {
            // This changes the same object the tapped view holds. date becomes the text before the
            // first space, so "A B" gives "A", and a value with no space is kept whole.
            this.date=this.startUseTime.split(" ")[0]
            this.shiftTime="00:00"
            list.add(event.bean)
        }
        // The chosen ticket is serialized as a list with one element.
        arg.putString("LineShiftTicket", Gson().toJson(list))

        //手动选择
        openFragment<ChosePassengerFragment>(context = requireContext(), title = "购票", bundle = arg)
    }


    /**
     * A ClosePayResult event closes this fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventPay(event: ClosePayResult) {
        finishThis()
    }

}
