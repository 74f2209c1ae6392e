/*
 * Builds a home screen out of child fragments and views: a menu grid, two ad slots, a rotating
 * text notice, a user notice shown only when logged in, and an information list fetched through
 * InformationPresenter. Notice fragments report their load status over EventBus, and the handlers
 * show or hide the matching containers. The scan icon first asks for camera permission, then opens
 * CaptureActivity and parses the scanned text. A scan carrying an invitation opens a confirm
 * dialog; any other scan is handed to the router. onCreate registers EventBus and binds the
 * presenter before initChildView issues the request, and onDestroy undoes both.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.home.trip

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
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
import com.vellarex.ibd.base.model.util.dp2px
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.model.common.data.ad.AdPosition
import com.vellarex.ibd.model.common.data.ad.AdRepository
import com.vellarex.ibd.model.widget.infomation.ItemInformationListView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.databinding.CustomFragmentHomeTripPingdingshanBinding
import com.vellarex.ibd.smart.model.custom.bus.databinding.CustomViewDialog2Binding
import com.vellarex.ibd.smart.model.custom.bus.modular.real.search.SearchFragment
import com.vellarex.ibd.smart.model.custom.bus.modular.real.station.StationFragment
import com.google.android.material.snackbar.Snackbar
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl
import com.kanyun.kace.AndroidExtensions
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.PermissionExplanationSnackbar

/**
 * 首页
 */
class PingDingShanHomeStyleFragment : BaseFragment(), InformationPresenter.ZQInformationCallback, AndroidExtensions {

    /**
     * Delegate that does the real work for findViewByIdCached at the end of the class.
     */
    private val androidExtensionsImpl = AndroidExtensionsImpl()
    private lateinit var binding: CustomFragmentHomeTripPingdingshanBinding
    /**
     * Created once, on the first scan tap in requestPermission. Later taps reuse it, and
     * onDestroyView dismisses it.
     */
    private var snackbar: Snackbar? = null
    /**
     * Assigned only when the user is logged in during initChildView, so onUserNoticeStatus must
     * check isInitialized before reading it.
     */
    private lateinit var userNoticeFragment: UserNoticeFragment
    private lateinit var menuSecondFragment: MenuChannelFragment
    private lateinit var informationPresenter: InformationPresenter

    /**
     * Registered as a field initializer so the launcher exists before the fragment starts. The
     * callback reads the "codedContent" extra and ignores a missing or empty result.
     */
    private val mScanLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        result.data?.getStringExtra("codedContent")?.let { hint ->
            if (hint.isNotEmpty()) {
                // Example: "p?pagePath=newcomerAction&qrcode=abc&userName=Li" gives
                // ("newcomerAction", "abc", "Li"). Text without '?' gives three nulls and falls
                // through to the router branch.
                val (pagePath, qrCode, shareUserName) = extractUrlParams(hint)
                if (pagePath == "newcomerAction") {
                    // An invitation needs both the code and the sharer's name; if either is null
                    // or empty, only a toast is shown.
                    if (qrCode.isNullOrEmpty() || shareUserName.isNullOrEmpty()) {
                        ToastUtil.showLongToast(requireContext(), "分享信息已失效")
                    } else {
                        invitationCode(qrCode, shareUserName)
                    }
                } else {
                    // Every non-invitation scan, including plain text, goes to the router with an
                    // empty title.
                    RouterForwardUtils.openWebOrNativeAction(requireContext(), hint, "")
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here rather than in a view callback keeps the notice status handlers
        // receiving events for the whole fragment lifetime.
        EventBus.getDefault().register(this)
        // The presenter must be bound before initChildView calls getZQInformation, because results
        // come back through zQInformation on this callback.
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
        // Throws if the inflater is null. Every later use of binding relies on this assignment
        // having run first.
        binding = CustomFragmentHomeTripPingdingshanBinding.inflate(inflater!!, container, false)
        return binding.root
    }

    override fun initChildView() {
        // Menu channel shown as a dynamic grid in the rv_menu container.
        menuSecondFragment = MenuChannelFragment.newInstance(
            MenuChannel.CODE_101,
            MenuShowDisplay.DYNAMIC_GRID_MAX_10,
            true
        )
        onAddChildFragment(R.id.rv_menu, menuSecondFragment)

        // 加载广告图
        AdRepository.loadAd(
            context = requireContext(),
            key = AdPosition.HOME_PAGE_TOP_BANNER.value,
            load = { adResult ->
                when (adResult) {
                    is AdRepository.AdResult.FragmentResult -> {
                        // The top banner container becomes visible only when the repository
                        // supplies a fragment. A ResIdResult is ignored, and the close callback
                        // hides the container again.
                        binding.spreadInformation.visibility = View.VISIBLE
                        onAddChildFragment(R.id.spread_information, adResult.fragment)
                    }

                    is AdRepository.AdResult.ResIdResult -> {}
                }
            },
            close = { binding.spreadInformation.visibility = View.GONE }
        )
        // 广告栏
        AdRepository.loadAd(requireContext(), AdPosition.HOME_PAGE_BANNER.value, { fragmentResult ->
            when (fragmentResult) {
                is AdRepository.AdResult.FragmentResult -> {
                    // Same pattern for the second ad slot, using vp_information.
                    binding.vpInformation.visibility = View.VISIBLE
                    onAddChildFragment(R.id.vp_information, fragmentResult.fragment)
                }

                is AdRepository.AdResult.ResIdResult -> {}
            }
        },
            close = { binding.vpInformation.visibility = View.GONE }
        )
        // 轮询公告栏
        val pollingNotice = NoticeBannerFragment.getNewInstance(
            channelCode = NoticeChannel.CODE_LSXXQD.channelCode,
            NoticeShowStyle.TEXT,
            options = NoticeOptions(
                textColor = "#555555",
                iconRes = R.drawable.custom_ic_notice_blue,
            )
        )
        // Whether fl_notice ends up visible is decided later by onNoticeLoadStatus, using this
        // fragment's channel code.
        onAddChildFragment(R.id.fl_notice_ls, pollingNotice)
        // Results from this request are appended to flInfo in zQInformation. The button in
        // initListener opens the full list for the same channel.
        informationPresenter.getZQInformation(
            InformationRequest(NoticeChannel.COSE_RM21.channelCode, "1")
        )
        // 用户轮询公告栏(登陆后显示)
        if (UserLoginCache.isLogin()) {
            // A fresh instance is kept so that its toString() can be matched against the tag in
            // UserNoticeAddEvent.
            userNoticeFragment = UserNoticeFragment()
            onAddChildFragment(R.id.vp_user_notice, userNoticeFragment)
        }
    }

    /**
     * Turns the spread_information container into a 2:1 box with 16dp margins on every side, then
     * fills it with a notice banner for CODE_X11.
     */
    private fun loadNotice() {
        val layoutParams: ConstraintLayout.LayoutParams =
            (requireView().findViewById<FrameLayout>(R.id.spread_information)
                .layoutParams as ConstraintLayout.LayoutParams).apply {
                // A height of 0 makes the height follow the constraints, which the dimension ratio
                // set below needs in order to take effect.
                height = 0
                val margin = dp2px(requireContext(), 16f).toInt()
                setMargins(margin, margin, margin, margin)
            }
        requireView().findViewById<FrameLayout>(R.id.spread_information).layoutParams =
            layoutParams
        // Cloning copies the layout's current constraints, so applyTo changes only the ratio of
        // this one child and leaves the rest as they were.
        val set = ConstraintSet()
        set.clone(requireView().findViewById<ConstraintLayout>(R.id.con1))
        set.setDimensionRatio(requireView().findViewById<FrameLayout>(R.id.spread_information).id, "2:1")
        set.applyTo(requireView().findViewById<ConstraintLayout>(R.id.con1))
        val noticeBannerFragment = NoticeBannerFragment.getNewInstance(
            channelCode = NoticeChannel.CODE_X11.channelCode,
        )
        onAddChildFragment(R.id.spread_information, noticeBannerFragment)

    }

    override fun initListener() {
        binding.button.setOnClickListener {
            // Opens the information list for the same channel code that initChildView requests.
            RouterForwardUtils.openWebOrNativeAction(
                requireContext(),
                "/native?pagePath=informationAction&channelCode=${NoticeChannel.COSE_RM21.channelCode}",
                "热门资讯"
            )
        }
        binding.fragmentHomeSearchText.setOnClickListener {
            val bundle = Bundle()
            bundle.putBoolean("showTitle", false)
            // A second tap arriving too quickly is dropped, so the search page is not opened
            // twice.
            if (BtnClickUtils.isFastDoubleClick()) return@setOnClickListener
            openFragment(requireContext(), SearchFragment::class.java.name, "", bundle)
        }
        binding.scanIcon.setOnClickListener {
            // The camera opens only after the permission flow below succeeds.
            requestPermission()
        }
        binding.ivMenuTopOrientation.setOnClickListener {
            if (BtnClickUtils.isFastDoubleClick()) return@setOnClickListener
            openFragment(
                requireContext(), StationFragment::class.java.name, "地图模式", Bundle()
            )
        }
    }

    private fun requestPermission() {
        if (snackbar == null) {
            snackbar = PermissionExplanationSnackbar.showSnackbar(
                requireActivity(), "相机权限说明:\n扫描二维码需要您允许使用相机权限"
            )
        }
        // The explanation snackbar appears only when the permission helper asks for an
        // explanation. The result handler always dismisses it; 0 means granted and opens the
        // scanner, and any other value shows a toast.
        PermissionXUtils.getInstance().requestStart(requireActivity(),
            PermissionXUtils.getInstance().cameraAndImages,
            explanationRequest = { snackbar?.show() },
            onResult = { isResult ->
                snackbar?.dismiss()
                if (isResult == 0) {
                    openScanCamera()
                } else {
                    showLongToast("您拒绝了相机权限，可在设置中打开！")
                }
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissed here so the snackbar does not outlive the view it was shown over.
        snackbar?.dismiss()
    }

    /**
     * 邀请码弹窗
     */
    private fun invitationCode(shareData: String, nickName: String) {
        val bindingView = CustomViewDialog2Binding.inflate(LayoutInflater.from(requireContext()))
        val dialogView = bindingView.root
        // Sizes are fractions of the screen. Example: on a 1080x2340 display the dialog is 864 x
        // 1474 px (2340 × 0.63 = 1474.2, truncated by toInt).
        val dialogWidth = resources.displayMetrics.widthPixels * 0.8f
        val dialogHeight = resources.displayMetrics.heightPixels * 0.63f
        bindingView.cardIvQrCode.text = "是否接受来自 $nickName 的邀请"
        val dialog = AlertDialog.Builder(requireContext()).also { it.setView(dialogView) }.create()
        dialog.window?.also { window ->
            window.setBackgroundDrawableResource(android.R.color.transparent)
            // mutate() gives this dialog its own drawable state, so the change does not affect
            // other users of the same resource.
            ContextCompat.getDrawable(requireContext(), R.drawable.custom_dialog_rounded_corners)
                ?.mutate()
                ?.also { drawable ->
                    window.findViewById<View>(android.R.id.content)?.background = drawable
                }
            window.setLayout(dialogWidth.toInt(), dialogHeight.toInt())
        }
        dialog.show()
        // The layout params are set after show(), once the dialog has attached the view, so that
        // it fills the computed size.
        dialogView.layoutParams = FrameLayout.LayoutParams(
            dialogWidth.toInt(),
            dialogHeight.toInt()
        )
        bindingView.btnCancel.setOnClickListener { dialog.dismiss() }
        bindingView.btnAffirm.setOnClickListener {
            // The dialog closes first. The success callback shows the returned message and then
            // routes to "oldBringNewAction".
            dialog.dismiss()
            newUserActivate(shareData) { msg ->
                showLongToast(msg)
                RouterForwardUtils.startFragmentRouter(
                    requireContext(), "oldBringNewAction", "老带新"
                )
            }
        }
    }

    private fun newUserActivate(invitationCode: String, onSuccess: (String) -> Unit) {
        // lifecycleScope cancels this coroutine when the fragment is destroyed, so the callback
        // never runs after that.
        lifecycleScope.launch(Dispatchers.Main) {
            runNewUserActivate(invitationCode, onSuccess)
        }
    }

    private fun extractUrlParams(url: String): Triple<String?, String?, String?> {
        // Splits only at the first '?'. Each pair splits only at its first '=', so "qrcode=a=b"
        // yields the value "a=b". A pair with no '=' gets a null key, and if keys repeat,
        // associate keeps the last one. Values are not URL-decoded.
        val parts = url.split("?", limit = 2)
        if (parts.size != 2) return Triple(null, null, null)
        val params = parts[1].split("&").associate { param ->
            val (key, value) = param.split("=", limit = 2)
                .let { if (it.size == 2) it[0] to it[1] else null to param }
            key to value
        }
        return Triple(
            params["pagePath"],
            params["qrcode"],
            params["userName"]
        )
    }

    private fun openScanCamera() {
        val mIntent = Intent(context, CaptureActivity::class.java)
        // The config travels as a Serializable extra under "zxingConfig". The color fields hold
        // resource ids, not color values.
        ZxingConfig().apply {
            isDecodeBarCode = false   //是否扫描条形码
            isShowbottomLayout = true  //是否显示底部布局，包含闪光灯，相册
            isShowAlbum = true  //是否显示相册
            isPlayBeep = true  //是否扫码成功后播放声音
            isShake = true       //是否扫码成功后震动手机
            reactColor = R.color.colorAccent      //扫描框4个角的颜色
            frameLineColor = R.color.colorAccent   //扫描框边框的颜色
            scanLineColor = R.color.colorAccent    //扫描线的颜色
        }.also { zxingConfig ->
            mIntent.putExtra("zxingConfig", zxingConfig as Serializable)
        }
        // The scan result is delivered to mScanLauncher's callback.
        mScanLauncher.launch(mIntent)
    }

    /**
     * 响应轮询公告状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNoticeLoadStatus(event: NoticeBannerAddEvent) {
        // Only two channels are handled: each toggles its own container on SUCCESS or any other
        // status, and events for other channels are ignored.
        if (event.channelCode == NoticeChannel.CODE_11.channelCode) {
            if (event.loadStatus == NoticeStatus.SUCCESS) {
                binding.vpInformation.visibility = View.VISIBLE
            } else {
                binding.vpInformation.visibility = View.GONE
            }
        } else if (event.channelCode == NoticeChannel.CODE_LSXXQD.channelCode) {
            if (event.loadStatus == NoticeStatus.SUCCESS) {
                binding.flNotice.visibility = View.VISIBLE
            } else {
                binding.flNotice.visibility = View.GONE
            }
        }
    }

    /**
     * 响应用户公告状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserNoticeStatus(event: UserNoticeAddEvent) {
        // Matching on the stored fragment's toString() keeps events from other UserNoticeFragment
        // instances from toggling this container.
        if (::userNoticeFragment.isInitialized && event.noticeTag == userNoticeFragment.toString()) {
            if (event.status == NoticeStatus.SUCCESS) {
                binding.vpUserNotice.visibility = View.VISIBLE
            } else {
                binding.vpUserNotice.visibility = View.GONE
            }
        }
    }

    /**
     * zq资讯列表
     */
    override fun zQInformation(
        data: ResultBean<ArrayList<InformationResponse>>,
        channelCode: String,
    ) {
        // Responses with a non-zero code are ignored. viewCount is true unless the config value is
        // exactly "false", which includes the case where the value is missing.
        if (data.code == 0) {
            val viewCount = AppConfigCache.getAppConfigValue(
                "informationReadCountStatus"
            ) != "false"

            // Each item adds a new view to flInfo without clearing it first, so repeated responses
            // accumulate.
            for (itemData in data.data) {
                ItemInformationListView(requireContext()).also {
                    it.setInformationInfo(itemData, viewCount)
                    binding.flInfo.addView(it)
                }
            }
        }
    }

    /**
     * Forwards to androidExtensionsImpl.
     */
    override fun <T : View?> findViewByIdCached(
        owner: AndroidExtensionsBase,
        id: Int,
        viewClass: Class<T>
    ): T = androidExtensionsImpl.findViewByIdCached(owner, id, viewClass)

    /**
     * Request lifecycle and failure callbacks do nothing, so after a failed request flInfo simply
     * stays empty.
     */
    override fun onRequestBegin(presenter: Any?) {}

    override fun onRequestFinish(presenter: Any?) {}

    override fun onFail(presenter: Any?, msg: String?) {}

}
