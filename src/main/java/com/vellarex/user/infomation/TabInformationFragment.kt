/*
 * Builds a tabbed pager of InformationListFragment pages from a tabString argument. initChildView
 * splits that string into name:code pairs and creates one untitled list fragment for each pair. It
 * then attaches a TabFragmentAdapter to the pager, sets up the tab strip and hands the fragment
 * list to the adapter last.
 */
package com.vellarex.user.infomation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentPagerAdapter
import com.vellarex.ibd.base.model.adapter.TabFragmentAdapter
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.user.R
import kotlinx.android.synthetic.main.fragment_zq_information.*

class TabInformationFragment : BaseFragment() {

    override fun getTabName(): String = "资讯页面"

    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater!!.inflate(R.layout.fragment_zq_information, container, false)

    private lateinit var adapter: TabFragmentAdapter

    override fun initChildView() {
        // tabString has to be non-null and hold comma-separated name:code entries, each with a
        // colon; "News:01,Sports:02" gives two pages named News and Sports with codes 01 and 02.
        val tabStr = arguments!!.getString("tabString")

        val fragmentList = arrayListOf<BaseFragment>()
        val splitAry = tabStr!!.split(",")
        splitAry.forEach {
            val itemSplitAry = it.split(":")
            fragmentList.add(
                InformationListFragment.newInstance(
                    itemSplitAry[0],
                    itemSplitAry[1],
                    false
                )
            )
        }
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed.
        adapter = TabFragmentAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        vp_information.adapter = adapter
        // A single entry needs no tab strip, so it is hidden.
        if (splitAry.size <= 1) {
            trip_top_menu_tab.visibility = View.GONE
        }else {
            trip_top_menu_tab.visibility = View.VISIBLE
            // Each tab's text comes from getTabName, which reads the name that newInstance stored.
            fragmentList.forEach {
                trip_top_menu_tab.addTab(
                    trip_top_menu_tab.newTab().setText(it.getTabName())
                )
            }
            trip_top_menu_tab.setupWithViewPager(vp_information)
        }

        adapter.setNewData(fragmentList)
    }
}
