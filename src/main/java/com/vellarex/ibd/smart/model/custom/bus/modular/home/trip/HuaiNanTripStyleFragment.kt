/*
 * Builds a home trip screen that stacks child fragments for a menu grid, notice banners, an ad
 * slot and a per-user notice strip, and fills a list with information items fetched through a
 * presenter. onCreate registers with EventBus and binds the presenter before initChildView issues
 * the request, and onDestroy undoes both. Child fragments report their load results as EventBus
 * events, and the subscriber methods show or hide each container by channel code or tag. If the ad
 * loader calls its close callback, loadNotice reshapes the ad container into a 3:1 box and puts a
 * notice banner there instead.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.home.trip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.setMargins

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
import com.vellarex.ibd.base.model.util.dp2px
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.base.model.util.PermissionXUtils
import com.vellarex.ibd.base.model.util.getScanCameraIntent
import com.vellarex.ibd.base.model.util.getScanLauncher
import com.vellarex.ibd.model.common.data.ad.AdPosition
import com.vellarex.ibd.model.common.data.ad.AdRepository
import com.vellarex.ibd.model.widget.infomation.ItemInformationListView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.modular.real.search.SearchFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.PermissionExplanationSnackbar

/**
 * Serves as the presenter's view: zQInformation receives the list result, while the other three
 * callbacks are empty, so a failed request leaves the information list blank with no message.
 */
class HuaiNanTripStyleFragment : BaseFragment(), InformationPresenter.ZQInformationCallback {

    private lateinit var informationPresenter: InformationPresenter
    private lateinit var userNoticeFragment: UserNoticeFragment
    private lateinit var menuSecondFragment: MenuChannelFragment

    /**
     * Created while the fragment is constructed, so it already exists when openScanCamera calls
     * launch from a click.
     */
    private val mScanLauncher = getScanLauncher(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lasts from onCreate to onDestroy, longer than the view, so an event can
        // arrive while no view exists; onNoticeLoadStatus checks for that.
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
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater!!.inflate(R.layout.custom_fragment_trip_huainan, container, false)
    }

    override fun initChildView() {
        val channel = MenuChannel.CODE_101
        val display = MenuShowDisplay.DYNAMIC_GRID_MAX_10
        val options = MenuOptions(iconSize = "30")
        // Channel 101 is shown as a dynamic grid capped at 10 entries; the icon size is passed as
        // the string "30".
        menuSecondFragment = MenuChannelFragment.newInstance(channel, display, false, options)
        onAddChildFragment(R.id.rv_menu, menuSecondFragment)


        // The result of this banner comes back as a NoticeBannerAddEvent with CODE_X11, which
        // onNoticeLoadStatus uses to show or hide spread_information.
        val fragment = NoticeBannerFragment.getNewInstance(NoticeChannel.CODE_X11.channelCode, corners = 0)
        onAddChildFragment(R.id.spread_information, fragment)
        // A fragment result fills vp_information, an image resource result is ignored, and close
        // falls back to loadNotice, which reuses the same container.
        AdRepository.loadAd(requireContext(), AdPosition.HOME_PAGE_BANNER.value,
            load = { result ->
                when (result) {
                    is AdRepository.AdResult.ResIdResult -> {
                        // 资源图片类型不做处理
                    }

                    is AdRepository.AdResult.FragmentResult -> {
                        onAddChildFragment(R.id.vp_information, result.fragment)
                    }
                }
            },
            close = {
                loadNotice()
            }
        )

        // 获取【热门资讯】
        informationPresenter.getZQInformation(
            InformationRequest(
                channelCode = NoticeChannel.COSE_RM21.channelCode,
                pageIndex = "1"
            )
        )

        // userNoticeFragment is assigned only for a logged-in user. onUserNoticeStatus ignores
        // events while it is unset.
        if (UserLoginCache.isLogin()) {
            userNoticeFragment = UserNoticeFragment()
            onAddChildFragment(R.id.vp_user_notice, userNoticeFragment)
        }
    }

    override fun initListener() {
        // Opens the full hot-information page with the same channel code the presenter request in
        // initChildView uses, so the page matches the preview list.
        requireView().findViewById<MaterialButton>(R.id.button).setOnClickListener {
            RouterForwardUtils.openWebOrNativeAction(
                requireContext(),
                "/native?pagePath=informationAction&channelCode=${NoticeChannel.COSE_RM21.channelCode}",
                "热门资讯"
            )
        }
        requireView().findViewById<MaterialButton>(R.id.fragment_home_search_text)
            .setOnClickListener {
                val bundle = Bundle()
                bundle.putBoolean("showTitle", false)
                val context = requireContext()
                // A fast second tap returns here before anything opens, so SearchFragment is not
                // opened twice; the bundle asks it to hide its title.
                if (BtnClickUtils.isFastDoubleClick()) {
                    return@setOnClickListener
                }
                context.openFragment(SearchFragment::class.java.name, "", bundle)
            }
        requireView().findViewById<AppCompatImageView>(R.id.scan_icon).setOnClickListener {
            // The explanation snackbar is built on the first tap and reused afterwards; it is
            // shown only when the permission flow forwards to settings and dismissed when the flow
            // finishes.
            if (snackbar == null) {
                snackbar = PermissionExplanationSnackbar.showSnackbar(
                    requireActivity(),
                    "相机权限说明:\n为提供扫码乘车服务，需使用相机权限扫描二维码，\n仅在扫码时使用，不会收集其他信息"
                )
            }

            PermissionXUtils.instance.requestStart(
                requireActivity(),
                PermissionXUtils.instance.camera,
                onForwardToSettings = { snackbar?.show() },
                onFinishPermission = { result ->
                    snackbar?.dismiss()
                    if (result == 0) {
                        // Reached only when onFinishPermission reports 0, which this handler
                        // treats as the camera permission being granted.
                        openScanCamera()
                    }
                })
        }
    }

    /**
     * Holds the camera explanation snackbar between taps; onDestroyView dismisses it so it does
     * not outlive the screen.
     */
    private var snackbar: Snackbar? = null

    override fun onDestroyView() {
        super.onDestroyView()
        snackbar?.dismiss()
    }

    private fun loadNotice() {
        // Height 0 is a match-constraint size in ConstraintLayout, which lets the 3:1 ratio below
        // set the height from the width, with 16dp margins on all four sides.
        val params =
            requireView().findViewById<FrameLayout>(R.id.vp_information).layoutParams as ConstraintLayout.LayoutParams
        params.height = 0
        params.setMargins(requireContext().dp2px(16F).toInt())
        requireView().findViewById<FrameLayout>(R.id.vp_information).layoutParams =
            params
        // clone copies the children's current layout params, so the height and margins set above
        // must be written first or applyTo would restore the old values.
        val constraintSet = ConstraintSet()
        constraintSet.clone(requireView().findViewById<ConstraintLayout>(R.id.con1))
        // With a ratio of "3:1", a container 330px wide gets a height of 110px.
        constraintSet.setDimensionRatio(
            requireView().findViewById<FrameLayout>(R.id.vp_information).id,
            "3:1"
        )
        constraintSet.applyTo(requireView().findViewById<ConstraintLayout>(R.id.con1))
        // The CODE_1120 banner is added to vp_information, the container the ad would have used.
        val fragment = NoticeBannerFragment.getNewInstance(NoticeChannel.CODE_1120.channelCode)
        onAddChildFragment(R.id.vp_information, fragment)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNoticeLoadStatus(event: NoticeBannerAddEvent) {
        // Events can arrive after onDestroyView, while the fragment is still registered, so a
        // missing view makes the event a no-op.
        if (view == null) return
        // CODE_11 controls vp_information and returns early; CODE_X11 controls spread_information;
        // any other channel code is ignored.
        if (event.channelCode == NoticeChannel.CODE_11.channelCode) {
            if (event.loadStatus == NoticeStatus.SUCCESS) {
                requireView().findViewById<FrameLayout>(R.id.vp_information).visibility = View.VISIBLE
            } else {
                requireView().findViewById<FrameLayout>(R.id.vp_information).visibility = View.GONE
            }
            return
        }
        if (event.channelCode == NoticeChannel.CODE_X11.channelCode) {
            if (event.loadStatus == NoticeStatus.SUCCESS) {
                requireView().findViewById<FrameLayout>(R.id.spread_information).visibility = View.VISIBLE
            } else {
                requireView().findViewById<FrameLayout>(R.id.spread_information).visibility = View.GONE
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserNoticeStatus(event: UserNoticeAddEvent) {
        // The tag is compared with this fragment's own instance string, so events from other
        // UserNoticeFragment instances are ignored, as is every event when the user was not logged
        // in.
        if (::userNoticeFragment.isInitialized && event.noticeTag == userNoticeFragment.toString()) {
            if (event.status == NoticeStatus.SUCCESS) {
                requireView().findViewById<FrameLayout>(R.id.vp_user_notice).visibility = View.VISIBLE
            } else {
                requireView().findViewById<FrameLayout>(R.id.vp_user_notice).visibility = View.GONE
            }
        }
    }

    override fun onFail(presenter: Any?, msg: String?) {

    }

    override fun onRequestBegin(presenter: Any?) {

    }

    override fun onRequestFinish(presenter: Any?) {
    }

    override fun zQInformation(data: ResultBean<ArrayList<InformationResponse>>, channelCode: String) {
        // Only a code of 0 with a live view adds rows, since the response can return after the
        // view is gone.
        if (data.code == 0 && view != null) {
            // Read counts are shown unless the config value is exactly "false"; a missing or any
            // other value leaves them on.
            val mSaIsReadCountStatus: Boolean =
                AppConfigCache.getAppConfigValue(
                    "informationReadCountStatus"
                ) != "false"
            // One ItemInformationListView is appended to fl_info per item without clearing earlier
            // rows, so a second successful result adds to the list.
            for (listsTemp in data.data) {
                ItemInformationListView(requireContext()).let { listView ->
                    listView.setInformationInfo(listsTemp, mSaIsReadCountStatus)
                    requireView().findViewById<LinearLayout>(R.id.fl_info)
                        .addView(listView)
                }
            }
        }
    }

    /**
     * 跳转原生扫一扫
     */
    private fun openScanCamera() {
        // Builds the scan intent and starts it through the launcher created at construction.
        mScanLauncher.launch(getScanCameraIntent(requireContext()))
    }

}
