/*
 * Hosts a two-tab pager that shows the same hot-spot search term as a list and as a map. Both
 * pages receive the "arg1" value from this fragment's arguments. The tabs take their titles from
 * the adapter by position.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.hot.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.modular.hot.adapter.SearchPoiPageAdapter
import com.google.android.material.tabs.TabLayoutMediator

class PoiHotSpotSearchHome:BaseFragment() {
    override fun initRootView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.custom_fragment_poi_search_home, container, false)
    }


    override fun initChildView() {
        super.initChildView()

        // The order of the addFragment calls fixes the tab order: the list page is position 0 and
        // the map page is position 1.
        val adapter = SearchPoiPageAdapter(requireActivity())

        adapter.addFragment(PoiHotSpotSearchFragment.newInstance(arguments?.getString("arg1", "")?:""),"列表")
        adapter.addFragment(PoiMapFragment.newInstance(arguments?.getString("arg1", "")?:""), "地图模式")

        requireView().findViewById<ViewPager2>(R.id.viewPager).apply {
            this.adapter = adapter
            // Keeps one page on each side created, so with two pages both stay in place while the
            // user switches tabs.
            offscreenPageLimit = 1
        }

        //关联tab和viewpager2
        TabLayoutMediator(requireView().findViewById(R.id.tabLayout), requireView().findViewById(R.id.viewPager)) { tab, position -> tab.text = adapter.fragmentTitleList[position] }.attach()

    }
}
