/*
 * Builds a home trip page with two swipeable tab pages, a menu child and a notice banner child,
 * and shows or hides the menu and banner containers as their load results arrive on the default
 * EventBus. The instance registers with the bus in onCreate and unregisters in onDestroy, so both
 * subscriber methods run on the main thread only between those calls. initRootView inflates the
 * layout, then initChildView wires the pager, the tabs and both child fragments. The subscribers
 * compare each event's tag with those children's toString() values, so they rely on initChildView
 * having assigned them first.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.home.trip

import android.os.Bundle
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
import com.vellarex.ibd.base.model.adapter.TabFragmentAdapter
import com.vellarex.ibd.base.model.adapter.TabFragmentStateAdapter
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.util.LogUtil
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.modular.real.collect.CollectFragment
import com.vellarex.ibd.smart.model.custom.bus.modular.real.home.NearByHomeFragment
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.android.synthetic.main.custom_fragment_trip_style_one.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class JygTripStyleFragment : BaseFragment() {

    private var tabFragmentAdapter: TabFragmentAdapter? = null

    /**
     * Set in initChildView. Its toString() is the tag that onNoticeLoadStatus matches banner
     * events against.
     */
    private lateinit var bannerFragment: NoticeBannerFragment

    /**
     * Set in initChildView. Its toString() identifies this page's own menu in onMenuLoadStatus.
     */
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
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false so the caller attaches the view. The inflater is
        // asserted non-null, so a null one throws here.
        val rootView =
            inflater!!.inflate(R.layout.custom_fragment_trip_style_one, container, false)
        return rootView
    }

    override fun initChildView() {
        // Page order must match tabNames: index 0 is the nearby page and index 1 is the collection
        // page.
        val fragments = ArrayList<BaseFragment>()
        fragments.add(NearByHomeFragment())
        fragments.add(CollectFragment())
        val tabNames = ArrayList<String>()
        tabNames.add("附近站点")
        tabNames.add("我的收藏")
        val adapter = TabFragmentStateAdapter(requireActivity(), fragments)
        // The limit equals the page count (2), so both pages stay created while the other one is
        // shown.
        viewPager.offscreenPageLimit = fragments.size
        viewPager.adapter = adapter
        // For position 1 the strategy sets the second name. Any position outside 0 and 1 would get
        // no text.
        val tabLayoutMediator = TabLayoutMediator(tabLayout, viewPager,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                when (position) {
                    0 -> tab.text = tabNames[position]
                    1 -> tab.text = tabNames[position]
                }
            })
        // attach() must come after the adapter is set, because the mediator builds its tabs from
        // the pager's adapter.
        tabLayoutMediator.attach()

        menuFragment =
            MenuChannelFragment.newInstance(
                MenuChannel.CODE_1, MenuShowDisplay.DYNAMIC_GRID_MAX_10, false
            )
        // The menu goes into the rv_menu container, whose visibility onMenuLoadStatus toggles.
        onAddChildFragment(R.id.rv_menu, menuFragment)
        // The banner goes into vp_information, whose visibility follows onNoticeLoadStatus.
        bannerFragment = NoticeBannerFragment.getNewInstance(
            NoticeChannel.CODE_11.channelCode
        )
        onAddChildFragment(R.id.vp_information, bannerFragment)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNoticeLoadStatus(event: NoticeBannerAddEvent) {
        // Failures are logged for every banner, but only this page's banner hides the container.
        // Any other status for it, not just SUCCESS, shows the container.
        if (event.loadStatus == NoticeStatus.FAILED) {
            LogUtil.i("${event.noticeTag} 加载失败")
            if (event.noticeTag == bannerFragment.toString()) {
                vp_information.visibility = View.GONE
            }
        } else {
            if (event.noticeTag == bannerFragment.toString()
            ) {
                vp_information.visibility = View.VISIBLE
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMenuLoadStatus(event: MenuChannelAddEvent) {
        // Only this page's own menu, matched on its toString() as the banner is, so other menus'
        // results never show or hide this container. Any status other than SUCCESS hides it.
        if (event.channelTag != menuFragment.toString()) {
            return
        }
        if (event.loadStatus == NoticeStatus.SUCCESS) {
            rv_menu.visibility = View.VISIBLE
        } else {
            rv_menu.visibility = View.GONE
        }
    }
}
