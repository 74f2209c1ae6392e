/*
 * Builds a trip home screen with a menu grid, two notice banners, a user notice section shown only
 * to logged-in users, an inline hot-information list, and buttons for scanning and search.
 * onCreate creates and binds the presenter and registers with EventBus, and onDestroy reverses
 * both. Child fragments report their load results as events, and the handlers show or hide the
 * matching container so that an empty section takes no space. The scan button asks for camera
 * permission through PermissionXUtils, showing an explanation while the request is open, and
 * launches the scan intent through mScanLauncher only when the result is 0.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.home.trip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView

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
import com.vellarex.customize.bus.http.widget.menu.config.MenuOptions
import com.vellarex.customize.bus.http.widget.menu.config.MenuShowDisplay
import com.vellarex.customize.bus.http.widget.notice.NoticeBannerFragment
import com.vellarex.customize.bus.http.widget.notice.UserNoticeFragment
import com.vellarex.customize.bus.http.widget.notice.config.NoticeChannel
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.cache.UserLoginCache
import com.vellarex.ibd.base.model.router.RouterForwardUtils
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.PermissionXUtils
import com.vellarex.ibd.base.model.util.ToastUtil
import com.vellarex.ibd.base.model.util.getScanCameraIntent
import com.vellarex.ibd.base.model.util.getScanLauncher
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
 * 行程中 首页
 */
class YiBinStyleFragment : BaseFragment(), InformationPresenter.ZQInformationCallback {
    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var informationPresenter: InformationPresenter
    private lateinit var menuSecondFragment: MenuChannelFragment
    /**
     * Assigned only if the user is logged in when initChildView runs; otherwise it stays
     * uninitialized, which is why onUserNoticeStatus checks isInitialized.
     */
    private lateinit var userNoticeFragment: UserNoticeFragment

    // 每一桢页面创建时调用，包括节点移除重建
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        // The presenter must exist and be bound before initChildView issues its information
        // request.
        informationPresenter = InformationPresenter()
        informationPresenter.bindView(this)
    }

    // 每一桢页面销毁时调用，包括节点移除销毁
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Unbinding after unregistering means no bus events or presenter callbacks reach this
        // fragment once it is destroyed.
        informationPresenter.unBindView()
    }


    override fun initRootView(
        inflater: LayoutInflater?, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater!!.inflate(
            R.layout.custom_fragment_home_trip_yibin,
            container, false
        )
    }

    override fun initChildView() {
        // 【2】九宫格菜单模块
        menuSecondFragment =
            MenuChannelFragment.newInstance(
                MenuChannel.CODE_101, MenuShowDisplay.DYNAMIC_GRID_MAX_10,
                false
            )
        // Placed in rv_menu; unlike the other layout, no handler here hides this container when
        // the menu fails to load.
        onAddChildFragment(R.id.rv_menu, menuSecondFragment)

        // 【3】用车提示区域
        onAddChildFragment(
            R.id.spread_information,
            NoticeBannerFragment.getNewInstance(
                channelCode = NoticeChannel.CODE_X11.channelCode,
                corners = 0,
            )
        )

        // 【3】用车提示区域
        onAddChildFragment(
            R.id.vp_information,
            NoticeBannerFragment.getNewInstance(
                channelCode = NoticeChannel.CODE_11.channelCode,
            )
        )

        // 【六】热门资讯
        informationPresenter.getZQInformation(
            InformationRequest(
                channelCode = NoticeChannel.COSE_RM21.channelCode,
                pageIndex = "1"
            )
        )
        // Login is checked only here, so logging in later adds no user notice until initChildView
        // runs again.
        if (UserLoginCache.isLogin()) {
            // 我的消息
            userNoticeFragment = UserNoticeFragment()
            onAddChildFragment(
                R.id.vp_user_notice,
                userNoticeFragment
            )
        }

    }

    override fun initListener() {
        val button = requireView().findViewById<MaterialButton>(R.id.button)
        button.setOnClickListener {
            // Builds the link from COSE_RM21, the same channel the inline list requests, so the
            // button and the list show the same channel.
            RouterForwardUtils.openWebOrNativeAction(context!!, "/native?pagePath=informationAction&channelCode=${NoticeChannel.COSE_RM21.channelCode}", "热门资讯")
        }
        requireView().findViewById<AppCompatImageView>(R.id.scan_icon)
            .setOnClickListener {
                // Fast double taps are dropped, so one burst of taps opens the camera permission
                // flow only once.
                if (BtnClickUtils.isFastDoubleClick()) return@setOnClickListener
                openScanCamera()
            }
        requireView().findViewById<MaterialButton>(R.id.fragment_home_search_text)
            .setOnClickListener {
                val data = Bundle()
                // showTitle=false is passed in the data bundle given to openFragment for
                // SearchFragment.
                data.putBoolean("showTitle", false)
                val context = requireContext()
                // The guard runs after the bundle is built, so a fast second tap just discards
                // that bundle.
                if (BtnClickUtils.isFastDoubleClick()) return@setOnClickListener
                openFragment(
                    context,
                    SearchFragment::class.java.name,
                    "",
                    data
                )
            }
    }

    /**
     * 消息列表加载状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNoticeLoadStatus(event: NoticeBannerAddEvent) {
        // Events can arrive after the view is destroyed, and the requireView calls below would
        // then throw.
        if (view == null) return
        // Only CODE_11 and CODE_X11 events are handled, each toggling its own container; other
        // channels are ignored.
        if (event.channelCode == NoticeChannel.CODE_11.channelCode) {
            if (event.loadStatus == NoticeStatus.SUCCESS) {
                requireView().findViewById<FrameLayout>(R.id.vp_information).visibility =
                    View.VISIBLE
            } else {
                requireView().findViewById<FrameLayout>(R.id.vp_information).visibility =
                    View.GONE
            }
        } else if (event.channelCode == NoticeChannel.CODE_X11.channelCode) {
            if (event.loadStatus == NoticeStatus.SUCCESS) {
                requireView().findViewById<FrameLayout>(R.id.spread_information).visibility =
                    View.VISIBLE
            } else {
                requireView().findViewById<FrameLayout>(R.id.spread_information).visibility =
                    View.GONE
            }
        }
    }

    /**
     * 消息列表加载状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserNoticeStatus(event: UserNoticeAddEvent) {
        // Events are matched to this fragment's own UserNoticeFragment by its toString() tag, so
        // notices from other instances do not touch vp_user_notice.
        if (view != null && ::userNoticeFragment.isInitialized && event.noticeTag == userNoticeFragment.toString()) {
            if (event.status == NoticeStatus.SUCCESS) {
                requireView().findViewById<FrameLayout>(R.id.vp_user_notice).visibility =
                    View.VISIBLE
            } else {
                requireView().findViewById<FrameLayout>(R.id.vp_user_notice).visibility =
                    View.GONE
            }
        }
    }

    override fun onRequestBegin(presenter: Any?) {
    }

    override fun onRequestFinish(presenter: Any?) {
    }

    override fun onFail(presenter: Any?, msg: String?) {
    }

    override fun zQInformation(data: ResultBean<ArrayList<InformationResponse>>, channelCode: String) {
        // Rows are added only for code 0 and only while the view exists, because requireView below
        // would throw otherwise.
        if (data.code == 0 && view != null) {
            val showReadCount = AppConfigCache.getAppConfigValue("informationReadCountStatus") != "false"
            // Each item becomes one appended row in fl_info, in response order, and existing rows
            // are kept.
            data.data.forEach {
                val inflate =
                    ItemInformationListView(requireContext())
                inflate.setInformationInfo(it, showReadCount)
                requireView().findViewById<LinearLayout>(R.id.fl_info)
                    .addView(inflate)
            }
        }
    }


    /**
     * 扫码工具 start
     */
    private val mScanLauncher = getScanLauncher(this)

    private fun openScanCamera() {
        // The explanation may be null, hence the safe calls; it is shown just before the system
        // prompt and dismissed once a result arrives.
        val dialog = buildPermissionExplanationSnackbar(
            "相机权限说明:\n为提供扫码乘车服务，需使用相机权限扫描二维码，\n仅在扫码时使用，不会收集其他信息"
        )
        PermissionXUtils.getInstance().requestStart(requireActivity(),
            PermissionXUtils.getInstance().camera, onBeforeRequest@{
                dialog?.show()
            }, onAfterRequest@{
                dialog?.dismiss()
                // A result of 0 opens the scanner; any other value shows the toast telling the
                // user the camera permission can be enabled in settings.
                if (it == 0) {
                    mScanLauncher.launch(getScanCameraIntent(requireContext()))
                } else {
                    ToastUtil.showLongToast(
                        requireContext(),
                        "您拒绝了相机权限，可在设置中打开！"
                    )
                }
            })
    }
    /**
     * 扫码工具 End
     */
}
