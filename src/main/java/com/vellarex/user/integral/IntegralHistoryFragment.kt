/*
 * Shows a paged list of points-history entries in a RefreshRecyclerView. The presenter is created
 * and bound in onCreate. initChildView then sets up the list and adapter and asks for page 1, and
 * later pages and refreshes come in through refreshRecycler. Results reach
 * getIntegralHistorySuccess, which replaces or appends rows according to the list's load status.
 * onRequestBegin and onRequestFinish open and close that status around each request, and onDestroy
 * unbinds the presenter.
 */
package com.vellarex.user.integral

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.vellarex.customize.bus.http.bean.IntegralHistoryRequest
import com.vellarex.customize.bus.http.bean.IntegralHistoryResponse
import com.vellarex.customize.bus.http.bean.IntegralResponse
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.presenter.user.integral.IntegralHistoryPresenter
import com.vellarex.customize.bus.http.presenter.user.integral.IntegralPresenter
import com.vellarex.ibd.base.model.adapter.BaseRecyclerViewHolder
import com.vellarex.ibd.base.model.adapter.abstractdapter.AbstractAsyncListDifferBindData
import com.vellarex.ibd.base.model.adapter.abstractdapter.BaseAsyncListDifferAdapter
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.weidget.RecyclerViewRefreshListener
import com.vellarex.ibd.base.model.weidget.RefreshRecyclerView
import com.vellarex.user.R
import java.util.ArrayList

/**
 * 积分历史
 * */
class IntegralHistoryFragment : BaseFragment(), RecyclerViewRefreshListener,
    IntegralHistoryPresenter.IntegralHistoryCallback, IntegralPresenter.IntegralCallback {

    /**
     * Built in initRootView, which must run before initChildView and before any presenter callback
     * that touches this field.
     */
    private lateinit var refreshRecyclerView: RefreshRecyclerView<IntegralHistoryResponse>
    private lateinit var integralHistoryPresenter: IntegralHistoryPresenter

    override fun initRootView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The non-null assertion throws if the fragment has no context when the root view is
        // built.
        refreshRecyclerView = RefreshRecyclerView(context!!)
        return refreshRecyclerView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here so the presenter already exists when initChildView issues the first
        // request.
        integralHistoryPresenter = IntegralHistoryPresenter()
        integralHistoryPresenter.bindView(this)
    }

    override fun initChildView() {
        refreshRecyclerView.setRefreshListener(this)
        refreshRecyclerView.setRecyclerView(LinearLayoutManager(context), adapter())
        // Page numbers start at 1.
        requestData(1)
    }

    /**
     * The page index is sent as a string, so page 2 becomes "2".
     */
    private fun requestData(index: Int) {
        integralHistoryPresenter.getIntegralHistory(IntegralHistoryRequest(index.toString()))
    }

    private fun adapter(): BaseAsyncListDifferAdapter<IntegralHistoryResponse> {
        return BaseAsyncListDifferAdapter<IntegralHistoryResponse>(
            object : AbstractAsyncListDifferBindData<IntegralHistoryResponse>() {
                override fun onBindData(
                    bean: IntegralHistoryResponse?,
                    holder: BaseRecyclerViewHolder?,
                    position: Int,
                    type: Int
                ) {
                    // A row is left unbound if either the bean or the holder is null.
                    bean?.let {
                        holder?.let {
                            (holder.getSubView(R.id.textView7) as TextView).text = bean.fromTypeName
                            (holder.getSubView(R.id.textView8) as TextView).text =
                                "+${bean.point}积分"
                        }
                    }
                }

                override fun getItemLayoutId(viewType: Int): Int {
                    return R.layout.card_fragment_integral_history
                }

                override fun areContentsTheSame(
                    oldItem: IntegralHistoryResponse,
                    newItem: IntegralHistoryResponse
                ): Boolean {
                    // Contents count as the same whenever integralDetailUuid matches. point and
                    // fromTypeName are not compared.
                    return oldItem.integralDetailUuid == newItem.integralDetailUuid
                }
            })
    }

    /**
     * The status argument is ignored and only the page number picks the request. Whether the
     * result replaces or appends rows is decided later from loadStatus.
     */
    override fun refreshRecycler(status: Int, pageNumber: Int) {
        requestData(pageNumber)
    }


    override fun getIntegralHistorySuccess(data: ResultBean<ArrayList<IntegralHistoryResponse>>) {
        // The list is left unchanged when the code is non-zero. It is also left unchanged when
        // loadStatus is anything other than 1 or 2.
        if (data.code == 0) {
            // 1: first page / refresh, 2: next page
            when (refreshRecyclerView.loadStatus) {
                1 -> {
                    refreshRecyclerView.setNewData(data.data)
                }
                2 -> {
                    refreshRecyclerView.setAddData(data.data)
                }
            }
        }

    }

    override fun getIntegralSuccess(data: ResultBean<IntegralResponse>) {

    }

    override fun onFail(presenter: Any?, msg: String?) {

    }

    /**
     * Marks the list as loading for the length of each request, and onRequestFinish clears that
     * mark.
     */
    override fun onRequestBegin(presenter: Any?) {
        refreshRecyclerView.openLoadStatus()
    }

    override fun onRequestFinish(presenter: Any?) {
        refreshRecyclerView.cancelLoadStatus()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with bindView in onCreate.
        integralHistoryPresenter.unBindView()
    }
}
