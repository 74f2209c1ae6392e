/*
 * Shows nearby points of interest for one search term in a RecyclerView built in code. Tapping one
 * opens a route plan to it. The presenter is created in onCreate, bound and asked to search in
 * initChildView, and unbound in onDestroyView. Its results arrive through onPoiSearched and
 * replace the adapter's items.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.hot.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.bean.PoiInfo
import com.vellarex.ibd.base.model.cache.UserLocationCache
import com.vellarex.ibd.base.model.poi.PoiSearchPresenter
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.smart.model.custom.bus.modular.hot.adapter.PoiHostSpotSearchAdapter
import com.vellarex.ibd.smart.model.custom.bus.modular.real.transfer.PlanManagerFragment
import com.google.gson.Gson
import com.kevin.delegationadapter.DelegationAdapter

class PoiHotSpotSearchFragment :BaseFragment(), PoiSearchPresenter.PoiSearchCallback{

    companion object{
        @JvmStatic
        fun newInstance(type:String): PoiHotSpotSearchFragment {
            return PoiHotSpotSearchFragment().apply {
                arguments = Bundle().apply { putString("arg1", type) }
            }
        }
    }

    private lateinit var poiSearchPresenter: PoiSearchPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        poiSearchPresenter = PoiSearchPresenter()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with bindView in initChildView and detaches this fragment from the presenter when
        // its view is destroyed.
        poiSearchPresenter.unBindView()
    }

    private lateinit var recyclerView: RecyclerView
    override fun initRootView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        recyclerView= RecyclerView(requireContext())
        return recyclerView
    }

    /**
     * Created lazily once per fragment instance, so the same adapter is reused if initChildView
     * runs again.
     */
    private val delegationAdapter: DelegationAdapter by lazy {
        DelegationAdapter()
    }

    override fun initChildView() {
        super.initChildView()

        val poiHostSpotSearchAdapter = PoiHostSpotSearchAdapter()

        poiHostSpotSearchAdapter.setOnItemClick(object :PoiHostSpotSearchAdapter.ItemClickPoi{
            override fun onItemClick(poiInfo: PoiInfo) {
                openLine(poiInfo)
            }
        })

        recyclerView.layoutManager= LinearLayoutManager(requireContext())
        val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        recyclerView.addItemDecoration(dividerItemDecoration)

        delegationAdapter.addDelegate(poiHostSpotSearchAdapter)
        recyclerView.adapter = delegationAdapter

        // Falls back to an empty string when there are no arguments or no "arg1" entry, so the
        // search never gets null.
        val name=arguments?.getString("arg1", "")?:""

        // Binding comes before the search call so the presenter already has this fragment as its
        // callback when results return.
        poiSearchPresenter.bindView(this)
        poiSearchPresenter.nearbySearchPoi(name)
    }

    private fun openLine(poiInfo: PoiInfo){
        val args = Bundle()

        val locationPoiInfo = UserLocationCache.getLocationPoiInfo()

        // The start point takes its coordinates from the cached user location and uses a fixed
        // label for both text fields. The end point keeps the tapped name and leaves the second
        // field empty.
        args.putString("start", Gson().toJson(PoiInfo("我的位置","我的位置",locationPoiInfo.lat, locationPoiInfo.lng)))
        args.putString("end", Gson().toJson(PoiInfo(poiInfo.name,"", poiInfo.lat, poiInfo.lng)))
        val context = requireContext()
        if (BtnClickUtils.isFastDoubleClick()) {
            return
        }
        openFragment(context, PlanManagerFragment::class.java.name, "线路详情", args)
    }

    override fun onPoiSearched(result: List<PoiInfo>, queryString: String) {
        // Replaces the list with a mutable copy of the result, and queryString is not used. The
        // fail, begin and finish callbacks do nothing, so a failed search leaves the list as it
        // was.
        delegationAdapter.setDataItems(result.toMutableList())
    }

    override fun onFail(presenter: Any?, msg: String?) {
    }

    override fun onRequestBegin(presenter: Any?) {
    }

    override fun onRequestFinish(presenter: Any?) {
    }
}
