/*
 * ViewPager2 adapter that serves the given BaseFragment instances as its pages, position for
 * position, from a private copy of the list.
 */
package com.vellarex.ibd.base.model.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.vellarex.ibd.base.model.base.BaseFragment

class TabFragmentStateAdapter(activity: FragmentActivity,fragmentList: List<BaseFragment>,val fragmentTitle: List<String>? = null) : FragmentStateAdapter(activity){

    /**
     * Copied into a new list, so later changes to the caller's list do not change the item count
     * or positions.
     */
    private val fragments = arrayListOf<BaseFragment>().apply {
        addAll(fragmentList)
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the stored instance on every call rather than creating a new one, so a page is
        // always the object the caller passed in.
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }


}
