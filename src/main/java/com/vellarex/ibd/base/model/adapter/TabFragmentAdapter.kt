package com.vellarex.ibd.base.model.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.vellarex.ibd.base.model.base.BaseFragment

/**
 * ViewPager 的页面适配器，页面标题取各 Fragment 的 tabName。
 */
class TabFragmentAdapter(fm: FragmentManager, behavior: Int) : FragmentPagerAdapter(fm, behavior) {

    private val fragments = arrayListOf<BaseFragment>()

    fun setNewData(list: List<BaseFragment>) {
        fragments.clear()
        fragments.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence = fragments[position].tabName
}
