/*
 * Lets the user pick a start and an end point for a transfer route, lists earlier start/end pairs
 * from TransferDao, and opens PlanManagerFragment once both points are known. Tapping either
 * location label opens PoiSearchFragment with a posMode of 0 or 1, and the chosen point comes back
 * as a SearchPoiEvent through EventBus, which is registered in onCreate and unregistered in
 * onDestroy. The startData and endData fields hold the current choice. Every path that changes
 * them goes through setStartData or setEndData so the labels stay in step. searchPlan is the
 * single exit to the plan screen and does nothing until both fields are non-null.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.real.transfer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vellarex.ibd.base.model.adapter.BaseRecyclerViewAdapter
import com.vellarex.ibd.base.model.adapter.BaseRecyclerViewHolder
import com.vellarex.ibd.base.model.adapter.RecyclerViewBindDataInterface
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.bean.PoiInfo
import com.vellarex.ibd.base.model.poi.PoiSearchFragment
import com.vellarex.ibd.base.model.poi.event.SearchPoiEvent
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.model.common.data.ad.AdPosition
import com.vellarex.ibd.model.common.data.ad.AdRepository
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.app.CustomBusApplication
import com.vellarex.ibd.smart.model.custom.bus.dao.TransferDao
import com.vellarex.ibd.smart.model.custom.bus.event.TransferInfo
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TransferFragment : BaseFragment(),AndroidExtensions by AndroidExtensionsImpl() {

    override fun getTabName(): String {
        return "换乘导航"
    }

    /**
     * 搜索结果起点
     */
    private var startData: PoiInfo? = null

    /**
     * 搜索结果终点
     */
    private var endData: PoiInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater!!.inflate(
            R.layout.custom_fragment_transfer_search,
            container,
            false
        )
    }

    override fun initChildView() {
        // Each history row shows both point names with start and end suffixes. Tapping the row
        // restores both points and searches at once. Tapping the icon asks for confirmation,
        // deletes only that record, and then reloads the list.
        historyAdapter =
            BaseRecyclerViewAdapter<TransferInfo>(object : RecyclerViewBindDataInterface<TransferInfo?> {
                override fun onBindData(
                    bean: TransferInfo?,
                    holder: BaseRecyclerViewHolder?,
                    position: Int,
                    type: Int,
                    size: Int
                ) {
                    if (bean != null && holder != null) {
                        holder.getSubView<TextView>(R.id.start_poi_txt).text =
                            bean.start.name + "（起点）"
                        holder.getSubView<TextView>(R.id.end_poi_txt).text =
                            bean.end.name + "（终点）"
                        holder.getSubView<ConstraintLayout>(R.id.rl_item).setOnClickListener {
                            setStartData(bean.start)
                            setEndData(bean.end)
                            searchPlan()
                        }
                        holder.getSubView<ImageView>(R.id.poi_history_icon).setOnClickListener {
                            AlertDialog.Builder(context!!)
                                .setMessage("是否清除该条记录?")
                                .setPositiveButton("清除") { _, _ ->
                                    TransferDao.deleteItem(bean)
                                    showHistory()
                                }
                                .setNegativeButton("取消", null)
                                .show()
                        }
                        // Only the last row hides its divider. For example, with size 3 the row at
                        // position 2 gets GONE and rows 0 and 1 stay VISIBLE.
                        if (size - 1 == position) {
                            holder.getSubView<View>(R.id.divider5).visibility = View.GONE
                        } else {
                            holder.getSubView<View>(R.id.divider5).visibility = View.VISIBLE
                        }

                    }
                }

                override fun getItemLayoutId(viewType: Int): Int {
                    return R.layout.custom_item_transfer_history
                }
            })
        requireView().findViewById<RecyclerView>(R.id.transfer_recyclerView).adapter = historyAdapter
        requireView().findViewById<RecyclerView>(R.id.transfer_recyclerView).layoutManager =
            LinearLayoutManager(requireContext())
        // Only a FragmentResult is shown, added into vp_information. A ResIdResult is accepted but
        // nothing is displayed for it.
        AdRepository.loadAd(requireContext(), AdPosition.TRANSER.value, { ad ->
            when (ad) {
                is AdRepository.AdResult.FragmentResult -> onAddChildFragment(
                    R.id.vp_information,
                    ad.fragment
                )
                is AdRepository.AdResult.ResIdResult -> {}
            }
        })
    }
    /**
     * Assigned in initChildView. showHistory reads it, so any call before initChildView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var historyAdapter: BaseRecyclerViewAdapter<TransferInfo>
    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so deletions or additions made on other screens appear when the
        // user returns here.
        showHistory()
    }

    override fun initListener() {
        super.initListener()
        requireView().findViewById<TextView>(R.id.tv_line_search_start_location).setOnClickListener {
            // posMode 0 marks the start point and 1 marks the end point. These are the same values
            // searchLineResult uses in event.type to decide which field to set.
            val bundle = Bundle().apply { putInt("posMode",0) }
            val context = requireContext()
            // Skips opening the search screen when BtnClickUtils reports a fast repeated tap, so
            // one burst of taps opens it only once.
            if (!BtnClickUtils.isFastDoubleClick()) {
                openFragment(
                    context,
                    PoiSearchFragment::class.java.name,
                    "请选择出发地点", bundle)
            }
        }
        requireView().findViewById<TextView>(R.id.tv_line_search_end_location).setOnClickListener {
            val bundle = Bundle().apply { putInt("posMode",1) }
            val context = requireContext()
            if (!BtnClickUtils.isFastDoubleClick()) {
                openFragment(
                    context,
                    PoiSearchFragment::class.java.name,
                    "请选择目的地点", bundle)
            }
        }
        requireView().findViewById<FloatingActionButton>(R.id.fab_search_swap_location).setOnClickListener {
            swapData()
        }
        requireView().findViewById<ImageView>(R.id.btn_line_search).setOnClickListener {
            // Only the destination is checked here. With an end but no start, searchPlan returns
            // silently and no toast is shown.
            if (endData == null) {
                showLongToast("请选择目的地后再试")
                return@setOnClickListener
            }
            searchPlan()
        }
        requireView().findViewById<TextView>(R.id.rl_clean).setOnClickListener {
            AlertDialog.Builder(requireContext())
                .setMessage("是否清除全部记录?")
                .setPositiveButton("清除") { _, _ ->
                    TransferDao.clearHistory()
                    showHistory()
                }
                .setNegativeButton("取消",null)
                .show()
        }
    }

    /**
     * A null or empty history makes the list INVISIBLE, which keeps its layout space. A non-empty
     * history refills the adapter and shows or hides the clear-all label based on the adapter's
     * data.
     */
    private fun showHistory(){
        val dataList =  TransferDao.geTransferHistory()
        if(dataList.isNullOrEmpty()){
            requireView().findViewById<RecyclerView>(R.id.transfer_recyclerView).visibility = View.INVISIBLE
        }else{
            requireView().findViewById<RecyclerView>(R.id.transfer_recyclerView).visibility = View.VISIBLE
            historyAdapter.setNewData(TransferDao.geTransferHistory())
            if(historyAdapter.data.isNullOrEmpty()){
                requireView().findViewById<TextView>(R.id.rl_clean).visibility = View.GONE
            }else{
                requireView().findViewById<TextView>(R.id.rl_clean).visibility = View.VISIBLE
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread because it writes to TextViews. Type 0 sets the start and type 1
     * sets the end; any other type is ignored. Each pick tries a search, which only proceeds once
     * the other point is also set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun searchLineResult(event: SearchPoiEvent) {
        when (event.type) {
            0 -> {
                setStartData(event.poiInfo)
                searchPlan()
            }
            1 -> {
                setEndData(event.poiInfo)
                searchPlan()
            }
        }
    }

    private fun setStartData(poiInfo: PoiInfo?) {
        startData = poiInfo
        // A null point clears the label to an empty string instead of leaving the previous name.
        requireView().findViewById<TextView>(R.id.tv_line_search_start_location).text = startData?.name ?: ""
    }

    private fun setEndData(poiInfo: PoiInfo?) {
        endData = poiInfo
        requireView().findViewById<TextView>(R.id.tv_line_search_end_location).text = endData?.name ?: ""
    }

    /**
     * Swaps through a temporary variable, then passes each value back through its setter so both
     * labels show the new order. No search is started.
     */
    private fun swapData() {
        val cache = startData
        startData = endData
        endData = cache
        setStartData(startData)
        setEndData(endData)

    }

    private fun searchPlan() {
        // Both points are required. Leaving this out would send a JSON null to the plan screen.
        if (startData == null || endData == null)
            return
        // Both points are serialized with the application's Gson instance and passed as strings
        // under the keys "start" and "end".
        val startStr = CustomBusApplication.getGson().toJson(startData);
        val endStr = CustomBusApplication.getGson().toJson(endData);
        // The same fast-tap guard stops a repeated history-row tap or search tap from opening two
        // plan screens.
        if (!BtnClickUtils.isFastDoubleClick()) {
            openFragment(
                requireContext(),
                PlanManagerFragment::class.java.name,
                "线路详情", Bundle().apply {
                    putString("start",startStr)
                    putString("end",endStr)
                })
        }
    }

}
