/*
 * Serves a fixed set of pages to a ViewPager2. Pages and titles sit in two parallel lists filled
 * by addFragment. createFragment returns the stored instance for a position, and getItemCount
 * returns the list size.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.hot.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 热点搜索页（列表/地图模式）的ViewPager2适配器
 */
class SearchPoiPageAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    /**
     * These instances are returned as they are, not created anew per position.
     */
    private val fragmentList = arrayListOf<Fragment>()

    /**
     * Tab titles, indexed like the pages: the title added with a page is the title of its tab.
     */
    val fragmentTitleList = arrayListOf<String>()

    /**
     * Pages must all be added before the adapter is set on the ViewPager2.
     */
    fun addFragment(fragment: Fragment, title: String) {
        fragmentList.add(fragment)
        fragmentTitleList.add(title)
    }

    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getItemCount(): Int {
        return fragmentList.size
    }
}
