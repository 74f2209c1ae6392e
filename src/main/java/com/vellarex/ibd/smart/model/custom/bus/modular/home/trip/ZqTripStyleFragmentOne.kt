/*
 * Builds a trip home screen with a two-tab pager (nearby stations and saved items), a menu grid,
 * and a notice banner slot that can also receive an advertisement fragment. onCreate registers the
 * fragment on the default EventBus and onDestroy unregisters it. In between, the subscriber
 * methods show or hide the menu and banner slots according to the load status each event reports.
 * The menu slot starts hidden and becomes visible only when a menu event with code 1 reports
 * SUCCESS.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.home.trip

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import com.vellarex.customize.bus.http.event.MenuChannelAddEvent
import com.vellarex.customize.bus.http.event.NoticeBannerAddEvent
import com.vellarex.customize.bus.http.event.NoticeStatus
import com.vellarex.customize.bus.http.widget.menu.MenuChannelFragment
import com.vellarex.customize.bus.http.widget.menu.config.MenuChannel
import com.vellarex.customize.bus.http.widget.menu.config.MenuShowDisplay
import com.vellarex.customize.bus.http.widget.notice.NoticeBannerFragment
import com.vellarex.customize.bus.http.widget.notice.config.NoticeChannel
import com.vellarex.ibd.base.model.adapter.TabFragmentStateAdapter
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.util.LogUtil
import com.vellarex.ibd.model.common.data.ad.AdPosition
import com.vellarex.ibd.model.common.data.ad.AdRepository
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.modular.real.collect.CollectFragment
import com.vellarex.ibd.smart.model.custom.bus.modular.real.home.NearByHomeFragment
import com.google.android.material.tabs.TabLayoutMediator

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import androidx.viewpager2.widget.ViewPager2

class ZqTripStyleFragmentOne : BaseFragment() {

    /**
     * Assigned in initChildView. onNoticeLoadStatus recognises this banner by comparing event tags
     * with its toString(), so initChildView must have run before that handler reads it.
     */
    private lateinit var bannerFragment: NoticeBannerFragment
    private lateinit var menuFragment: MenuChannelFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initRootView(
        inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater!!.inflate(R.layout.custom_fragment_trip_style_one, container, false)
    }

    override fun initChildView() {
        // The order of this list fixes the tab positions: index 0 is nearby stations and index 1
        // is the saved items page.
        val fragmentLists: MutableList<BaseFragment> = mutableListOf()

        // 附近站点
        val homeFragment = NearByHomeFragment()
        fragmentLists.add(homeFragment)

        // 收藏
        val collectFragment = CollectFragment()
        fragmentLists.add(collectFragment)

        val tabTitleResList: MutableList<String> = mutableListOf()
        tabTitleResList.add("附近站点")
        tabTitleResList.add("我的收藏")
        val adapter = TabFragmentStateAdapter(this.requireActivity(), fragmentLists)

        // The limit equals the page count (2), so ViewPager2 keeps both tab pages alive once
        // created instead of dropping the one that is off screen.
        requireView().findViewById<ViewPager2>(R.id.viewPager).offscreenPageLimit = fragmentLists.size
        requireView().findViewById<ViewPager2>(R.id.viewPager).adapter = adapter

        // Tab titles are taken by position from tabTitleResList. Positions beyond 1 get no text,
        // so adding a page also needs a branch here.
        TabLayoutMediator(
            requireView().findViewById(R.id.tabLayout),
            requireView().findViewById(R.id.viewPager)
        ) { tab, position ->
            when (position) {
                0 -> {
                    tab.text = tabTitleResList[position]
                }
                1 -> {
                    tab.text = tabTitleResList[position]
                }
            }
        }.attach()

        // 菜单
        menuFragment = MenuChannelFragment.newInstance(
            MenuChannel.CODE_1, MenuShowDisplay.DYNAMIC_GRID_MAX_5, false
        )
        onAddChildFragment(R.id.rv_menu, menuFragment)
        // The menu stays hidden until onMenuLoadStatus receives code 1 with SUCCESS.
        requireView().findViewById<View>(R.id.rv_menu).visibility = View.GONE

        // 公告
        bannerFragment = NoticeBannerFragment.getNewInstance(NoticeChannel.CODE_11.channelCode)
        onAddChildFragment(R.id.vp_information, bannerFragment)
        // A FragmentResult places the ad fragment into vp_information, the same container that
        // holds bannerFragment. A ResIdResult does nothing.
        AdRepository.loadAd(requireContext(), AdPosition.HOME_PAGE_BANNER.value, { result ->
            when (result) {
                is AdRepository.AdResult.FragmentResult ->
                    onAddChildFragment(R.id.vp_information, result.fragment)
                is AdRepository.AdResult.ResIdResult -> {}
            }
        })

    }

    /**
     * Every FAILED notice event is logged with its tag, but vp_information changes only when the
     * tag matches bannerFragment. For that banner, FAILED hides the slot and any other status
     * shows it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNoticeLoadStatus(event: NoticeBannerAddEvent) {
        if (event.loadStatus == NoticeStatus.FAILED) {
            LogUtil.i("${event.noticeTag} 加载失败")
            if (event.noticeTag == bannerFragment.toString()) {
                // 交通动态
                requireView().findViewById<View>(R.id.vp_information).visibility = View.GONE
            }
        } else {
            if (event.noticeTag == bannerFragment.toString()) {
                // 交通动态
                requireView().findViewById<View>(R.id.vp_information).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Only events with code 1 change rv_menu. SUCCESS shows it and any other status hides it,
     * while events with other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMenuLoadStatus(event: MenuChannelAddEvent) {
        if (event.code == 1) {
            if (event.loadStatus == NoticeStatus.SUCCESS) {
                Log.d("hutao3", "onMenuLoadStatus: SUCCESS")
                requireView().findViewById<View>(R.id.rv_menu).visibility = View.VISIBLE
            } else {
                requireView().findViewById<View>(R.id.rv_menu).visibility = View.GONE
            }
        }
    }
}
