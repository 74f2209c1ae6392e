/*
 * Shows one month's point trade records in a list that can be refreshed and paged. initChildView
 * sets up the RefreshRecyclerView with this fragment as its refresh listener and a diffing
 * adapter. It then puts the current year and month into tvDate and requests that month. Picking a
 * date and each refresh callback both request again using the text in tvDate, so that text is the
 * state that chooses the month. Each result either replaces the list or is added to it, depending
 * on the view's loadStatus.
 */
package com.vellarex.user.integral

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.vellarex.customize.bus.http.bean.UserIntegralTrade
import com.vellarex.customize.bus.http.bean.UserIntegralTradeRequest
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.http.userApiService
import com.vellarex.ibd.base.model.adapter.BaseRecyclerViewHolder
import com.vellarex.ibd.base.model.adapter.abstractdapter.AbstractAsyncListDifferBindData
import com.vellarex.ibd.base.model.adapter.abstractdapter.BaseAsyncListDifferAdapter
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.util.getTimeToString
import com.vellarex.ibd.base.model.util.yearAndMonth
import com.vellarex.ibd.base.model.weidget.AlertPickFragment
import com.vellarex.ibd.base.model.weidget.RecyclerViewRefreshListener
import com.vellarex.ibd.base.model.weidget.RefreshRecyclerView
import com.vellarex.user.R
import com.vellarex.user.databinding.UserFragmentIntegralRecordsBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class IntegralTradeFragment : BaseFragment(),RecyclerViewRefreshListener{
    /**
     * Assigned in initRootView; reading it before that throws, since it is lateinit.
     */
    lateinit var binding: UserFragmentIntegralRecordsBinding
    /**
     * Found inside the inflated root in initChildView, so any request must wait until
     * initChildView has run.
     */
    lateinit var refreshRecyclerView: RefreshRecyclerView<UserIntegralTrade>
    override fun initRootView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the fragment's own layoutInflater rather than the inflater parameter, and does not
        // attach to container.
        binding = UserFragmentIntegralRecordsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initChildView() {
        refreshRecyclerView = binding.root.findViewById(R.id.refreshRecyclerView)
        refreshRecyclerView.run {
            isUpLoad = true
            setRefreshListener(this@IntegralTradeFragment)
            setRecyclerView(LinearLayoutManager(context), adapter())
        }
        // The text shown here is also the month sent with every request, formatted by the
        // yearAndMonth pattern.
        binding.tvDate.text = getTimeToString(pattern = yearAndMonth)
        // Comes after setRecyclerView because the request callbacks call into refreshRecyclerView.
        requestIntegralTrade(binding.tvDate.text.toString())
    }

    override fun initListener() {
        binding.tvDate.setOnClickListener {
            AlertPickFragment().apply {
                callback = object : AlertPickFragment.Callback {
                    override fun callback(year: String, month: String) {
                        // The chosen month replaces the tvDate text before the request, so later
                        // refreshes reuse it.
                        binding.tvDate.text = "$year-$month"
                        requestIntegralTrade(binding.tvDate.text.toString())
                    }
                }
            }.show(childFragmentManager,"datePicker")

        }
    }

    private fun requestIntegralTrade(tradeTimeMonthStr: String) {
        // Runs on Main so the callbacks can touch views; lifecycleScope cancels the work when the
        // fragment's lifecycle ends.
        lifecycleScope.launch(Dispatchers.Main) {
            val request = UserIntegralTradeRequest(tradeTimeMonthStr = tradeTimeMonthStr)
            safeRequest<List<UserIntegralTrade>>(
                loadRequest = {
                    userApiService.getUserIntegralTrade(request = request)
                },
                loadStart = {
                    refreshRecyclerView.openLoadStatus()
                },
                loadFailed = {
                    refreshRecyclerView.cancelLoadStatus()
                },
                failed = {
                    showLongToast(it)
                },
                success = { data, _ ->
                    // 1: refreshing, 2: loading more
                    when (refreshRecyclerView.loadStatus) {
                        // Status 1 replaces the whole list with the new data.
                        1 -> {
                            refreshRecyclerView.setNewData(data.toMutableList())
                        }

                        // Status 2 appends the data; for any other loadStatus value the result is
                        // dropped.
                        2 -> {
                            refreshRecyclerView.setAddData(data.toMutableList())
                        }
                    }
                }
            )
        }
    }


    private fun adapter() : BaseAsyncListDifferAdapter<UserIntegralTrade>{
        return BaseAsyncListDifferAdapter(object : AbstractAsyncListDifferBindData<UserIntegralTrade>() {
            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.user_item_integral_trade
            }

            override fun onBindData(
                bean: UserIntegralTrade?,
                holder: BaseRecyclerViewHolder?,
                position: Int,
                type: Int
            ) {
                // The binder may be given a null bean or holder; in that case nothing is bound.
                if(bean==null||holder==null) return
                (holder.getSubView(R.id.tv_time) as TextView).text = bean.tradeTime
                (holder.getSubView(R.id.tv_item_type) as TextView).text = bean.remark
                val tvScore = holder.getSubView(R.id.tv_score) as TextView
                // Only tradeType "1" counts as a gain. For example, 20 points with tradeType "2"
                // shows "-20" in red.
                if(bean.tradeType == "1") {
                    tvScore.text = "+${bean.points}"
                    tvScore.setTextColor(Color.GREEN)
                } else {
                    tvScore.text = "-${bean.points}"
                    tvScore.setTextColor(Color.RED)
                }
            }

            override fun areContentsTheSame(
                oldItem: UserIntegralTrade,
                newItem: UserIntegralTrade
            ): Boolean {
                // Contents are compared only by tradeUuid, so an item whose uuid is unchanged but
                // whose points differ is treated as unchanged.
                return oldItem.tradeUuid == newItem.tradeUuid
            }
        })
    }
    /**
     * Neither status nor pageNumber is used; the request carries only the month currently in
     * tvDate.
     */
    override fun refreshRecycler(status:Int,pageNumber:Int){
        requestIntegralTrade(binding.tvDate.text.toString())
    }
}
