/*
 * Lists the user's riding records page by page in a RefreshRecyclerView. initChildView asks the
 * presenter for page 1, and later pages are requested through refreshRecycler, which the view
 * calls with the page it wants. Each response reaches ridingRecord, which replaces or extends the
 * list according to the view's loadStatus. Meanwhile, the presenter's begin and finish callbacks
 * switch the view's loading state on and off.
 */
package com.vellarex.user.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.RidingRecordRequest
import com.vellarex.customize.bus.http.bean.RidingRecordResponse
import com.vellarex.customize.bus.http.presenter.user.RidingRecordPresenter
import com.vellarex.ibd.base.model.adapter.BaseRecyclerViewHolder
import com.vellarex.ibd.base.model.adapter.abstractdapter.AbstractAsyncListDifferBindData
import com.vellarex.ibd.base.model.adapter.abstractdapter.BaseAsyncListDifferAdapter
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.weidget.RecyclerViewRefreshListener
import com.vellarex.ibd.base.model.weidget.RefreshRecyclerView
import com.vellarex.user.R
import com.vellarex.user.databinding.UserFragmentRidingRecordBinding

/**
 * @Desc: 乘车记录
 *
 */
class RidingRecordFragment : BaseFragment(), RecyclerViewRefreshListener, RidingRecordPresenter.RidingRecordCallback {
    private lateinit var binding: UserFragmentRidingRecordBinding
    private lateinit var refreshRecyclerView: RefreshRecyclerView<RidingRecordResponse>
    private lateinit var ridingRecordPresenter: RidingRecordPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ridingRecordPresenter = RidingRecordPresenter()
        ridingRecordPresenter.bindView(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        ridingRecordPresenter.unBindView()
    }

    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater rather than the inflater parameter, and
        // without attaching to the container.
        binding = UserFragmentRidingRecordBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initChildView() {
        // binding is set in initRootView, which must run before this method for the lookup to
        // work.
        refreshRecyclerView = binding.root.findViewById(R.id.refreshRecyclerView)
        refreshRecyclerView.setRefreshListener(this)
        // The adapter is built once here, and all later pages flow through the same instance.
        refreshRecyclerView.setRecyclerView(LinearLayoutManager(this.context), adapter())
        // The first screen always starts from page 1, whatever state the view was left in.
        requestData(1)
    }

    private fun requestData(pageNumber: Int) {
        // The page number is sent as a string, so page 3 becomes "3".
        ridingRecordPresenter.getRidingRecord(
            RidingRecordRequest(
                pageNumber.toString()
            )
        )
    }

    private fun adapter(): BaseAsyncListDifferAdapter<RidingRecordResponse> {
        return BaseAsyncListDifferAdapter(object :
            AbstractAsyncListDifferBindData<RidingRecordResponse>() {

            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.user_item_riding_record
            }

            override fun onBindData(
                bean: RidingRecordResponse?,
                holder: BaseRecyclerViewHolder?,
                position: Int,
                type: Int
            ) {
                // A null bean or holder skips binding entirely, so that row is left with whatever
                // its views already showed.
                bean?.let {
                    holder?.run {
                        (getSubView(R.id.tv_line_name) as TextView).text = "线路：${bean.lineName}"
                        (getSubView(R.id.tv_bus_num) as TextView).text = "车辆编号：${bean.carNumber}"
                        (getSubView(R.id.tv_name) as TextView).text = "姓名：${bean.userName}"
                        (getSubView(R.id.tv_temperature) as TextView).text = "体温：${bean.temperature}"
                        (getSubView(R.id.tv_up_station) as TextView).text = "乘车站：${bean.upStationName}"
                        (getSubView(R.id.tv_date) as TextView).text = "乘车时间：${bean.createTime}"
                        (getSubView(R.id.tv_note) as TextView).run {
                            // Both branches set visibility because rows are recycled: a row hidden
                            // for an empty remark must be shown again when it is reused for a
                            // record that has one.
                            if (bean.remark.isEmpty()) {
                                visibility = View.GONE
                            } else {
                                visibility = View.VISIBLE
                                text = "备注：${bean.remark}"
                            }
                        }
                    }
                }
            }
        })
    }

    override fun refreshRecycler(status: Int, pageNumber: Int) {
        // The status argument is ignored; replace or append is decided later from the view's
        // loadStatus.
        requestData(pageNumber)
    }

    override fun onRequestBegin(presenter: Any?) {
        refreshRecyclerView.openLoadStatus()
    }

    override fun onFail(presenter: Any?, msg: String?) {

    }

    override fun onRequestFinish(presenter: Any?) {
        // Runs after each request ends, so the loading indicator is cleared whether or not data
        // arrived.
        refreshRecyclerView.cancelLoadStatus()
    }

    override fun ridingRecord(data: ResultBean<ArrayList<RidingRecordResponse>>) {
        // A non-zero code leaves the list untouched, and so does any loadStatus other than 1 or 2.
        if (data.code == 0) {
            // 1: refresh (replace the list), 2: load more (append)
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
}
