/*
 * Shows the signed-in user's tickets in a list that a presenter loads each time the fragment
 * resumes, and opens a detail screen when a ticket is chosen. getInstance stores the options as
 * fragment arguments. onResume reads the search type and page number into the request, and
 * unusedTicket or onFail then switch the page between content, empty hint and error states. The
 * presenter binding and EventBus registration are made in onCreate and undone in onDestroy, so
 * selection events arrive only between those calls. The adapter keeps the last loaded items, which
 * the selection handler serializes and passes on.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.order.ticket.style1

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vellarex.customize.bus.http.bean.OrderListRequest
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.UserTicketsResponse
import com.vellarex.customize.bus.http.presenter.custom.ticket.UserTicketPresenter
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.base.UiStatusListener
import com.vellarex.ibd.base.model.cache.UserLoginCache
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.event.UserTicketChoseEvent
import com.google.gson.Gson
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import com.kevin.delegationadapter.DelegationAdapter
import kotlinx.android.synthetic.main.custom_fragment_user_unused_tickets.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserTicketsFragment : BaseFragment(), UserTicketPresenter.UserTicketCallback, UiStatusListener,AndroidExtensions by AndroidExtensionsImpl() {
    companion object {
        /**
         * Each parameter goes under a fixed argument key. getTabName reads "title" and onResume
         * reads "searchType", so renaming a key here means renaming it there too. Defaults give
         * model 1, no invoice and search type 0.
         */
        fun getInstance(title: String, showInvoice:Boolean = false, model: Int = 1, searchType: Int = 0): UserTicketsFragment {
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putInt("arg1", model)
            bundle.putBoolean("showInvoice", showInvoice)
            bundle.putInt("searchType", searchType)
            val fragment = UserTicketsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Sent as the page of every request; this class never changes it, so each load asks for page
     * 1.
     */
    private var pageNumber: Int = 1

    /**
     * Holds the items from the last successful non-empty load, which onTicketChoseEvenet later
     * reads back.
     */
    private val delegationAdapter = DelegationAdapter()
    private val userTicketPresenter = UserTicketPresenter()

    override fun onUiStatusListener(uiStatus: Int) {
        when (uiStatus) {
            // not logged in
            5 -> {
                UserLoginCache.openLogin(context)
            }
        }
    }

    override fun getTabName(): String {
        // Falls back to a fixed title when no "title" argument was set, for example when the
        // fragment was created without getInstance.
        return arguments?.getString("title") ?: "专线车票"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bound here, before any view exists, so the presenter has a callback target by the time
        // onResume makes a request.
        userTicketPresenter.bindView(this)
        EventBus.getDefault().register(this)
    }

    override fun initRootView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater!!.inflate(R.layout.custom_fragment_user_unused_tickets, container, false)
    }

    override fun initChildView(){
        // view!! assumes this runs after initRootView has produced the root view. The loading
        // state set below stays until unusedTicket or onFail answers.
        val recyclerView: RecyclerView = view!!.findViewById(R.id.recyclerView)
        bindPageStatusView(recyclerView)
        setUiStatusListener(this)
        showPageLoadingStatus()

        recyclerView.layoutManager = LinearLayoutManager(context)
        delegationAdapter.addDelegate(UserTicketAdapter())
        recyclerView.adapter = delegationAdapter
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from login or the detail screen reloads the list.
        // Example: with no searchType argument, the request carries "0", page "1", null and the
        // presenter's typeList.
        if (UserLoginCache.isLogin()) {
            val searchType = arguments?.getInt("searchType")?: 0
            userTicketPresenter?.getUnusedTicket(OrderListRequest(searchType.toString(), pageNumber.toString(), null, userTicketPresenter.typeList))
        } else {
            showPageNotLoginStatus()
        }
    }

    override fun unusedTicket(data: ResultBean<ArrayList<UserTicketsResponse>>) {
        // Only code 0 counts as success. Any other code shows the empty hint over the content
        // page, not the error page. A success with null or empty data also shows the empty hint.
        if (data.code == 0){
            // Only a non-null, non-empty list replaces the adapter items; otherwise the previous
            // items stay in the adapter behind the empty hint.
            if (data.data!= null && data.data!!.isNotEmpty()) {
                delegationAdapter.setDataItems(data.data)
                showPageContentStatus()
                // The empty hint is hidden only in this branch, so a hint left from an earlier
                // empty result is cleared once data arrives.
                tv_empty.visibility = View.GONE
            } else {
                showPageContentStatus()
                tv_empty.visibility = View.VISIBLE
            }
        } else {
            showPageContentStatus()
            tv_empty.visibility = View.VISIBLE
        }
    }

    override fun onFail(presenter: Any?, msg: String?) {
        // Request failures show the error page, and the adapter keeps whatever items it already
        // had.
        showPageErrorStatus()
    }

    override fun onRequestBegin(presenter: Any?) {

    }

    override fun onRequestFinish(presenter: Any?) {

    }

    override fun onDestroy() {
        super.onDestroy()
        userTicketPresenter?.unBindView()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTicketChoseEvenet(event: UserTicketChoseEvent){
        // The whole current item list is sent as JSON under "object", with the chosen index under
        // "arg1". The detail screen therefore receives every ticket plus the position to show.
        val bundle = Bundle().apply {
            putString("object", Gson().toJson(delegationAdapter.getDataItems()))
            putInt("arg1", event.ticketPosition)
        }
        val currentContext = context!!
        // A second selection that comes too soon after the last one returns here, so a quick
        // double tap opens only one detail screen.
        if (BtnClickUtils.isFastDoubleClick()) {
            return
        }
        currentContext.openFragment(TicketInfoManagerFragment::class.java.name, "详情", bundle)
    }
}
