/*
 * Shows a pull-to-refresh list of bus transfer or walking route plans between a start and an end
 * POI, both read as JSON from the fragment arguments. initChildView parses the endpoints and sets
 * up the RecyclerView with a DelegationAdapter holding a bus delegate and a walk delegate. It then
 * calls requestData, which picks a walk or bus search from the "searchModel" argument and asks the
 * presenter to run it. The presenter callbacks stop the spinner, sort paths by duration and
 * replace the adapter items. Item clicks either cache the bus paths or serialize the walking
 * polyline, then open a detail fragment.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.real.transfer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.amap.api.maps.model.LatLng
import com.amap.api.services.route.BusPath
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.WalkRouteResult
import com.vellarex.customize.bus.http.bean.getLatLng
import com.vellarex.customize.bus.http.presenter.custom.SearchPlanPresenter
import com.vellarex.ibd.base.domain.data.WalkPlanData
import com.vellarex.ibd.base.model.app.BaseModelApplication
import com.vellarex.ibd.base.model.base.BaseMvpFragment
import com.vellarex.ibd.base.model.bean.PoiInfo
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.app.CustomBusApplication
import com.vellarex.ibd.smart.model.custom.bus.event.getLatLngPoint
import com.vellarex.ibd.smart.model.custom.bus.modular.real.transfer.adapter.BusPlanDelegate
import com.vellarex.ibd.smart.model.custom.bus.modular.real.transfer.adapter.WalkPlanDelegate
import com.kevin.delegationadapter.DelegationAdapter

class BusPlanFragment : BaseMvpFragment<SearchPlanPresenter.SearchPlanCallback, SearchPlanPresenter>(), SearchPlanPresenter.SearchPlanCallback, SwipeRefreshLayout.OnRefreshListener {
    companion object {
        /**
         * Copies the caller's bundle before adding searchType, tabName and searchModel, so the
         * caller's own bundle keeps its keys; a searchModel of 1 later selects a walking search,
         * and any other value selects a bus search.
         */
        fun getInstance(bundle: Bundle, searchType: Int, tabName: String, searchModel: Int = 0): BusPlanFragment {
            val fragment = BusPlanFragment()
            val newArg = Bundle(bundle)
            newArg.putInt("searchType", searchType)
            newArg.putString("tabName", tabName)
            newArg.putInt("searchModel", searchModel)
            fragment.arguments = newArg
            return fragment
        }
    }

    /**
     * Falls back to an empty title when no tabName argument was set.
     */
    override fun getTabName(): String = arguments?.getString("tabName") ?: ""

    private var searchType = 0
    private var start: PoiInfo? = null
    private var end: PoiInfo? = null

    private var searchModel = SearchPlanPresenter.PlanType.BUS
    private val delegationAdapter by lazy { DelegationAdapter() }

    private lateinit var walkPlanDelegate: WalkPlanDelegate
    override fun initPresenter(): SearchPlanPresenter {
        return SearchPlanPresenter().apply {
            initSearchPlanPresenter(CustomBusApplication.getContext())
        }
    }

    override fun initRootView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater!!.inflate(R.layout.custom_fragment_recycler, container, false)

    override fun initChildView() {
        super.initChildView()
        // If either endpoint ends up null here, searchBus later skips the search entirely.
        start = CustomBusApplication.getGson().fromJson<PoiInfo>(arguments?.getString("start", "") ?: "", PoiInfo::class.java)
        end = CustomBusApplication.getGson().fromJson<PoiInfo>(arguments?.getString("end", "") ?: "", PoiInfo::class.java)
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener(this)
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setColorSchemeResources(R.color.colorPrimary)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(requireContext())
        val busPlanDelegate = BusPlanDelegate(SearchPlanPresenter.PlanType.BUS)
        // For BUS or ALL, the whole adapter list is cached so the detail screen can find the
        // tapped path by index; model 0 marks a BUS tap and 1 an ALL tap, and both values are
        // written into this fragment's own arguments bundle.
        busPlanDelegate.setOnItemClick { _, position ->
            when (searchModel) {
                SearchPlanPresenter.PlanType.BUS -> {
                    val bundle = requireArguments()
                    TransferPlanCache.setCache(delegationAdapter.dataItems as List<BusPath>)
                    bundle.putInt("position",  position)
                    bundle.putInt("model", 0)
                    val context = requireContext()
                    // Blocks a rapid second tap from opening the detail screen twice.
                    if (!BtnClickUtils.isFastDoubleClick()) {
                        openFragment(context, DetailsManagerFragment::class.java.name, "线路详情", bundle)
                    }
                }
                SearchPlanPresenter.PlanType.ALL -> {
                    val bundle = requireArguments()
                    TransferPlanCache.setCache(delegationAdapter.dataItems as List<BusPath>)
                    bundle.putInt("position", position)
                    bundle.putInt("model", 1)
                    val context = requireContext()
                    if (!BtnClickUtils.isFastDoubleClick()) {
                        openFragment(context, DetailsManagerFragment::class.java.name, "线路详情", bundle)
                    }
                }
                else -> {}
            }
        }
        delegationAdapter.addDelegate(busPlanDelegate)
        // Kept in a field because onWalkRouteSearched installs a new click listener on it for each
        // result.
        walkPlanDelegate = WalkPlanDelegate(SearchPlanPresenter.PlanType.WALK)
        delegationAdapter.addDelegate(walkPlanDelegate)

        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = delegationAdapter

        // Read before requestData runs, because the search below passes it on.
        searchType = arguments?.getInt("searchType", 0) ?: 0

        requestData()
    }

    private fun searchBus(searchType: Int, searchModel: SearchPlanPresenter.PlanType) {
        // With a missing endpoint, the spinner is not started and no request is sent.
        if (start != null && end != null) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = true
            presenter.search(start!!.getLatLngPoint(), end!!.getLatLngPoint(), searchModel, searchType, requireContext())
        }
    }

    private fun requestData() {
        // This local shadows the field; 1 selects WALK, and anything else, including the default
        // 0, selects BUS.
        val searchModel = requireArguments().getInt("searchModel", 0)
        when (searchModel) {
            1 -> {
                this.searchBus(this.searchType, SearchPlanPresenter.PlanType.WALK)
            }
            else -> {
                searchBus(this.searchType, SearchPlanPresenter.PlanType.BUS)
            }
        }

    }

    /**
     * Pull-to-refresh reruns the same search with the same arguments.
     */
    override fun onRefresh() {
        requestData()
    }

    override fun onBusRouteSearched(result: BusRouteResult) {
        // The spinner is cleared first so it also stops when the result turns out empty.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
        result ?: return
        // On no paths, the previous list stays on screen and only a toast is shown.
        if (result.paths.isNullOrEmpty()) {
            showLongToast("没有公交换乘方案,推荐查看步行方案")
            return
        }
        // Sorts in place by ascending duration, e.g. durations 1800 and 900 become 900 then 1800,
        // so click positions match the order that gets cached.
        if (result.paths.size > 1) {
            result.paths.sortBy { it.duration }
        }

        // The presenter receives the sorted list before it is displayed.
        presenter.onReplaceLine(result.paths)
        delegationAdapter.setDataItems(result.paths)
    }

    /**
     * Stops the spinner and shows the failure message; the current items are left unchanged.
     */
    override fun onFail(presenter: Any?, msg: String?) {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
        showLongToast(msg)
    }

    /**
     * Left empty because the spinner is driven by searchBus and the result callbacks.
     */
    override fun onRequestBegin(presenter: Any?) {
    }

    override fun onRequestFinish(presenter: Any?) {
    }

    override fun onWalkRouteSearched(result: WalkRouteResult) {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
        result ?: return
        if (result.paths.isNullOrEmpty()) {
            return
        }
        if (result.paths.size > 1) {
            result.paths.sortBy { it.duration }
        }

        // Each walk path becomes one row with its distance, its duration and a "start - end"
        // label, where a null endpoint name shows as blank.
        val walkPaths = result.paths?.map {
            WalkPlanData(it.distance, it.duration, "${start?.name ?: ""} - ${end?.name ?: ""}")
        } ?: return

        // Replaced on every result and bound to that result, so tapping any walk row opens the map
        // for the first path.
        walkPlanDelegate.setOnItemClick { _, _ ->
            val bundle = Bundle()
            bundle.putString("walkLatLng", BaseModelApplication.getGson().toJson(walkLatLng(result)))
            val context = requireContext()
            if (!BtnClickUtils.isFastDoubleClick()) {
                openFragment(context, DetailsMapFragment::class.java.name, "线路详情", bundle)
            }
        }
        delegationAdapter.setDataItems(walkPaths.toMutableList())
    }

    /**
     * Builds the route line from the query origin, then every polyline point of each step of the
     * first path in order, then the destination; two steps with 3 and 2 points give 7 points.
     */
    private fun walkLatLng(walkResult: WalkRouteResult): List<LatLng> {

        val list = ArrayList<LatLng>()
        list.add(walkResult.walkQuery.fromAndTo.from.getLatLng())
        walkResult.paths.first().steps.forEach { step ->
            list.addAll(step.polyline.map { it.getLatLng() })
        }
        list.add(walkResult.walkQuery.fromAndTo.to.getLatLng())

        return list
    }
    /**
     * Riding results are not handled by this screen.
     */
    override fun onRideRouteSearched(result: RideRouteResult) {
    }
}
