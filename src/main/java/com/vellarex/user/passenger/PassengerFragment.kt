/*
 * A screen listing the user's passengers, either to manage them (status 1) or to pick some (any
 * other status). The presenter fetches the list on every resume and on pull-to-refresh, and a
 * successful result fills the DelegationAdapter. Arguments supply the mode, the already chosen
 * passengers as JSON, the maximum and srcFlag. Row taps arrive as PassengerChoseEvent: in manage
 * mode they open the edit screen, otherwise they change the adapter's selection. Confirming posts
 * the selection in a RouteData and closes the screen.
 */
package com.vellarex.user.passenger

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.vellarex.customize.bus.http.bean.PassengerInfoResponse
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.presenter.user.passenger.PassengerListPresenter
import com.vellarex.ibd.base.model.app.BaseModelApplication
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.router.RouteData
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.user.R
import com.vellarex.user.event.PassengerChoseEvent
import com.google.gson.Gson
import com.kevin.delegationadapter.DelegationAdapter
import kotlinx.android.synthetic.main.fragment_select_passenger.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/*
    联系人列表
 */
class PassengerFragment : BaseFragment(), PassengerListPresenter.PassengerListCallback, SwipeRefreshLayout.OnRefreshListener {
    // 网络请求管理类
    private lateinit var passengerListPresenter: PassengerListPresenter

    /**
     * Pull-to-refresh runs the same fetch as onResume.
     */
    override fun onRefresh() {
        passengerListPresenter.getPassengerList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is bound here, before any request, and unbound in onDestroy.
        passengerListPresenter = PassengerListPresenter()
        passengerListPresenter.bindView(this)
        // EventBus is global, so every registered PassengerFragment receives row events posted by
        // any ItemPassengerView.
        EventBus.getDefault().register(this)
    }

    override fun initRootView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_select_passenger, container, false)
    }

    /*
        列表相关
     */
    private val delegationAdapter = DelegationAdapter()
    private lateinit var adapter: PassengerAdapter

    // 可选中的最大值
    private var allowSingleMaxNum = 1
    private var status = 1
    override fun initChildView() {

        // The !! throws if the fragment has no arguments; a missing key falls back to manage mode.
        status = arguments?.getInt("status", 1)!!
        if (status == 1) {
            btn_select_determine.visibility = View.GONE
        } else {
            btn_select_determine.visibility = View.VISIBLE
        }
        // Built here because status is only known after reading arguments.
        adapter = PassengerAdapter(status)
        val gson = Gson()
        // Gson returns null for a null string, and addPassengerList then leaves the selection
        // empty.
        val list = gson.fromJson<ArrayList<PassengerInfoResponse>>(arguments?.getString("data"), ChosePassengerListType().type)
        adapter.addPassengerList(list)

        // The default of 1 selects the single-choice branch in onPassengerChoseEvent.
        allowSingleMaxNum = arguments?.getInt("allowSingleMaxNum", 1)!!
        sl_passenger.setOnRefreshListener(this)
        sl_passenger.setColorSchemeResources(R.color.colorPrimary)
        rl_select_passenger.layoutManager = LinearLayoutManager(context)
        delegationAdapter.addDelegate(adapter)
        rl_select_passenger.adapter = delegationAdapter
    }

    override fun initListener() {
        btn_select_determine.setOnClickListener {
            // A missing srcFlag is sent as an empty string.
            val srcFlag = arguments!!.getString("srcFlag") ?: ""
            // Carries 256 and the chosen passengers as a JSON array, in the order they were
            // chosen.
            EventBus.getDefault().post(RouteData(256,
                    BaseModelApplication.getGson().toJson(adapter.choseList), srcFlag))
            this.finishThis()
        }
        btn_add_new_passenger.setOnClickListener {
            val bundle = Bundle().apply {
                // Type 1 opens the edit screen to add a new passenger.
                putInt("type", 1)
            }
            context!!.let {
                if (BtnClickUtils.isFastDoubleClick()) return@setOnClickListener
                openFragment(it, EditPassengerFragment::class.java.name, "编辑联系人", bundle)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetching on every resume makes edits made on the edit screen appear on return.
        passengerListPresenter.getPassengerList()
    }

    // 选中item事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPassengerChoseEvent(event: PassengerChoseEvent) {
        if (status == 1) {
            val bundle = Bundle().apply {
                putString("passenger", BaseModelApplication.getGson().toJson(event.passenger))
                putInt("type", 2)
            }
            context!!.let {
                if (BtnClickUtils.isFastDoubleClick()) return
                openFragment(it, EditPassengerFragment::class.java.name, "编辑联系人", bundle)
            }
        } else {
            // Clearing first makes a tap replace the previous choice. Re-tapping the chosen A
            // clears the list, and addPassenger then finds no match and adds A again, so A stays
            // selected.
            if (allowSingleMaxNum == 1) {
                adapter.removeAllChosePassenger()
                adapter.addPassenger(event.passenger, 1)
                delegationAdapter.notifyDataSetChanged()
            } else {
                // This is false only for a new passenger at the limit: with max 3 and three
                // chosen, a fourth tap shows the toast.
                val toggled = adapter.addPassenger(event.passenger, allowSingleMaxNum)
                if (toggled) delegationAdapter.notifyDataSetChanged() else showLongToast("可选人数不能超过$allowSingleMaxNum")
            }
        }
    }

    // 联系人列表回调
    override fun getPassengerListSuccess(data: ResultBean<ArrayList<PassengerInfoResponse>>) {
        // A non-zero code leaves the displayed list unchanged.
        if (data.code == 0) delegationAdapter.setDataItems(data.data)
    }

    override fun onRequestBegin(presenter: Any?) {
        // The ?. is there because the synthetic view can be null once the view is destroyed before
        // the request callback arrives.
        sl_passenger?.isRefreshing = true
    }

    override fun onRequestFinish(presenter: Any?) {
        sl_passenger?.isRefreshing = false
    }

    override fun onFail(presenter: Any?, msg: String?) {
        showLongToast(msg)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unbinding and unregistering stop presenter and EventBus callbacks from reaching the
        // finished fragment.
        passengerListPresenter.unBindView()
        EventBus.getDefault().unregister(this)
    }
}
