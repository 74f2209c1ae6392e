/*
 * Shows a tab bar and pager of page cards fetched through PageListPresenter, plus an ad or
 * notice-banner slot and an optional search entry. onCreate binds the presenter and registers with
 * EventBus; initChildView links the tabs to the pager, requests the page list and loads an ad.
 * Each presenter result, whether success or failure, and each login-change event goes through
 * setNewTab. setNewTab filters the cards, builds one child fragment and tab per card, and hands
 * them to the adapter. The last list is kept so a login change can rebuild the tabs without a new
 * request, and onDestroy unbinds and unregisters.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.home

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.FragmentPagerAdapter
import com.vellarex.customize.bus.http.bean.PageCardInfo
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.event.NoticeBannerAddEvent
import com.vellarex.customize.bus.http.event.NoticeStatus
import com.vellarex.customize.bus.http.presenter.custom.line.PageListPresenter
import com.vellarex.customize.bus.http.widget.notice.NoticeBannerFragment
import com.vellarex.customize.bus.http.widget.notice.config.NoticeChannel
import com.vellarex.ibd.base.model.adapter.TabFragmentAdapter
import com.vellarex.ibd.base.model.app.BaseModelApplication
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.cache.UserLocationCache
import com.vellarex.ibd.base.model.event.UserLoginChangedEvent
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.dp2px
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.model.common.data.ad.AdPosition
import com.vellarex.ibd.model.common.data.ad.AdRepository
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.config.getLineTypeMenuPage
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.search.SearchCustomLineFragment
import kotlinx.android.synthetic.main.custom_fragment_custom_bus.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CustomBusFragment : BaseFragment(), PageListPresenter.PageListCallback {

    /**
     * Assigned in initChildView before the page list is requested, so setNewTab can rely on it
     * being set.
     */
    private lateinit var viewPagerAdapter: TabFragmentAdapter

    private lateinit var pageListPresenter: PageListPresenter

    /**
     * Set only when the ad's close callback swaps a notice banner into the ad slot.
     */
    private var bannerView: NoticeBannerFragment? = null

    override fun getTabName(): String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here rather than in initChildView because initChildView calls getPageList on it.
        pageListPresenter = PageListPresenter()
        pageListPresenter.bindView(this)
        // Registration lasts from onCreate to onDestroy, which is longer than the view's lifetime;
        // the subscribers must allow for that.
        EventBus.getDefault().register(this)
    }

    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater!!.inflate(R.layout.custom_fragment_custom_bus, container, false)

    override fun initChildView() {
        //将TabLayout与ViewPager绑定
        trip_top_menu_tab.setupWithViewPager(container_viewPager)
        //new出适配器
        viewPagerAdapter = TabFragmentAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        container_viewPager.apply {
            adapter = viewPagerAdapter
            // The adapter is attached before the request so that the result callback, which
            // reaches setNewTab, finds it set.
            pageListPresenter.getPageList()
        }

        // A fragment ad is placed in vp_information. On close, the slot is given height 0 with
        // 16dp margins, so a 2:1 ratio constraint on notice_container decides its height. A
        // CODE_19 notice banner then fills the same slot.
        AdRepository.loadAd(
            context = requireContext(),
            key = AdPosition.CUSTOM_BUS_LIST_BOTTOM.value,
            load = { result ->
                when (result) {
                    is AdRepository.AdResult.FragmentResult -> {
                        onAddChildFragment(R.id.vp_information, result.fragment)
                    }

                    is AdRepository.AdResult.ResIdResult -> {
                    }
                }
            },
            close = {
                val set = ConstraintSet()
                val lp = vp_information.layoutParams as ConstraintLayout.LayoutParams
                lp.height = 0
                val margin = requireContext().dp2px(16f).toInt()
                lp.setMargins(margin, margin, margin, margin)
                vp_information.layoutParams = lp
                set.clone(notice_container)
                //将长宽比设置为2：1
                set.setDimensionRatio(vp_information.id, "2:1")
                //应用到约束集合中
                set.applyTo(notice_container)

                bannerView = NoticeBannerFragment.getNewInstance(NoticeChannel.CODE_19.channelCode)
                onAddChildFragment(R.id.vp_information,bannerView!!)
            }
        )

        // A missing "showSearch" argument counts as "0" and hides the bar; any other value, such
        // as "1", shows it.
        val onShowSerch = requireArguments().getString("showSearch", "0") ?: "0"
        if (onShowSerch == "0") {
            //隐藏搜索栏
            fragment_home_search_text.visibility = View.GONE
        } else {
            fragment_home_search_text.visibility = View.VISIBLE
        }

    }

    override fun onResume() {
        super.onResume()
        // If no location has succeeded yet, the location service is stopped and started again on
        // every resume.
        requestLocationPermission()
        if (!UserLocationCache.isLocationSuccess()) {
            BaseModelApplication.getUserLocationService().onStop()
            BaseModelApplication.getUserLocationService().onStart()
        }

    }

    override fun initListener() {

        fragment_home_search_text.setOnClickListener {
            val bundle = Bundle()
            bundle.putBoolean("showTitle", false)
            val context = requireContext()
            // The guard runs after the bundle is built, so a fast double tap only returns and
            // opens nothing.
            if (BtnClickUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            openFragment(
                context,
                SearchCustomLineFragment::class.java.name,
                "",
                bundle
            )
        }
    }

    /**
     * Holds the last list given to setNewTab, which may be null after a failure, so
     * onUserLoginChangedStatus can rebuild the tabs from it.
     */
    private var pageCardInfoList: MutableList<PageCardInfo>? = null

    /**
     * Replaces all tabs and pager pages with ones built from the given cards; tabs and fragments
     * are appended in the same order, so tab index matches page index.
     */
    private fun setNewTab(pageCardInfoList: MutableList<PageCardInfo>?) {
        this.pageCardInfoList = pageCardInfoList
        trip_top_menu_tab.removeAllTabs()
        //定义Fragment集合，添加所有的tab

        val tabFragmentList: MutableList<BaseFragment> = ArrayList()

        // The presenter's result is narrowed in place below, so it must be a mutable list.
        val pageLists = pageListPresenter.filterPageFromLogin(pageCardInfoList)

        val pageName = arguments?.getString("pageName", "") ?: ""
        if (TextUtils.isEmpty(pageName)) {
            //全部显示的业务
        } else {
            // Matching is exact on cardName and keeps the card order, not the name order. For
            // example, "C,A" with cards A, B, C keeps A then C; "A, C" would keep only A because
            // of the space.
            val pageNames = pageName.split(",")
            val removeData = pageLists.filter { pageNames.contains(it.cardName) }
            pageLists.clear()
            pageLists.addAll(removeData)
        }

        pageLists.forEach { pageCard ->
            loadPage(pageCard, tabFragmentList)
        }

        //如果集合里只有一个fragment，就不需要显示Tab了，所以需要让TabLayout隐藏
        if (pageLists.size <= 1) {
            trip_top_menu_tab.visibility = View.GONE
        } else {
            trip_top_menu_tab.visibility = View.VISIBLE
        }
        //adapter载入新数据
        viewPagerAdapter.setNewData(tabFragmentList)
        // The current item is reset to 0 only when there is at least one page.
        if (tabFragmentList.size > 0) {
            //默认ViewPager在第一项
            container_viewPager.currentItem = 0
        }
    }

    /**
     * Load new tab fragment.
     *
     * @param pageCard       Page information.
     * @param fragmentList A collection of Fragment objects that can manage the layout of tabs.
     */
    private fun loadPage(pageCard: PageCardInfo, fragmentList: MutableList<BaseFragment>) {

        // Every page fragment gets this fragment's own arguments bundle; requireArguments throws
        // if none were set.
        val bundle = requireArguments()
        fragmentList.add(getLineTypeMenuPage(pageCard, bundle))
        // The tab is added unselected, and the pager selection is set afterwards in setNewTab.
        trip_top_menu_tab.addTab(
            trip_top_menu_tab.newTab().setText(pageCard.cardName),
            false
        )
    }

    override fun pageListSuccess(data: ResultBean<List<PageCardInfo>>) {
        // A non-zero code or null data is handled like a failure and rebuilds with null, which
        // still removes the existing tabs.
        if (data.code == 0 && data.data != null) {
            setNewTab(data.data.toMutableList())
        } else {
            setNewTab(null)
        }
    }

    override fun onFail(presenter: Any?, msg: String?) {
        // Only failures from the page-list request rebuild the tabs.
        if (presenter is PageListPresenter) {
            setNewTab(null)
        }
    }

    override fun onRequestBegin(presenter: Any?) {
    }

    override fun onRequestFinish(presenter: Any?) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserLoginChangedStatus(event: UserLoginChangedEvent) {  // 登录状态发生变化，重新加载页面
        // The subscriber outlives the view, so without this check the synthetic view lookups in
        // setNewTab would run with no view.
        if (view == null) return
        setNewTab(pageCardInfoList)
    }

    override fun onDestroy() {
        super.onDestroy()
        pageListPresenter.unBindView()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNoticeLoadStatus(event: NoticeBannerAddEvent) {
        // Only banner events for the CODE_19 channel used in the ad close callback matter; success
        // shows the container and any other status hides it.
        if (event.channelCode == NoticeChannel.CODE_19.channelCode) {
            if (event.loadStatus == NoticeStatus.SUCCESS) {
                notice_container.visibility = View.VISIBLE
            } else {
                notice_container.visibility = View.GONE
            }
        }
    }

}
