/*
 * Hosts two OrderListFragment pages in a ViewPager under a TabLayout whose tabs use a custom text
 * view. initChildView builds the pages, links the tabs to the pager, fills each tab's text from
 * its page's tabName, and styles the first tab as selected. After that, onTabSelected and
 * onTabUnselected switch the tab text between bold primary color and normal gray. The fragment
 * registers itself as the tab listener, so the text style follows the selected page.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.order.home

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.vellarex.ibd.base.model.adapter.TabFragmentAdapter
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.tabs.TabLayout

class OrderHomeFragment : BaseFragment(), TabLayout.OnTabSelectedListener {


    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater!!.inflate(R.layout.charterted_fragment_order_home, container, false)
    }

    override fun initChildView() {
        val viewPage = requireView().findViewById<ViewPager>(R.id.order_home_viewPager)

        val list = ArrayList<BaseFragment>().apply {
            add(OrderListFragment.getInstance(0))
            add(OrderListFragment.getInstance(1))
        }

        val adapter = TabFragmentAdapter(childFragmentManager, 1)
        viewPage.adapter = adapter

        adapter.setNewData(list)

        val tabLayout = requireView().findViewById<TabLayout>(R.id.order_home_top_menu_tab)

        // setupWithViewPager rebuilds the tabs from the adapter, so custom views are set only
        // after this call.
        tabLayout.setupWithViewPager(viewPage)

        tabLayout.addOnTabSelectedListener(this)
        // There is one tab per page in the list, so getTabAt(it) is non-null for each index.
        list.indices.forEach {
            tabLayout.getTabAt(it)!!.setCustomView(R.layout.custom_tab_textview)
            val customView = tabLayout.getTabAt(it)!!.customView!!
            customView.findViewById<TextView>(R.id.tab_sub).text = list[it].tabName
        }

        //设置第一个状态为选中状态
        val customView = tabLayout.getTabAt(0)!!.customView!!
        customView.findViewById<TextView>(R.id.tab_sub)?.let {
            it.isSelected = true
        }


        // The listener was added after the first tab was already selected, so onTabSelected never
        // ran for it. The same bold primary styling is applied here by hand.
        tabLayout.getTabAt(0)!!.customView!!.findViewById<TextView>(R.id.tab_sub).typeface =
            Typeface.defaultFromStyle(Typeface.BOLD)
        tabLayout.getTabAt(0)!!.customView!!.findViewById<TextView>(R.id.tab_sub)
            .setTextColor(resources.getColor(R.color.colorPrimary))

    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // The !! calls throw if the tab or its custom view is missing. The catch then prints the
        // error and leaves the text as it was.
        try {
            val tv = tab!!.customView!!.findViewById<TextView>(R.id.tab_sub)
            tv.isSelected = true
            tv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            tv.setTextColor(resources.getColor(R.color.colorPrimary))
            tv.invalidate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        try {
            val tv = tab!!.customView!!.findViewById<TextView>(R.id.tab_sub)
            tv.isSelected = false
            tv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            // Mirrors onTabSelected with normal weight and textGray.
            tv.setTextColor(resources.getColor(R.color.textGray))
            tv.invalidate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A reselected tab already carries the selected style, so nothing changes.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {}

}
