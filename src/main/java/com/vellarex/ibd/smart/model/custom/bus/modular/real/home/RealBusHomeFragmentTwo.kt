/*
 * Builds a real-time bus home screen with two swipeable tabs (nearby stations and favourites), a
 * notice banner and an optional ad slot, and switches between an embedded layout and a full-screen
 * layout with a search bar. The fragment listens on the default EventBus from onCreate to
 * onDestroy. It uses this for banner load results, which show or hide the banner container, and
 * for refresh status events. initChildView reads the arguments set by getInstances; when they are
 * missing, the search bar stays hidden. initListener wires the back, map and search buttons to
 * open or close screens.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.real.home

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2

import com.vellarex.customize.bus.http.event.NoticeBannerAddEvent
import com.vellarex.customize.bus.http.event.NoticeStatus
import com.vellarex.customize.bus.http.widget.notice.NoticeBannerFragment
import com.vellarex.customize.bus.http.widget.notice.config.NoticeChannel
import com.vellarex.ibd.base.model.adapter.TabFragmentAdapter
import com.vellarex.ibd.base.model.adapter.TabFragmentStateAdapter
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.LogUtil
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.model.common.data.ad.AdPosition
import com.vellarex.ibd.model.common.data.ad.AdRepository
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.event.RefreshNearByDate
import com.vellarex.ibd.smart.model.custom.bus.event.RefreshStatusEvent
import com.vellarex.ibd.smart.model.custom.bus.modular.real.collect.CollectFragment
import com.vellarex.ibd.smart.model.custom.bus.modular.real.search.SearchFragment
import com.vellarex.ibd.smart.model.custom.bus.modular.real.station.StationFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RealBusHomeFragmentTwo : BaseFragment(), SwipeRefreshLayout.OnRefreshListener,AndroidExtensions by AndroidExtensionsImpl() {
    /**
     * Assigned in initChildView; its toString() is the tag that onNoticeLoadStatus compares with
     * each incoming banner event.
     */
    private lateinit var bannerFragment: NoticeBannerFragment
    private var tabFragmentAdapter: TabFragmentAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration spans the whole fragment lifetime, including periods with no view, so
        // subscribers must cope with a null view.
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
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater!!.inflate(R.layout.custom_fragment_trip_style_two, container, false)
    }

    override fun initChildView() {
        val fragments = ArrayList<BaseFragment>()
        fragments.add(NearByHomeFragment())
        fragments.add(CollectFragment())

        val titles = ArrayList<String>()
        titles.add("附近站点")
        titles.add("我的收藏")
        val viewPager2: ViewPager2 = findViewByIdCached(this, R.id.viewPager, ViewPager2::class.java)
        val adapter = TabFragmentStateAdapter(requireActivity(), fragments)
        // With the limit equal to the page count (2), both pages stay created, so switching tabs
        // does not rebuild them.
        viewPager2.offscreenPageLimit = fragments.size
        viewPager2.adapter = adapter
        val tabLayout: TabLayout = findViewByIdCached(this, R.id.tabLayout, TabLayout::class.java)
        // Positions 0 and 1 take their text from titles; any further page would get a tab with no
        // text.
        val tabLayoutMediator =
            TabLayoutMediator(tabLayout, viewPager2, TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                when (position) {
                    0 -> {
                        tab.text = titles[position]
                    }
                    1 -> {
                        tab.text = titles[position]
                    }
                }
            })
        // attach() reads the adapter already set on viewPager2, so it must run after
        // viewPager2.adapter is assigned.
        tabLayoutMediator.attach()

        //添加fragment
        bannerFragment = NoticeBannerFragment.getNewInstance(NoticeChannel.CODE_13.channelCode)
        // The banner lives in vp_information, whose visibility is later driven by
        // onNoticeLoadStatus.
        onAddChildFragment(R.id.vp_information,bannerFragment)
        // A missing bundle or key falls back to "0", which takes the else branch and hides
        // top_menu. For example, getInstances("1", true) hides the toolbar, resizes the container,
        // shows top_menu and hides iv_back.
        val showSearchValue = arguments?.getString("showSearch") ?: "0"
        if("1".equals(showSearchValue)) {
            // 隐藏顶部工具栏
            activity?.findViewById<Toolbar>(R.id.toolbar)?.let {
                it.visibility = View.GONE
            }

            // 重置父布局的占屏高度
            val container = activity?.findViewById<FrameLayout>(R.id.container)
            // 获取当前屏幕的宽高
            val dm = DisplayMetrics()
            activity?.window?.windowManager?.defaultDisplay?.getMetrics(dm)

            container?.run {
                // Replaces the container's layout params with the full display size in pixels, as
                // measured into dm just above.
                layoutParams = CoordinatorLayout.LayoutParams(dm.widthPixels, dm.heightPixels)
            }
            // 显示顶部搜索栏
            findViewByIdCached(this, R.id.top_menu, LinearLayout::class.java).visibility = View.VISIBLE

            // The back icon flag is only consulted in search mode; otherwise the whole top_menu is
            // hidden.
            if(arguments?.getBoolean("isHideBackIcon",false) == true) {
                findViewByIdCached(this, R.id.iv_back, ImageView::class.java).visibility = View.GONE
            } else {
                findViewByIdCached(this, R.id.iv_back, ImageView::class.java).visibility = View.VISIBLE
            }
        } else {
            findViewByIdCached(this, R.id.top_menu, LinearLayout::class.java).visibility = View.GONE
        }
        // 加载广告
        AdRepository.loadAd(requireContext(),AdPosition.RTB_HOME.value,{
            // Only a fragment result is embedded, as a child in ad_information.
            when (it) {
                is AdRepository.AdResult.FragmentResult-> {
                    onAddChildFragment(R.id.ad_information, it.fragment)
                }
                is AdRepository.AdResult.ResIdResult -> {

                }
            }
        })
    }

    override fun initListener() {
        findViewByIdCached(this, R.id.iv_back, ImageView::class.java).setOnClickListener {
            finishThis()
        }

        findViewByIdCached(this, R.id.map_icon, AppCompatImageView::class.java).setOnClickListener {
            val context = requireContext()
            val bundle  = Bundle()
            // The bundle is built before the check, but a fast repeat tap returns without opening
            // anything.
            if (BtnClickUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            // Opens StationFragment titled "地图模式" with an empty bundle.
            context.openFragment(StationFragment::class.java.name,"地图模式",bundle)
        }

        findViewByIdCached(this, R.id.fragment_home_search_text, MaterialButton::class.java).setOnClickListener {
            val bundle  = Bundle()
            // SearchFragment receives showTitle=false and an empty title string.
            bundle.putBoolean("showTitle",false)
            val context = requireContext()
            if (BtnClickUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            context.openFragment(SearchFragment::class.java.name,"",bundle)
        }
    }

    override fun onRefresh() {
        // Carries 1 and this class's simple name; onRefreshStatusChangeEvent matches its events
        // against the same simple name.
        EventBus.getDefault().post(RefreshNearByDate(1,RealBusHomeFragmentTwo::class.java.simpleName))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshStatusChangeEvent(event: RefreshStatusEvent) {
        if (event.tag == RealBusHomeFragmentTwo::class.java.simpleName) {
        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNoticeLoadStatus(event: NoticeBannerAddEvent) {
        if (!::bannerFragment.isInitialized || view == null) {
            return
        }
        // FAILED hides the banner container, and every other status shows it.
        if (event.loadStatus == NoticeStatus.FAILED) {
            LogUtil.i(event.noticeTag + " 加载失败")
            // Several banner fragments may post this event, so only the one whose tag matches this
            // fragment's banner toggles its container; events arriving before initChildView
            // assigned bannerFragment, or while there is no view, are ignored.
            if(event.noticeTag == bannerFragment.toString()) {
                findViewByIdCached(this, R.id.vp_information, FrameLayout::class.java).visibility = View.GONE
            }
        } else {
            if(event.noticeTag == bannerFragment.toString()) {
                findViewByIdCached(this, R.id.vp_information, FrameLayout::class.java).visibility = View.VISIBLE
            }
        }
    }
    companion object {
        /**
         * showSearch is "1" for search mode and any other value for the embedded layout.
         * isHideBackIcon only matters when showSearch is "1".
         */
        fun getInstances(showSearch:String,isHideBackIcon:Boolean): RealBusHomeFragmentTwo {
            val arg = Bundle()
            arg.putString("showSearch", showSearch) //0或1
            arg.putBoolean("isHideBackIcon",isHideBackIcon)
            return RealBusHomeFragmentTwo().apply {
                arguments = arg
            }
        }
    }

}
