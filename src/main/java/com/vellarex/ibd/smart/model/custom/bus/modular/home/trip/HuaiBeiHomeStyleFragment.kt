/*
 * Builds a home screen from child fragments: a menu grid, three notice banners, the list of
 * popular information items and, for logged-in users, a user-notice panel. onCreate registers for
 * EventBus and binds the presenter before initChildView starts the information request, and
 * onDestroy undoes both. Results come back through zQInformation, which adds one item view per
 * entry. The two @Subscribe handlers show or hide banner and notice containers based on load
 * events from the child fragments. Click listeners open other fragments, and the scan button asks
 * for camera permission before it opens the scanner.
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
import kotlinx.android.synthetic.main.custom_fragment_home_trip_huaibei.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the presenter's callback, so InformationPresenter delivers its results and request hooks
 * to the overrides at the bottom.
 */
class HuaiBeiHomeStyleFragment : BaseFragment(), InformationPresenter.ZQInformationCallback {

    // 扫码启动器 实例化
    private val mScanLauncher = getScanLauncher(this)

    /**
     *  顶部二级栏目
     */
    private lateinit var menuSecondFragment: MenuChannelFragment

    /**
     * 用户通知
     */
    private lateinit var userNoticeFragment: UserNoticeFragment

    /**
     * Created and bound in onCreate, which runs before initChildView uses it to send the first
     * request.
     */
    private lateinit var informationPresenter: InformationPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The registration here is paired with the unregister in onDestroy, so the handlers
        // receive events only between those two calls.
        EventBus.getDefault().register(this)

        informationPresenter = InformationPresenter()
        informationPresenter.bindView(this)
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Detaches this fragment as the presenter's callback, together with the EventBus
        // unregister above.
        informationPresenter.unBindView()
    }

    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The non-null assertion throws if no inflater is passed. The false argument leaves
        // attaching the view to the container to the caller.
        return inflater!!.inflate(R.layout.custom_fragment_home_trip_huaibei, container, false)
    }

    override fun initChildView() {
        // 模块-主页
        menuSecondFragment = MenuChannelFragment.newInstance(
            MenuChannel.CODE_101, MenuShowDisplay.DYNAMIC_GRID_MAX_10, true
        )
        // This grid is added without any visibility handling, unlike the banners below.
        onAddChildFragment(R.id.rv_menu, menuSecondFragment)

        // noticeSpreadFragment
        val noticeSpreadFragment =
            NoticeBannerFragment.getNewInstance(NoticeChannel.CODE_X11.channelCode, corners = 0)
        // Uses channel CODE_X11 with square corners. onNoticeLoadStatus shows or hides
        // spread_information when this channel reports its load status.
        onAddChildFragment(R.id.spread_information, noticeSpreadFragment)

        // noticeVpFragment
        val noticeVpFragment = NoticeBannerFragment.getNewInstance(NoticeChannel.CODE_11.channelCode)
        // Uses channel CODE_11, whose load events control vp_information in onNoticeLoadStatus.
        onAddChildFragment(R.id.vp_information, noticeVpFragment)

        // noticeLsFragment
        val noticeLsFragment = NoticeBannerFragment.getNewInstance(
            NoticeChannel.CODE_LSXXQD.channelCode, NoticeShowStyle.TEXT,
            options = NoticeOptions("#555555", iconRes = R.mipmap.custom_ic_notice_text_orange)
        )
        // Text-style banner with a grey text colour and an orange icon. onNoticeLoadStatus does
        // not handle this channel, so nothing here changes this container's visibility.
        onAddChildFragment(R.id.fl_notice_ls, noticeLsFragment)

        // 获取热门资讯列表
        informationPresenter.getZQInformation(
            InformationRequest(
                NoticeChannel.COSE_RM21.channelCode,
                "1"
            )
        )

        // 若已登录 则显示用户的通知 消息提醒
        if (UserLoginCache.isLogin()) {
            // Created only when the user is logged in. Otherwise the lateinit field stays unset,
            // which is why onUserNoticeStatus checks isInitialized first.
            userNoticeFragment = UserNoticeFragment()
            onAddChildFragment(R.id.vp_user_notice, userNoticeFragment)
        }
    }

    override fun initListener() {
        // 热门资讯
        button.setOnClickListener {
            // Opens the information page through a native route whose query carries the same
            // channel code as the request in initChildView.
            RouterForwardUtils.openWebOrNativeAction(
                requireContext(), "/native?pagePath=informationAction&channelCode=${NoticeChannel.COSE_RM21.channelCode}",
                "热门资讯"
            )
        }

        // 地图模式
        iv_map.setOnClickListener {
            // Ignores a click that follows the previous one too quickly, so one tap does not open
            // the map twice.
            if (!BtnClickUtils.isFastDoubleClick()) {
                val bundle = Bundle()
                openFragment(
                    context!!, StationFragment::class.java.name, "地图模式", bundle
                )
            }
        }

        // 搜索
        fragment_home_search_text.setOnClickListener {
            val bundle = Bundle()
            bundle.putBoolean("showTitle", false)
            // The bundle is built before the double-click guard but is only used if the guard lets
            // the click through.
            if (BtnClickUtils.isFastDoubleClick()) return@setOnClickListener
            openFragment(
                requireContext(), SearchFragment::class.java.name,
                "", bundle
            )
        }

        // 公交公告
        notice_icon.setOnClickListener {
            val bundle = Bundle()
            // Passes the same channel code that the text banner uses, so the list page and the
            // banner read the same notice channel.
            bundle.putString("channelCode", NoticeChannel.CODE_LSXXQD.channelCode)
            if (BtnClickUtils.isFastDoubleClick()) return@setOnClickListener
            openFragment(
                requireContext(), NoticeTextListFragment::class.java.name,
                "公交公告", bundle
            )
        }

        // 扫一扫
        scan_icon.setOnClickListener {
            // All permission handling happens inside openScanCamera, so this listener has no
            // double-click guard.
            openScanCamera()
        }
    }

    // 若 Notice Ready 无数据 就不显示
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNoticeLoadStatus(event: NoticeBannerAddEvent) {
        // Only CODE_11 and CODE_X11 are handled, and events for other channels are ignored. For
        // example, a CODE_X11 event with any status other than SUCCESS sets spread_information to
        // GONE.
        val channelCode = event.channelCode
        if (channelCode == NoticeChannel.CODE_11.channelCode) {
            if (event.loadStatus == NoticeStatus.SUCCESS) {
                vp_information.visibility = View.VISIBLE
            } else {
                vp_information.visibility = View.GONE
            }
        } else if (channelCode == NoticeChannel.CODE_X11.channelCode) {
            if (event.loadStatus == NoticeStatus.SUCCESS) {
                spread_information.visibility =
                    View.VISIBLE
            } else {
                spread_information.visibility = View.GONE
            }
        }
    }

    // 消息提醒 状态变更
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserNoticeStatus(event: UserNoticeAddEvent) {
        // The tag is compared with this instance's toString(), so events from other
        // UserNoticeFragment instances do not affect this container.
        if (::userNoticeFragment.isInitialized && event.noticeTag == userNoticeFragment.toString()) {
            if (event.status == NoticeStatus.SUCCESS) {
                vp_user_notice.visibility = View.VISIBLE
            } else {
                vp_user_notice.visibility = View.GONE
            }
        }
    }

    // 扫描二维码
    private fun openScanCamera() {


        //check权限
        val snackBar = buildPermissionExplanationSnackbar(
            """相机权限说明:
为提供扫码乘车服务，需使用相机权限扫描二维码，
仅在扫码时使用，不会收集其他信息"""
        )
        // The first callback shows the explanation snackbar while the request is running. The
        // second hides the snackbar and acts on the result. Both use safe calls because the
        // snackbar may be null.
        PermissionXUtils.getInstance().requestStart(
            requireActivity(),
            PermissionXUtils.getInstance().camera,
            {
                snackBar?.show()
            },
            {
                snackBar?.dismiss()
                // A result of 0 launches the scanner, and any other value shows the toast
                // explaining how to enable the permission in settings.
                if (it == 0) {
                    // 启动相机扫描
                    mScanLauncher.launch(getScanCameraIntent(requireContext()))
                } else {
                    ToastUtil.showLongToast(requireContext(), "您拒绝了相机权限，可在设置中打开！")
                }
            }
        )
    }


    /**
     * 资讯数据回调，逐条添加到列表
     */
    override fun zQInformation(data: ResultBean<ArrayList<InformationResponse>>, channelCode: String) {
        // Items are added only when code is 0. Any other code leaves the list unchanged.
        if (data.code == 0) {
            // Read counts are shown unless the config value is exactly the string "false".
            val readCountStatus: Boolean =
                AppConfigCache.getAppConfigValue("informationReadCountStatus") != "false"
            data.data.forEach {
                // Views are appended to fl_info and never cleared, so each successful callback
                // adds its entries after the existing ones.
                fl_info.addView(
                    ItemInformationListView(requireContext()).apply {
                        setInformationInfo(it, readCountStatus)
                    }
                )
            }
        }
    }

    /**
     * The three request hooks do nothing here. The only visible result of the request is the items
     * added in zQInformation.
     */
    override fun onRequestBegin(presenter: Any?) {

    }

    override fun onRequestFinish(presenter: Any?) {

    }

    override fun onFail(presenter: Any?, msg: String?) {

    }


}
