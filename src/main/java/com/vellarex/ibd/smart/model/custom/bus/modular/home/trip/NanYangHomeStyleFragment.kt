/*
 * Builds a home screen from a menu grid, three notice banners, an optional user-notice panel and a
 * list of information items, and wires its search, scan, map and "more" buttons. onCreate
 * registers for EventBus and binds the InformationPresenter; onDestroy undoes both. initChildView
 * attaches the child fragments and starts one information request, whose result is turned into
 * views in zQInformation. The banner fragments report their loading outcome through EventBus
 * events, and the two subscriber methods turn those into visibility changes on the matching
 * containers, always on the main thread.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.home.trip

import android.content.Intent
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
import com.vellarex.customize.bus.http.widget.menu.config.MenuOptions
import com.vellarex.customize.bus.http.widget.menu.config.MenuShowDisplay
import com.vellarex.customize.bus.http.widget.notice.NoticeBannerFragment
import com.vellarex.customize.bus.http.widget.notice.UserNoticeFragment
import com.vellarex.customize.bus.http.widget.notice.config.NoticeChannel
import com.vellarex.customize.bus.http.widget.notice.config.NoticeOptions
import com.vellarex.customize.bus.http.widget.notice.config.NoticeShowStyle
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.cache.UserLoginCache
import com.vellarex.ibd.base.model.router.RouterForwardUtils
import com.vellarex.ibd.base.model.scanning.android.CaptureActivity
import com.vellarex.ibd.base.model.scanning.bean.ZxingConfig
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.PermissionXUtils
import com.vellarex.ibd.base.model.util.ToastUtil
import com.vellarex.ibd.base.model.util.getScanLauncher
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.model.widget.infomation.ItemInformationListView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.databinding.CustomFragmentHomeTripNanyangBinding
import com.vellarex.ibd.smart.model.custom.bus.modular.real.search.SearchFragment
import com.vellarex.ibd.smart.model.custom.bus.modular.real.station.StationFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NanYangHomeStyleFragment : BaseFragment(), InformationPresenter.ZQInformationCallback {
    private lateinit var binding: CustomFragmentHomeTripNanyangBinding

    private lateinit var menuSecondFragment: MenuChannelFragment
    private lateinit var userNoticeFragment: UserNoticeFragment

    private lateinit var informationPresenter: InformationPresenter

    /**
     * Registration here pairs with the unregister in onDestroy, so events can reach this fragment
     * for its whole lifetime, including before its views exist.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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
        savedInstanceState: Bundle?,
    ): View {
        // The inflater is force-unwrapped, so a null inflater throws here; binding must be set
        // before initChildView or initListener touch any view.
        binding = CustomFragmentHomeTripNanyangBinding.inflate(inflater!!, container, false)
        return binding.root
    }

    override fun initChildView() {
        menuSecondFragment = MenuChannelFragment.newInstance(
            MenuChannel.CODE_101,
            MenuShowDisplay.DYNAMIC_GRID_MAX_10,
            true,
            MenuOptions("", "45")
        )
        // Each child fragment is placed into a container of this layout; the menu, banners and
        // information request are all created on every call of initChildView.
        onAddChildFragment(R.id.rv_menu, menuSecondFragment)

        val noticeFragment = NoticeBannerFragment.getNewInstance(
            NoticeChannel.CODE_X11.channelCode
        )
        onAddChildFragment(R.id.spread_information, noticeFragment)

        val noticeDraggableFragment = NoticeBannerFragment.getNewInstance(
            NoticeChannel.CODE_11.channelCode
        )
        onAddChildFragment(R.id.vp_information, noticeDraggableFragment)

        val noticeFragmentLS = NoticeBannerFragment.getNewInstance(
            NoticeChannel.CODE_LSXXQD.channelCode,
            NoticeShowStyle.TEXT,
            options = NoticeOptions(iconRes = R.drawable.custom_ic_notice_blue, textColor = "#555555")
        )
        onAddChildFragment(R.id.fl_notice_ls, noticeFragmentLS)

        // The reply comes back through zQInformation; the same channel code is used by the "more"
        // button in initListener, so the list and the full page show one channel.
        informationPresenter.getZQInformation(InformationRequest(NoticeChannel.COSE_RM21.channelCode, "1"))

        // userNoticeFragment is assigned only here, for a logged-in user; onUserNoticeStatus
        // ignores events while it is unset.
        if (UserLoginCache.isLogin()) {
            userNoticeFragment = UserNoticeFragment()
            onAddChildFragment(R.id.vp_user_notice, userNoticeFragment)
        }
    }

    override fun initListener() {
        // Opens the full information page for the same channel that filled flInfo.
        binding.button.setOnClickListener {
            RouterForwardUtils.openWebOrNativeAction(
                requireContext(),
                "/native?pagePath=informationAction&channelCode=" + NoticeChannel.COSE_RM21.channelCode,
                "热门资讯"
            )
        }

        binding.fragmentHomeSearchText.setOnClickListener {
            val bundle = Bundle()
            bundle.putBoolean("showTitle", false)
            val context = requireContext()
            // The bundle is built first, but a fast second tap returns before any navigation, so
            // only one SearchFragment is opened.
            if (BtnClickUtils.isFastDoubleClick()) return@setOnClickListener
            openFragment(
                context,
                SearchFragment::class.java.name, "", bundle
            )
        }

        binding.scanIcon.setOnClickListener {
            // The explanation may be null, hence the safe calls below.
            val dialog = buildPermissionExplanationSnackbar(
                "相机权限说明:\n为提供扫码乘车服务，需使用相机权限扫描二维码，\n仅在扫码时使用，不会收集其他信息"
            )
            PermissionXUtils.getInstance().requestStart(
                requireActivity(),
                PermissionXUtils.getInstance().camera,
                {
                    // The first callback shows the explanation; the second always dismisses it
                    // before checking the outcome.
                    dialog?.show()
                },
                {
                    // 回调 0-成功
                    dialog?.dismiss()
                    // A result of 0 means the camera permission was granted; any other code only
                    // shows a toast and no scan starts.
                    if (it == 0) {
                        openScanCamera()
                    } else {
                        ToastUtil.showLongToast(context, "您拒绝了相机权限，可在设置中打开！")
                    }
                }
            )
        }

        binding.ivMenuTopOrientation.setOnClickListener {
            val context = requireContext()
            val bundle = Bundle()
            if (BtnClickUtils.isFastDoubleClick()) return@setOnClickListener
            openFragment(
                context,
                StationFragment::class.java.name,
                "地图模式",
                bundle
            )
        }
    }

    private fun openScanCamera() {
        // Bar-code decoding is off, so the capture screen is set for QR codes only, with album
        // picking, beep and vibration turned on; the config travels to CaptureActivity as the
        // "zxingConfig" extra.
        val localIntent = Intent(context, CaptureActivity::class.java)
        val zxingConfig = ZxingConfig().apply {
            isDecodeBarCode = false
            isShowbottomLayout = true
            isShowAlbum = true
            isPlayBeep = true
            isShake = true
            reactColor = R.color.colorAccent // 扫描框拐角颜色
            frameLineColor = R.color.colorAccent // 扫描框边框颜色
            scanLineColor = R.color.colorAccent // 扫描线颜色
        }
        localIntent.putExtra("zxingConfig", zxingConfig)
        mScanLauncher.launch(localIntent)
    }

    /**
     * Created as a property, when the fragment is constructed, so it already exists before any
     * click can reach openScanCamera.
     */
    private val mScanLauncher = getScanLauncher(this)

    /**
     * A failed request leaves flInfo unchanged, since nothing is added without a reply.
     */
    override fun onFail(presenter: Any?, msg: String?) {}

    override fun onRequestBegin(presenter: Any?) {}

    override fun onRequestFinish(presenter: Any?) {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNoticeLoadStatus(event: NoticeBannerAddEvent) {
        // Only the banner channels CODE_11 and CODE_LSXXQD are handled; events for CODE_X11 or any
        // other channel change nothing.
        val channelCode = event.getChannelCode()
        when (channelCode) {
            NoticeChannel.CODE_11.channelCode -> {
                // Any status other than SUCCESS hides the container, so a banner that fails or
                // loads nothing takes no space.
                if (event.getLoadStatus() == NoticeStatus.SUCCESS) {
                    binding.vpInformation.visibility = View.VISIBLE
                } else {
                    binding.vpInformation.visibility = View.GONE
                }
            }
            NoticeChannel.CODE_LSXXQD.channelCode -> {
                if (event.getLoadStatus() == NoticeStatus.SUCCESS) {
                    binding.flNotice.visibility = View.VISIBLE
                } else {
                    binding.flNotice.visibility = View.GONE
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserNoticeStatus(event: UserNoticeAddEvent) {
        val noticeTag = event.getNoticeTag()
        // The tag is compared with this fragment's own userNoticeFragment.toString(), so events
        // raised by other UserNoticeFragment instances are ignored.
        if (::userNoticeFragment.isInitialized && noticeTag == userNoticeFragment.toString()) {
            if (event.getStatus() == NoticeStatus.SUCCESS) {
                binding.vpUserNotice.visibility = View.VISIBLE
            } else {
                binding.vpUserNotice.visibility = View.GONE
            }
        }
    }

    override fun zQInformation(
        data: ResultBean<ArrayList<InformationResponse>>,
        channelCode: String,
    ) {
        // A non-zero code adds nothing.
        if (data.code == 0) {
            val status = AppConfigCache.getAppConfigValue("informationReadCountStatus")
            // Read counts are shown unless the config value is exactly "false"; a missing value or
            // any other string still turns them on.
            val readCountStatus = status != "false"
            for (item in data.data) {
                val informationView = ItemInformationListView(requireContext())
                informationView.setInformationInfo(item, readCountStatus)
                // Views are appended to what flInfo already holds, one per returned item, in list
                // order.
                binding.flInfo.addView(informationView)
            }
        }
    }

}
