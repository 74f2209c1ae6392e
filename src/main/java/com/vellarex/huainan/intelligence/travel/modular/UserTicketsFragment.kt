/*
 * Builds a tab strip over a view pager whose pages are the fragments listed in initChildView, one
 * ticket list for now. The tab titles come from each page's getTabName, and the strip is linked to
 * the pager last.
 */
package com.vellarex.huainan.intelligence.travel.modular

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentPagerAdapter
import com.vellarex.huainan.intelligence.travel.R
import com.vellarex.ibd.base.model.adapter.TabFragmentAdapter
import com.vellarex.ibd.base.model.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_user_tickets.*

class UserTicketsFragment : BaseFragment() {
    // Assigned in initChildView and null before that call.
    private var adapter: TabFragmentAdapter? = null
    // Inflates the layout that holds order_home_viewPager and order_home_top_menu_tab; a null
    // inflater throws at the non-null assertion.
    override fun initRootView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater!!.inflate(R.layout.fragment_user_tickets, container, false)
    }

    override fun initChildView() {
        val fragmentList = ArrayList<BaseFragment>()

        fragmentList.add(
            com.vellarex.ibd.smart.model.custom.bus.modular.order.ticket.style1.UserTicketsFragment.getInstance(
                "专线车票"
            )
        )
        // With this behaviour only the visible page reaches the resumed state, and the other pages
        // stop at started.
        adapter = TabFragmentAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        order_home_viewPager.adapter = adapter
        // Keeps every page alive off screen, so with the single page here the limit is 1.
        order_home_viewPager.offscreenPageLimit = fragmentList.size
        // The adapter gets its pages after it is attached to the pager.
        adapter!!.setNewData(fragmentList)
        // Adds one tab per page in list order, titled by that page's tab name.
        for (baseFragment in fragmentList) {
            order_home_top_menu_tab.addTab(order_home_top_menu_tab.newTab().setText(baseFragment.getTabName()))
        }
        order_home_top_menu_tab.setupWithViewPager(order_home_viewPager)
    }

}
