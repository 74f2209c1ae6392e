/*
 * Builds a home screen that places a menu grid, two notice banners, a hot-information list and,
 * for logged-in users, a user notice panel into containers of one layout. onCreate registers with
 * EventBus and binds the InformationPresenter, and onDestroy undoes both, so event handlers and
 * the presenter callback can run whenever the fragment exists, even without a view. initChildView
 * adds the child fragments, starts the information request and looks up a dictionary entry that is
 * saved into CarCache. The child fragments report their load results through events, and each
 * result shows or hides the matching container.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.home.trip

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope

import com.vellarex.customize.bus.http.bean.DataDictionaryRequest
import com.vellarex.customize.bus.http.bean.InformationRequest
import com.vellarex.customize.bus.http.bean.InformationResponse
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.cache.AppConfigCache
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.event.NoticeBannerAddEvent
import com.vellarex.customize.bus.http.event.NoticeStatus
import com.vellarex.customize.bus.http.event.UserNoticeAddEvent
import com.vellarex.customize.bus.http.http.customBusApiService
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
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.base.model.util.PermissionXUtils
import com.vellarex.ibd.base.model.util.getScanCameraIntent
import com.vellarex.ibd.base.model.util.getScanLauncher
import com.vellarex.ibd.base.model.util.ToastUtil
import com.vellarex.ibd.model.widget.infomation.ItemInformationListView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.cache.CarCache
import com.vellarex.ibd.smart.model.custom.bus.modular.real.search.SearchFragment
import com.google.android.material.button.MaterialButton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class XianHomeStyleFragment : BaseFragment() , InformationPresenter.ZQInformationCallback {


    private lateinit var menuSecondFragment: MenuChannelFragment

    /**
     * Assigned only when a user is logged in during initChildView, so onUserNoticeStatus checks
     * isInitialized before reading it.
     */
    private lateinit var userNoticeFragment: UserNoticeFragment


    /**
     * Created as a property initializer, so it exists before the fragment is created;
     * openScanCamera launches it once camera permission is granted.
     */
    private val mScanLauncher: ActivityResultLauncher<Intent> = getScanLauncher(this)

    /**
     * Created in onCreate and released in onDestroy; getZQInformation is only called from
     * initChildView, which runs while it is bound.
     */
    private lateinit var informationPresenter: InformationPresenter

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
        savedInstanceState: Bundle?
    ): View {
        // The non-null assertion throws if no inflater is passed; attachToRoot is false because
        // the view is returned for the framework to attach.
        return inflater!!.inflate(R.layout.custom_fragment_home_trip_xian, container, false)
    }


    override fun initChildView() {
        // Grid menu for channel 101 with up to ten items and 30 as the icon size.
        menuSecondFragment =
            MenuChannelFragment.newInstance(MenuChannel.CODE_101, MenuShowDisplay.DYNAMIC_GRID_MAX_10, false, MenuOptions(iconSize = "30"))
        onAddChildFragment(R.id.rv_menu, menuSecondFragment)
        // Top banner for CODE_X11 with no corner rounding; onNoticeLoadStatus toggles its
        // container from that banner's load event.
        onAddChildFragment(
            R.id.spread_information,
            NoticeBannerFragment.getNewInstance(NoticeChannel.CODE_X11.channelCode, corners = 0))

        onAddChildFragment(
            R.id.vp_information,
            NoticeBannerFragment.getNewInstance(NoticeChannel.CODE_11.channelCode)
        )
        // Hot-information request for the same channel that the button in initListener opens; the
        // results arrive in zQInformation.
        informationPresenter.getZQInformation(InformationRequest(NoticeChannel.COSE_RM21.channelCode,"1")
           )

        // Login is checked only here, so a user who logs in later does not get the panel until the
        // view is rebuilt.
        if (UserLoginCache.isLogin()){
            userNoticeFragment = UserNoticeFragment()
            onAddChildFragment(R.id.vp_user_notice, userNoticeFragment)
        }

        requestRtbDetailePredictedShowStyle()
    }

    override fun initListener() {
        // Opens the information page for COSE_RM21 through the router, titled with the
        // hot-information label.
        requireView().findViewById<MaterialButton>(R.id.button).setOnClickListener {
            RouterForwardUtils.openWebOrNativeAction(
                context!!,
                "/native?pagePath=informationAction&channelCode=${NoticeChannel.COSE_RM21.channelCode}",
                "热门资讯")
        }
        // 扫一扫服务
        requireView().findViewById<AppCompatImageView>(R.id.scan_icon).setOnClickListener {
            if (BtnClickUtils.isFastDoubleClick()) return@setOnClickListener
            // 打开扫一扫界面
            openScanCamera()
        }

        requireView().findViewById<MaterialButton>(R.id.fragment_home_search_text).setOnClickListener {
            // 打开搜索界面
            var  bundle = Bundle()
            bundle.putBoolean("showTitle",false)
            val context = requireContext()
            // The bundle is built first, but a rapid second tap still returns before the search
            // screen opens.
            if (BtnClickUtils.isFastDoubleClick()) return@setOnClickListener
            openFragment(
                context,
                SearchFragment::class.java.name,
                "",
                bundle
            )
        }
    }

    private fun requestRtbDetailePredictedShowStyle() {
        // Runs in lifecycleScope, so the request is cancelled once the fragment is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            val response = safeRequest {
                customBusApiService.getDictionary2(DataDictionaryRequest("YDDV"))
            }

            if (response.isSuccessful()) {
                // Takes the first dictionary entry whose value matches the key and stores its
                // remark; on failure or no match the cached value stays unchanged.
                response.data?.find { it.value == "rtbDetailePredictedShowStyle" }?.apply {
                    CarCache.rtbDetailePredictedShowStyle = this.remark
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNoticeLoadStatus(event: NoticeBannerAddEvent) {
        // Registration lasts from onCreate to onDestroy, so events can arrive after the view is
        // destroyed; requireView would then throw.
        if (view == null) return
        // For example, a CODE_11 event with SUCCESS shows vp_information, and any other status
        // hides it; events from other channels change nothing.
        if (event.channelCode == NoticeChannel.CODE_11.channelCode){
            if (event.loadStatus == NoticeStatus.SUCCESS){
                // 加载成功
                requireView().findViewById<FrameLayout>(R.id.vp_information).visibility = View.VISIBLE
            }else{
                requireView().findViewById<FrameLayout>(R.id.vp_information).visibility = View.GONE
            }
        }else if (event.channelCode == NoticeChannel.CODE_X11.channelCode){
            if (event.loadStatus == NoticeStatus.SUCCESS){
                // 加载成功
                requireView().findViewById<FrameLayout>(R.id.spread_information).visibility = View.VISIBLE
            }else{
                requireView().findViewById<FrameLayout>(R.id.spread_information).visibility = View.GONE
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserNoticeStatus(event: UserNoticeAddEvent) {
        // The tag is compared with this fragment's toString, so only events from the panel this
        // screen created change its container.
        if (::userNoticeFragment.isInitialized && event.noticeTag == userNoticeFragment.toString()){
            if (event.status == NoticeStatus.SUCCESS){
                // 加载成功
                requireView().findViewById<FrameLayout>(R.id.vp_user_notice).visibility = View.VISIBLE
            }else{
                requireView().findViewById<FrameLayout>(R.id.vp_user_notice).visibility = View.GONE
            }
        }
    }

    override fun zQInformation(data: ResultBean<ArrayList<InformationResponse>>, channelCode: String) {
        if (view == null) return
        if (data.code == 0 ){
            // The read marker stays on unless the config value is exactly "false"; a missing value
            // counts as on.
            val isReadRed = AppConfigCache.getAppConfigValue("informationReadCountStatus") != "false"
            // Each item becomes a new row appended to fl_info; nothing is cleared first, so a
            // second response adds rows after the first.
            for(values in data.data){
                // This local name hides the fragment's view property for the rest of the loop.
                var view = ItemInformationListView(requireContext())

                view.setInformationInfo(values,isReadRed)
                requireView().findViewById<LinearLayout>(R.id.fl_info).addView(view)
            }
        }
    }

    /**
     * 打开扫码界面
     */
    private fun openScanCamera() {
        // 权限不足展示提示信息

        val snakerBar = buildPermissionExplanationSnackbar("相机权限说明:\n为提供扫码乘车服务，需使用相机权限扫描二维码，\n仅在扫码时使用，不会收集其他信息")
        // The first callback shows the explanation snackbar; the second dismisses it, and a result
        // of 0 opens the scanner, while any other value shows a toast that the permission was
        // refused.
        PermissionXUtils.instance.requestStart(requireActivity(), PermissionXUtils.instance.camera,
            {
                snakerBar?.show()
            }, { isDismiss ->
                snakerBar?.dismiss()
                if (isDismiss == 0) {
                    // 打开二维码
                    mScanLauncher.launch(getScanCameraIntent(requireContext()))
                } else {
                    ToastUtil.showLongToast(requireContext(), "您拒绝了相机权限，可在设置中打开！")
                }
            })


    }

    /**
     * Request failures are ignored, so the information list just stays empty.
     */
    override fun onFail(presenter: Any?, msg: String?) {}

    override fun onRequestBegin(presenter: Any?) {}

    override fun onRequestFinish(presenter: Any?) {}


}
