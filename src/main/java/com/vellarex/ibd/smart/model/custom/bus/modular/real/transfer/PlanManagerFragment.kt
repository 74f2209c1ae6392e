/*
 * Plans a transit trip between two places passed as JSON in the "start" and "end" arguments.
 * initChildView parses both places, shows their names, stores the pair in transfer history and
 * starts a bus search through the presenter. Results come back asynchronously: onBusRouteSearched
 * calls initViewPager, which builds the tabbed pages of BusPlanFragment. A "walking" tab is
 * prepended only when no bus path was found. Search failures reach the user as a long toast
 * through onFail.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.real.transfer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.WalkRouteResult
import com.vellarex.customize.bus.http.presenter.custom.SearchPlanPresenter
import com.vellarex.ibd.base.model.adapter.TabFragmentAdapter
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.base.BaseMvpFragment
import com.vellarex.ibd.base.model.bean.PoiInfo
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.app.CustomBusApplication
import com.vellarex.ibd.smart.model.custom.bus.dao.TransferDao
import com.vellarex.ibd.smart.model.custom.bus.event.TransferInfo
import com.vellarex.ibd.smart.model.custom.bus.event.getLatLngPoint
import com.google.android.material.tabs.TabLayout

class PlanManagerFragment :
    BaseMvpFragment<SearchPlanPresenter.SearchPlanCallback, SearchPlanPresenter>(),
    SearchPlanPresenter.SearchPlanCallback {
    override fun getTabName(): String {
        return "查询计划"
    }

    /**
     * Both stay null until initChildView runs; a missing argument becomes "", which Gson parses to
     * null, so the search is skipped and no tabs are ever built.
     */
    private var start:PoiInfo? = null
    private var end :PoiInfo? = null

    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView: View =
            inflater!!.inflate(R.layout.custom_fragment_plan_search, container, false)
        return rootView
    }

    override fun initChildView() {
        super.initChildView()
        start = CustomBusApplication.getGson()
            .fromJson(arguments?.getString("start", "") ?: "", PoiInfo::class.java)
        end = CustomBusApplication.getGson()
            .fromJson(arguments?.getString("end", "") ?: "", PoiInfo::class.java)
        if (start != null && end != null){
            requireView().findViewById<TextView>(R.id.tv_plan_start_location).text = start!!.name
            requireView().findViewById<TextView>(R.id.tv_plan_end_location).text = end!!.name

            // History is saved before the search starts, so the pair is recorded even if the
            // search later fails.
            TransferDao.saveTransferHistory(TransferInfo(start!!,end!!))

            val startLatLng:LatLonPoint = start!!.getLatLngPoint()
            val endLatLng:LatLonPoint = end!!.getLatLngPoint()

            // The search is asynchronous; its result arrives through the SearchPlanCallback
            // methods this fragment implements.
            presenter.search(
                startLatLng,
                endLatLng,
                SearchPlanPresenter.PlanType.BUS,
                0,
                requireContext()
            )
        }
    }

    /**
     * Builds the pages in a fixed order: with isWalk true there are four tabs (walking, fastest,
     * less walking, fewer transfers), and with it false there are three. Each page receives this
     * fragment's arguments together with its own int code.
     */
    private fun initViewPager(isWalk:Boolean) {
        val tabFragmentList: MutableList<BaseFragment> = ArrayList()
        if (isWalk){
            tabFragmentList.add(
                BusPlanFragment.getInstance(
                    arguments!!, 1,
                    "步行", 1
                )
            )
        }
        tabFragmentList.add(
            BusPlanFragment.getInstance(
                arguments!!, 0,
                "最快捷"
            )
        )
        tabFragmentList.add(
            BusPlanFragment.getInstance(
                arguments!!, 3,
                "少步行"
            )
        )
        tabFragmentList.add(
            BusPlanFragment.getInstance(
                arguments!!, 2,
                "少换乘"
            )
        )
        val viewPagerAdapter = TabFragmentAdapter(childFragmentManager, 1)
        viewPagerAdapter.setNewData(tabFragmentList)
        requireView().findViewById<ViewPager>(R.id.container_viewPager).adapter = viewPagerAdapter
        // Setting the limit to the page count keeps every plan page alive, so switching tabs never
        // recreates a page or repeats its work.
        requireView().findViewById<ViewPager>(R.id.container_viewPager).offscreenPageLimit =
            tabFragmentList.size
        for (fragment in tabFragmentList) {
            requireView().findViewById<TabLayout>(R.id.trip_top_menu_tab).addTab(
                requireView().findViewById<TabLayout>(R.id.trip_top_menu_tab).newTab()
                    .setText(fragment.tabName)
            )
        }
        // Links the tab strip to the pager so that tapping a tab and swiping the pager stay in
        // step.
        requireView().findViewById<TabLayout>(R.id.trip_top_menu_tab)
            .setupWithViewPager(requireView().findViewById<ViewPager>(R.id.container_viewPager))
    }

    /**
     * The presenter is initialised with the application context, so it holds no reference to this
     * fragment's context.
     */
    override fun initPresenter(): SearchPlanPresenter {
        return SearchPlanPresenter().also { searchPlan ->
            searchPlan.initSearchPlanPresenter(CustomBusApplication.getContext())
        }
    }

    override fun onWalkRouteSearched(walkRouteResult: WalkRouteResult) {
    }

    /**
     * A null or empty paths list means there is no bus option, so the pager is built with the
     * extra walking tab first.
     */
    override fun onBusRouteSearched(busRouteResult: BusRouteResult) {
        busRouteResult?.let { busRouteResult0->
            if (busRouteResult0.paths == null || busRouteResult0.paths.isEmpty()){
                initViewPager(true)
            }else{
                initViewPager(false)
            }
        }
    }

    override fun onRideRouteSearched(rideRouteResult: RideRouteResult) {
    }

    /**
     * The presenter's message is shown to the user unchanged.
     */
    override fun onFail(presenter: Any?, msg: String?) {
        showLongToast(msg)
    }

    override fun onRequestBegin(presenter: Any?) {

    }

    override fun onRequestFinish(presenter: Any?) {

    }
}
