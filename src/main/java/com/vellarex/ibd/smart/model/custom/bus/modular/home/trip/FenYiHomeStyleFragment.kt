/*
 * Builds the home trip screen by placing child fragments (a channel menu grid, two image notice
 * banners, a text notice banner and, for logged-in users, a user notice) into the layout's
 * containers. It also asks the information presenter for channel COSE_RM21 items and adds one row
 * per item to fl_info. EventBus events then show or hide the banner and user-notice containers,
 * depending on load status. onCreate must run before initChildView, because that method uses the
 * presenter created there, and the EventBus registration and presenter binding are both released
 * in onDestroy.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.home.trip

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher

import com.vellarex.customize.bus.http.bean.InformationRequest
import com.vellarex.customize.bus.http.bean.InformationResponse
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.cache.AppConfigCache
import com.vellarex.customize.bus.http.event.NoticeBannerAddEvent
import com.vellarex.customize.bus.http.event.NoticeStatus
import com.vellarex.customize.bus.http.event.UserNoticeAddEvent
import com.vellarex.customize.bus.http.presenter.user.zqInformation.InformationPresenter
import com.vellarex.customize.bus.http.widget.menu.MenuChannelFragment
import com.vellarex.customize.bus.http.widget.menu.config.MenuChannel
import com.vellarex.customize.bus.http.widget.menu.config.MenuShowDisplay
import com.vellarex.customize.bus.http.widget.notice.NoticeBannerFragment
import com.vellarex.customize.bus.http.widget.notice.UserNoticeFragment
import com.vellarex.customize.bus.http.widget.notice.config.NoticeChannel
import com.vellarex.customize.bus.http.widget.notice.config.NoticeOptions
import com.vellarex.customize.bus.http.widget.notice.config.NoticeShowStyle
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.cache.UserLoginCache
import com.vellarex.ibd.base.model.router.RouterForwardUtils
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.base.model.util.PermissionXUtils
import com.vellarex.ibd.base.model.util.getScanCameraIntent
import com.vellarex.ibd.base.model.util.getScanLauncher
import com.vellarex.ibd.base.model.util.ToastUtil
import com.vellarex.ibd.model.widget.infomation.ItemInformationListView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.modular.notice.NoticeTextListFragment
import com.vellarex.ibd.smart.model.custom.bus.modular.real.search.SearchFragment
import com.vellarex.ibd.smart.model.custom.bus.modular.real.station.StationFragment
import kotlinx.android.synthetic.main.custom_fragment_home_trip_fenyi.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements the presenter callback, so the presenter's results come back through onRequestBegin,
 * onRequestFinish, onFail and zQInformation below.
 */
class FenYiHomeStyleFragment : BaseFragment(),InformationPresenter.ZQInformationCallback {
    private lateinit var menuSecondFragment: MenuChannelFragment
    /**
     * Created with the fragment itself when the object is constructed; only openScanCamera
     * launches it.
     */
    private val mScanLauncher: ActivityResultLauncher<Intent> = getScanLauncher(this)
    /**
     * Assigned only when the user is logged in at initChildView time, so every read must check
     * isInitialized first.
     */
    private lateinit var userNoticeFragment: UserNoticeFragment
    private lateinit var informationPresenter: InformationPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the fragment's whole lifetime rather than its view's lifetime, so events
        // can arrive while no view exists; the subscribers check for this.
        EventBus.getDefault().register(this)
        informationPresenter = InformationPresenter()
        // Binding happens here because initChildView sends the information request through this
        // presenter.
        informationPresenter.bindView(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Pairs with the bindView call in onCreate.
        informationPresenter.unBindView()
    }

    /**
     * The !! throws if no inflater is passed.
     */
    override fun initRootView(
        inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater!!.inflate(R.layout.custom_fragment_home_trip_fenyi, container, false)

    override fun initChildView() {
        // 【二级菜单】
        menuSecondFragment = MenuChannelFragment.newInstance(
            MenuChannel.CODE_101, MenuShowDisplay.DYNAMIC_GRID_MAX_10
        )
        // Menu channel CODE_101, shown as a dynamic grid of at most ten entries.
        onAddChildFragment(R.id.rv_menu, menuSecondFragment)
        // 兼容竞价广告模式-通知Banner
        val spreadNoticeFragment = NoticeBannerFragment.getNewInstance(
            NoticeChannel.CODE_X11.channelCode, corners = 0
        )
        // Passes corners = 0. The spread_information container stays as laid out until a
        // NoticeBannerAddEvent for CODE_X11 sets its visibility.
        onAddChildFragment(R.id.spread_information, spreadNoticeFragment)
        // 兼容非竞价广告模式-通知Banner
        val normalNoticeFragment = NoticeBannerFragment.getNewInstance(
            NoticeChannel.CODE_11.channelCode
        )
        // Its container vp_information is toggled by events for CODE_11, in the same way as the
        // CODE_X11 banner.
        onAddChildFragment(R.id.vp_information, normalNoticeFragment)
        // 【实时公交】-通知Banner
        val busNoticeFragment = NoticeBannerFragment.getNewInstance(
            NoticeChannel.CODE_LSXXQD.channelCode, NoticeShowStyle.TEXT,
            options = NoticeOptions(
                textColor = "#555555",
                iconRes = R.mipmap.custom_ic_notice_text_orange
            )
        )
        // This text-style banner for CODE_LSXXQD gets no visibility handling here, because
        // onNoticeLoadStatus ignores its channel.
        onAddChildFragment(R.id.fl_notice_ls, busNoticeFragment)

        // 请求热门资讯
        informationPresenter.getZQInformation(InformationRequest(NoticeChannel.COSE_RM21.channelCode, "1"))

        // 【个人信息】【首页弹窗】
        if (UserLoginCache.isLogin()) {
            // A logged-out user never gets this child, so vp_user_notice keeps its layout
            // visibility.
            userNoticeFragment = UserNoticeFragment()
            onAddChildFragment(R.id.vp_user_notice, userNoticeFragment)
        }
    }

    override fun initListener() {
        button.setOnClickListener {
            // Opens the full information list for COSE_RM21, the same channel requested in
            // initChildView, titled 热门资讯.
            RouterForwardUtils.openWebOrNativeAction(
                requireContext(),
                "/native?pagePath=informationAction&channelCode="+NoticeChannel.COSE_RM21.channelCode,
                "热门资讯"
            )
        }
        scan_icon.setOnClickListener {
            // The fast-double-click guard stops a quick second tap from opening a second map
            // screen; context!! throws if the fragment is detached.
            if (!BtnClickUtils.isFastDoubleClick()) openFragment(context!!,StationFragment::class.java.name,"地图模式",Bundle())
        }
        fragment_home_search_text.setOnClickListener {
            // Opens the search screen with an empty title and showTitle set to false.
            openFragment(
                requireContext(),
                SearchFragment::class.java.name,
                "",
                Bundle().apply { putBoolean("showTitle", false) }
            )
        }
        notice_icon.setOnClickListener {
            // Uses channel CODE_LSXXQD, so the list matches the bus text banner.
            openFragment(
                requireContext(),
                NoticeTextListFragment::class.java.name,
                "公交公告",
                Bundle().apply { putString("channelCode", NoticeChannel.CODE_LSXXQD.channelCode) }
            )
        }
    }

    /**
     * 根据通知Banner的加载结果显示或隐藏对应容器
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNoticeLoadStatus(event: NoticeBannerAddEvent) {
        // The view may already be destroyed while this fragment is still subscribed, and the
        // synthetic view lookups would fail then.
        if (view == null) return
        // Events for any other channel code match no branch and are ignored.
        when (event.channelCode) {
            NoticeChannel.CODE_X11.channelCode -> {
                if (event.loadStatus == NoticeStatus.SUCCESS) {
                    spread_information.visibility = View.VISIBLE
                } else {
                    spread_information.visibility = View.GONE
                }
            }
            NoticeChannel.CODE_11.channelCode -> {
                if (event.loadStatus == NoticeStatus.SUCCESS) {
                    vp_information.visibility = View.VISIBLE
                } else {
                    vp_information.visibility = View.GONE
                }
            }
        }
    }

    /**
     * 监听【用户通知】-【首页弹窗】状态通知
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserNoticeStatus(event: UserNoticeAddEvent) {
        // An event counts only if its noticeTag equals this fragment's own child instance's
        // toString(), so notices from other UserNoticeFragment instances are filtered out.
        if (::userNoticeFragment.isInitialized && event.noticeTag == userNoticeFragment.toString()) {
            if (event.status == NoticeStatus.SUCCESS) {
                vp_user_notice.visibility = View.VISIBLE
            } else {
                vp_user_notice.visibility = View.GONE
            }
        }
    }

    /**
     * The begin, finish and fail callbacks are empty, so a failed request leaves fl_info empty and
     * shows no message.
     */
    override fun onRequestBegin(presenter: Any?) {
    }

    override fun onRequestFinish(presenter: Any?) {
    }

    override fun onFail(presenter: Any?, msg: String?) {
    }

    override fun zQInformation(data: ResultBean<ArrayList<InformationResponse>>, channelCode: String) {
        // Only a result with code 0 is rendered; any other code is dropped silently.
        if (data.code==0){
            // Read counts are shown unless the config value is exactly "false". A missing value or
            // any other text therefore counts as true.
            val informationReadCountStatus = AppConfigCache.getAppConfigValue("informationReadCountStatus") != "false"
            // The result may arrive after the view is gone, so rendering stops here.
            if (view == null) return
            for (item in data.data) {
                val informationListView=ItemInformationListView(requireContext())
                informationListView.setInformationInfo(item, informationReadCountStatus)
                // Rows are appended without clearing fl_info first, so each successful response
                // adds its items after any rows already there.
                fl_info.addView(informationListView)
            }
        }
    }

    /**
     * 申请相机权限后打开扫码
     * */
    private fun openScanCamera() {
        // This explanation text is shown in the snackbar while the camera permission request is in
        // progress.
        val str = "相机权限说明:\n为提供扫码乘车服务，需使用相机权限扫描二维码，\n仅在扫码时使用，不会收集其他信息"
        val snackbar = buildPermissionExplanationSnackbar(str)
        PermissionXUtils.getInstance().requestStart(requireActivity(),
            PermissionXUtils.getInstance().camera,
            {
                // The first callback only displays the explanation; the snackbar may be null, so
                // it is not required.
                snackbar?.show()
            }, {
                snackbar?.dismiss()
                // A result of 0 launches the scan intent through mScanLauncher; any other value
                // only shows a toast saying the permission can be enabled in settings.
                if (it == 0) {
                    mScanLauncher.launch(getScanCameraIntent(requireContext()))
                } else {
                    ToastUtil.showLongToast(requireContext(), "您拒绝了相机权限，可在设置中打开！")
                }
            })
    }
}
