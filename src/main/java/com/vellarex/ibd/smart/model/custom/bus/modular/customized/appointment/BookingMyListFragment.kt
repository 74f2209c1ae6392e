/*
 * Hosts two booking list pages, created with "0" and "1", in a ViewPager linked to a TabLayout. A
 * listener restyles tab titles so the selected one is bold at 16dip and the others are normal at
 * 14dip. onViewCreated relies on its order: the listener is registered first, then the pager is
 * linked, tabs and pages are added, and titles are set. Finally two selections are forced so that
 * both titles receive a span.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.appointment

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentPagerAdapter
import com.vellarex.ibd.base.model.adapter.TabFragmentAdapter
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.tabs.TabLayout
import kotlinx.android.synthetic.main.custom_fragment_booking_list.*

class BookingMyListFragment : BaseFragment(), BaseCallback {

    override fun onRequestBegin(presenter: Any?) {
    }

    override fun onRequestFinish(presenter: Any?) {

    }

    override fun onFail(presenter: Any?, msg: String?) {
    }

    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater!!.inflate(R.layout.custom_fragment_booking_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list order decides which page sits at tab position 0 and which at position 1.
        val list :MutableList<BaseFragment> = mutableListOf()
        list.add(BookingMyListItemFragment("0"))
        list.add(BookingMyListItemFragment("1"))
        // With this behavior only the visible page reaches RESUMED; the other page is held at
        // STARTED.
        val tabAdapters= TabFragmentAdapter(childFragmentManager,FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        booking_ViewPager.adapter = tabAdapters
        booking_list_tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // A null tab turns this into the text "null", but the assignment below then does
                // nothing.
                val text = tab?.text.toString()
                val sp = SpannableString(text)
                // Each span covers the whole current title; a title set later with setText
                // replaces the styled text.
                sp.setSpan(StyleSpan(Typeface.NORMAL),0,text.length,Spannable.SPAN_INCLUSIVE_INCLUSIVE)//设置字体样式正常
                sp.setSpan(
                    AbsoluteSizeSpan(14, true),
                    0,
                    text.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )//设置字体大小 true表示前面的字体大小单位为dip
                tab?.text = sp
            }
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val text = tab?.text.toString()
                val sp = SpannableString(text)
                sp.setSpan(StyleSpan(Typeface.BOLD),0,text.length,Spannable.SPAN_INCLUSIVE_INCLUSIVE)//设置字体样式加粗
                sp.setSpan(
                    AbsoluteSizeSpan(16, true),
                    0,
                    text.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )//设置字体大小 true表示前面的字体大小单位为dip
                tab?.text = sp
            }

        })
        // Linking makes tab selection and page swipes drive each other, so the listener also fires
        // on swipes.
        booking_list_tab.setupWithViewPager(booking_ViewPager)
        booking_list_tab.addTab(booking_list_tab.newTab(),true)
        booking_list_tab.addTab(booking_list_tab.newTab())
        // Titles are set only after the pages are supplied, and getTabAt is null-safe if a
        // position does not exist.
        tabAdapters.setNewData(list)
        booking_list_tab.getTabAt(0)?.setText("未开始")
        booking_list_tab.getTabAt(1)?.setText("已结束")
        // Selecting tab 1 first unselects tab 0, then selecting tab 0 reverses this, so tab 0 ends
        // up bold at 16dip and tab 1 normal at 14dip; without these calls the titles set just
        // above would stay unstyled.
        booking_list_tab.getTabAt(1)?.select()
        booking_list_tab.getTabAt(0)?.select()
    }

}
