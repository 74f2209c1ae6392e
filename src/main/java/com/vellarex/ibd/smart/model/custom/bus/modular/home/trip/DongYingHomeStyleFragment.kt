/*
 * Builds a home screen from child fragments: a top and a bottom menu grid, two banner carousels, a
 * hot-information list, and a user-notice panel that is added only when the user is logged in.
 * Child fragments report their load results as EventBus events, and the matching handlers show or
 * hide each container. The hot-information list comes from InformationPresenter: initChildView
 * sends the request, and zQInformation adds one row view per returned item to fl_info. The bus
 * registration and the presenter binding are made in onCreate and released in onDestroy, so they
 * last as long as the fragment.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.home.trip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.vellarex.customize.bus.http.bean.InformationRequest
import com.vellarex.customize.bus.http.bean.InformationResponse
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.cache.AppConfigCache
import com.vellarex.customize.bus.http.event.NoticeBannerAddEvent
import com.vellarex.customize.bus.http.event.NoticeStatus
import com.vellarex.customize.bus.http.event.UserNoticeAddEvent
import com.vellarex.customize.bus.http.presenter.user.zqInformation.InformationPresenter
import com.vellarex.customize.bus.http.presenter.user.zqInformation.InformationPresenter.ZQInformationCallback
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
import kotlinx.android.synthetic.main.custom_fragment_home_trip_dongying.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DongYingHomeStyleFragment : BaseFragment(), ZQInformationCallback {
    private lateinit var menuTopFragment: MenuChannelFragment
    private lateinit var menuSecondFragment: MenuChannelFragment
    /**
     * Assigned only inside the login branch of initChildView, so any read must first check
     * isInitialized, as onUserNoticeStatus does.
     */
    private lateinit var userNoticeFragment: UserNoticeFragment
    private lateinit var informationPresenter: InformationPresenter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here, before initChildView adds the child fragments, lets the load-status
        // events from those children reach the handlers below; onDestroy unregisters.
        EventBus.getDefault().register(this)
        informationPresenter = InformationPresenter()
        informationPresenter.bindView(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Releases the binding made in onCreate, so it pairs with bindView one to one.
        informationPresenter.unBindView()
    }

    override fun initRootView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the returned view is handed back to the fragment
        // machinery; container only supplies layout parameters.
        return inflater.inflate(R.layout.custom_fragment_home_trip_dongying, container, false)
    }

    override fun initChildView() {
        //顶部菜单
        menuTopFragment = MenuChannelFragment.newInstance(
            MenuChannel.CODE_1,
            MenuShowDisplay.DYNAMIC_GRID_MAX_5, false, MenuOptions("#FFFFFF")
        )
        onAddChildFragment(R.id.rv_menu_top, menuTopFragment)
        //底部菜单
        menuSecondFragment = MenuChannelFragment.newInstance(
            MenuChannel.CODE_101,
            MenuShowDisplay.DYNAMIC_GRID_MAX_10, false
        )
        onAddChildFragment(R.id.rv_menu, menuSecondFragment)
        //轮播
        val noticeBannerX11Fragment =
            NoticeBannerFragment.getNewInstance(NoticeChannel.CODE_X11.channelCode, corners = 0)
        onAddChildFragment(R.id.spread_information, noticeBannerX11Fragment)
        //轮播
        val noticeBanner11Fragment = NoticeBannerFragment.getNewInstance(
            NoticeChannel.CODE_11.channelCode
        )
        onAddChildFragment(R.id.vp_information, noticeBanner11Fragment)
        //热门资讯
        informationPresenter.getZQInformation(
            InformationRequest(
                NoticeChannel.CODE_21.channelCode,
                pageIndex = "1"
            )
        )
        //用户提示
        if (UserLoginCache.isLogin()) {
            userNoticeFragment = UserNoticeFragment()
            onAddChildFragment(
                R.id.vp_user_notice,
                userNoticeFragment
            )
        }

    }


    override fun initListener() {
        button.setOnClickListener {
            // Opens the full hot-information list for the same CODE_21 channel that feeds the
            // preview rows in fl_info.
            RouterForwardUtils.openWebOrNativeAction(
                requireContext(),
                "/native?pagePath=informationAction&channelCode=${NoticeChannel.CODE_21.channelCode}",
                "热门资讯"
            )
        }
        fragment_home_search_text.setOnClickListener {
            val bundle = Bundle()
            bundle.putBoolean("showTitle", false)
            val context = requireContext()
            // The check runs after the bundle is built, and a fast second tap returns early, so
            // only the first tap opens the search screen.
            if (BtnClickUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            context.openFragment(
                SearchFragment::class.java.name,
                "",
                bundle,
                0
            )
        }
    }

    /**
     * Runs on the main thread so it can change view visibility. CODE_11 controls vp_information
     * and CODE_X11 controls spread_information; other channels are ignored, and any status other
     * than SUCCESS hides the container.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNoticeLoadStatus(event: NoticeBannerAddEvent) {
        if (event.channelCode == NoticeChannel.CODE_11.channelCode) {
            if (event.loadStatus == NoticeStatus.SUCCESS) {
                vp_information.visibility = View.VISIBLE
            } else {
                vp_information.visibility = View.GONE
            }
        } else if (event.channelCode == NoticeChannel.CODE_X11.channelCode) {
            if (event.loadStatus == NoticeStatus.SUCCESS) {
                spread_information.visibility = View.VISIBLE
            } else {
                spread_information.visibility = View.GONE
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserNoticeStatus(event: UserNoticeAddEvent) {
        // The tag is compared with this fragment instance's toString, so only events for this
        // panel count; when the user is not logged in the property is unset and every event is
        // ignored.
        if (::userNoticeFragment.isInitialized && event.noticeTag == userNoticeFragment.toString()) {
            if (event.status == NoticeStatus.SUCCESS) {
                vp_user_notice.visibility = View.VISIBLE
            } else {
                vp_user_notice.visibility = View.GONE
            }
        }
    }

    override fun zQInformation(data: ResultBean<ArrayList<InformationResponse>>, channelCode: String) {
        if (data.code == 0) {
            // Read counts are shown unless the config value is exactly the string "false"; any
            // other value, including a missing one, shows them.
            val readInfoShow = AppConfigCache.getAppConfigValue("informationReadCountStatus") != "false"
            // Rows are only appended and fl_info is never cleared here, so a second successful
            // response adds its items after the first's.
            data.data.forEach {
                val item = ItemInformationListView(requireContext())
                item.setInformationInfo(it, readInfoShow)
                fl_info.addView(item)
            }
        }
    }

    /**
     * Loading, completion and failure callbacks do nothing; on failure fl_info keeps whatever rows
     * it already has.
     */
    override fun onRequestBegin(presenter: Any) {
    }

    override fun onRequestFinish(presenter: Any) {
    }

    override fun onFail(presenter: Any, msg: String) {
    }
}
