/*
 * Builds a home screen that fills fixed layout slots with two menu grids, two notice banners, an
 * optional personal-message panel and a list of information rows loaded through
 * InformationPresenter. onCreate registers the fragment on the default EventBus and binds the
 * presenter, and onDestroy undoes both, so events and presenter callbacks arrive only between
 * those two calls. Load-status events for the notice channels and for the personal-message
 * fragment show or hide the matching slot. The presenter's zQInformation callback appends one row
 * view per returned item into fl_info. Two buttons open the hot-information page and the search
 * screen.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.home.trip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.vellarex.customize.bus.http.bean.InformationRequest
import com.vellarex.customize.bus.http.bean.InformationResponse
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.cache.AppConfigCache
import com.vellarex.customize.bus.http.event.NoticeBannerAddEvent
import com.vellarex.customize.bus.http.event.NoticeStatus
import com.vellarex.customize.bus.http.event.UserNoticeAddEvent
import com.vellarex.customize.bus.http.presenter.user.zqInformation.InformationPresenter
import com.vellarex.customize.bus.http.widget.notice.config.NoticeShowStyle
import com.vellarex.customize.bus.http.widget.menu.MenuChannelFragment
import com.vellarex.customize.bus.http.widget.menu.config.MenuChannel
import com.vellarex.customize.bus.http.widget.menu.config.MenuOptions
import com.vellarex.customize.bus.http.widget.menu.config.MenuShowDisplay
import com.vellarex.customize.bus.http.widget.notice.NoticeBannerFragment
import com.vellarex.customize.bus.http.widget.notice.UserNoticeFragment
import com.vellarex.customize.bus.http.widget.notice.config.NoticeChannel
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.cache.UserLoginCache
import com.vellarex.ibd.base.model.router.RouterForwardUtils
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.model.widget.infomation.ItemInformationListView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.modular.real.search.SearchFragment
import com.google.android.material.button.MaterialButton

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @Description: 首页
 */
class YuLinHomeStyleFragment : BaseFragment(), InformationPresenter.ZQInformationCallback {


    private lateinit var menuTopFragment: MenuChannelFragment
    private lateinit var menuSecondFragment: MenuChannelFragment
    /**
     * Created only when the user is logged in at the time initChildView runs, which is why
     * onUserNoticeStatus checks isInitialized before reading it.
     */
    private lateinit var userNoticeFragment: UserNoticeFragment
    /**
     * Created and bound with this fragment as its callback in onCreate, and unbound in onDestroy.
     */
    private lateinit var informationPresenter: InformationPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lasts until onDestroy, which includes times when the fragment has no view,
        // so onNoticeLoadStatus checks view before touching it.
        EventBus.getDefault().register(this)
        informationPresenter = InformationPresenter()
        informationPresenter.bindView(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        informationPresenter.unBindView()
    }

    override fun initRootView(
        inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater!!.inflate(R.layout.custom_fragment_home_trip_yulin, container, false)
    }

    override fun initChildView() {
        // 顶部菜单
        menuTopFragment = MenuChannelFragment.newInstance(
            MenuChannel.CODE_1, MenuShowDisplay.DYNAMIC_GRID_MAX_10, false,
            MenuOptions(textColor = "#FFFFFF")
        )
        onAddChildFragment(R.id.rv_menu_top, menuTopFragment)

        // 第二菜单
        menuSecondFragment = MenuChannelFragment.newInstance(
            MenuChannel.CODE_101,
            MenuShowDisplay.DYNAMIC_GRID_MAX_10, false
        )
        onAddChildFragment(R.id.rv_menu, menuSecondFragment)

        // 公告
        val fragment = NoticeBannerFragment.getNewInstance(
            NoticeChannel.CODE_X11.channelCode, style = NoticeShowStyle.IMAGE
        )
        onAddChildFragment(R.id.spread_information, fragment)

        // 交通动态
        val bannerFragment = NoticeBannerFragment.getNewInstance(NoticeChannel.CODE_11.channelCode)
        onAddChildFragment(R.id.vp_information, bannerFragment)
        // The request carries the COSE_RM21 channel code and "1". The result comes back later
        // through zQInformation, which appends rows to fl_info.
        informationPresenter.getZQInformation(
            InformationRequest(NoticeChannel.COSE_RM21.channelCode,"1")
        )

        // 个人消息
        if (UserLoginCache.isLogin()) {
            // Login state is read only when initChildView runs. When the user is logged out,
            // userNoticeFragment stays uninitialized and vp_user_notice keeps the visibility the
            // layout gives it.
            userNoticeFragment = UserNoticeFragment()
            onAddChildFragment(R.id.vp_user_notice, userNoticeFragment)
        }
    }

    override fun initListener() {

        // Opens the information list through the router. It uses the same COSE_RM21 channel code
        // that initChildView requested and the title 热门资讯.
        requireView().findViewById<MaterialButton>(R.id.button).setOnClickListener {
            RouterForwardUtils.openWebOrNativeAction(
                requireContext(), "/native?pagePath=informationAction&channelCode=" + NoticeChannel.COSE_RM21.channelCode, "热门资讯"
            )
        }
        requireView().findViewById<MaterialButton>(R.id.fragment_home_search_text).setOnClickListener {
            // Taps that BtnClickUtils.isFastDoubleClick reports as a fast repeat are dropped, so
            // one double tap does not open search twice.
            if (BtnClickUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            requireContext().openFragment(
                SearchFragment::class.java.name,
                "",
                Bundle().apply {
                    // SearchFragment receives showTitle = false in its arguments bundle.
                    putBoolean("showTitle", false)
                }
            )
        }
    }

    /**
     * Routes banner results by channel code. CODE_11 toggles vp_information and CODE_X11 toggles
     * spread_information. Any status other than SUCCESS hides the slot, and events for other
     * channels are ignored. The view check drops events that arrive while no view exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNoticeLoadStatus(event: NoticeBannerAddEvent) {
        if (view == null) return
        if (event.channelCode == NoticeChannel.CODE_11.channelCode) {
            if (event.loadStatus == NoticeStatus.SUCCESS) {
                // 交通动态
                requireView().findViewById<View>(R.id.vp_information).visibility = View.VISIBLE
            } else {
                // 交通动态
                requireView().findViewById<View>(R.id.vp_information).visibility = View.GONE
            }
        }else if(event.channelCode == NoticeChannel.CODE_X11.channelCode){
            if (event.loadStatus == NoticeStatus.SUCCESS) {
                // 公告
                requireView().findViewById<View>(R.id.spread_information).visibility = View.VISIBLE
            } else {
                // 公告
                requireView().findViewById<View>(R.id.spread_information).visibility = View.GONE
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserNoticeStatus(event: UserNoticeAddEvent) {
        // Matches events to this fragment's own child by comparing noticeTag with
        // userNoticeFragment.toString(). Events from other UserNoticeFragment instances are
        // ignored, and when the user was logged out the isInitialized check skips everything.
        if (::userNoticeFragment.isInitialized && event.noticeTag == userNoticeFragment.toString()) {
            if (event.status == NoticeStatus.SUCCESS) {
                // 个人消息
                requireView().findViewById<View>(R.id.vp_user_notice).visibility = View.VISIBLE
            } else {
                // 个人消息
                requireView().findViewById<View>(R.id.vp_user_notice).visibility = View.GONE
            }
        }
    }

    override fun zQInformation(
        data: ResultBean<ArrayList<InformationResponse>>,
        channelCode: String
    ) {
        // 获取资讯阅读样式
        if (data.code == 0) {
            val informationReadCountStatus =
                AppConfigCache.getAppConfigValue("informationReadCountStatus") // 获取阅读量是否显示
            // Read counts are shown unless the config value is exactly the string "false". For
            // example, "true" shows them and "false" hides them, and any other value also shows
            // them.
            val  readCountStatus = informationReadCountStatus != "false" // 阅读量是否显示
            // The response can arrive after the view is gone, so this returns before any view
            // lookup.
            if (view == null) return
            for (information in data.data){
                // Rows are appended, not replaced, so a second successful response adds its items
                // after the existing ones.
                requireView().findViewById<LinearLayout>(R.id.fl_info).addView(
                    ItemInformationListView(requireContext()).apply {
                        setInformationInfo(information,showReadCount = readCountStatus)
                    }
                )
            }
        }

    }

    /**
     * Failures and the begin/finish notifications are ignored, and the user sees no message.
     */
    override fun onFail(presenter: Any, msg: String) {

    }

    override fun onRequestBegin(presenter: Any) {}

    override fun onRequestFinish(presenter: Any) {}
}
