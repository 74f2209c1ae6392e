/*
 * Builds a bus home screen by placing child fragments (a menu grid, an ad or notice banner, a
 * scrolling route notice and, for logged-in users, a user notice) into fixed containers, then
 * fills a list with up to six traffic information items fetched through InformationPresenter. The
 * presenter and the EventBus registration live from onCreate to onDestroy, which outlasts the
 * view, so callbacks check for a missing view before touching layouts. Load-status events from the
 * notice fragments decide which containers stay visible. Click listeners open search, the notice
 * list, the map and, after a camera permission request, the scanner.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.home.trip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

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
import com.vellarex.ibd.base.model.util.dp2px
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.base.model.util.PermissionXUtils
import com.vellarex.ibd.base.model.util.getScanCameraIntent
import com.vellarex.ibd.base.model.util.getScanLauncher
import com.vellarex.ibd.model.common.data.ad.AdPosition
import com.vellarex.ibd.model.common.data.ad.AdRepository
import com.vellarex.ibd.model.common.data.ad.AdRepository.AdResult
import com.vellarex.ibd.model.widget.infomation.ItemInformationBaoJiListView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.modular.notice.NoticeTextListFragment
import com.vellarex.ibd.smart.model.custom.bus.modular.real.search.SearchFragment
import com.vellarex.ibd.smart.model.custom.bus.modular.real.station.StationFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.PermissionExplanationSnackbar

class BaoJiHomeStyleFragment : BaseFragment() , InformationPresenter.ZQInformationCallback {
    private lateinit var menuSecondFragment: MenuChannelFragment
    private lateinit var userNoticeFragment: UserNoticeFragment


    /**
     * Runs before any view exists, so the presenter is bound by the time initChildView calls
     * getZQInformation and events can already be delivered.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        informationPresenter = InformationPresenter()
        informationPresenter.bindView(this)
    }


    /**
     * Undoes both registrations from onCreate; between onDestroyView and here, events and
     * presenter callbacks can still arrive with no view.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        informationPresenter.unBindView()
    }

    /**
     * Created as a property initializer, so the result launcher is registered during construction,
     * ahead of the fragment starting, as Activity Result APIs require.
     */
    private val mScanLauncher = getScanLauncher(this)


    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflater is asserted non-null; a null one throws here.
        return inflater!!.inflate(R.layout.custom_fragment_home_trip_bj, container, false)
    }

    private lateinit var informationPresenter: InformationPresenter


    override fun initChildView() {
        //菜单
        menuSecondFragment = MenuChannelFragment.newInstance(
            MenuChannel.CODE_1001,
            showDisplay = MenuShowDisplay.DYNAMIC_GRID_MAX_10
        )
        // The menu channel is shown as a dynamic grid capped at ten entries.
        onAddChildFragment(R.id.rv_menu, menuSecondFragment)
        //广告位
        AdRepository.loadAd(context = requireContext(), key = AdPosition.HOME_PAGE_BANNER.value, load = {
            when(it){
                is AdResult.FragmentResult -> {
                    // An ad fragment takes the vp_information slot; a resource-id result is
                    // ignored and leaves the slot as it is.
                    onAddChildFragment(R.id.vp_information, it.fragment)
                }
                is AdResult.ResIdResult -> {

                }

            }

        }) {
            // When AdRepository invokes this trailing callback, the same vp_information slot is
            // reshaped and given a notice banner instead.
            loadNotice()

        }

        //滚动公告
        val noticeBannerFragment: NoticeBannerFragment = NoticeBannerFragment.getNewInstance(
            NoticeChannel.CODE_LSXXQD.channelCode,
            NoticeShowStyle.TEXT,
            options = NoticeOptions(textColor = "#555555", iconRes = R.mipmap.custom_ic_notice_text_orange)
        )

        // Its load status is reported through NoticeBannerAddEvent and toggles fl_notice, a
        // different container from this one.
        onAddChildFragment(R.id.fl_notice_ls, noticeBannerFragment)
        //交通资讯
        informationPresenter.getZQInformation(InformationRequest(NoticeChannel.CODE_21.channelCode,"1"))

        //公告弹窗
        if (UserLoginCache.isLogin()){
          // Only created when logged in; otherwise the lateinit field stays unset and
          // onUserNoticeStatus skips every event.
          userNoticeFragment  = UserNoticeFragment()
          onAddChildFragment(R.id.vp_user_notice,userNoticeFragment)
        }



    }

    private fun loadNotice(){
        val params = requireView().findViewById<FrameLayout>(R.id.vp_information).layoutParams as ConstraintLayout.LayoutParams
        // A height of 0 lets the constraint dimension ratio set the height from the width, e.g. a
        // resolved width of 328dp gives a height of 164dp at 2:1.
        params.height = 0
        params.setMargins(
            dp2px(requireContext(), 16f).toInt(),
            dp2px(requireContext(), 16f).toInt(),
            dp2px(requireContext(), 16f).toInt(),
            dp2px(requireContext(), 16f).toInt()
        )
        // The params are written back before the ConstraintSet clone, so the clone picks up the
        // zero height and margins and applyTo does not revert them.
        requireView().findViewById<FrameLayout>(R.id.vp_information).layoutParams = params
        val set = ConstraintSet()
        set.clone(requireView().findViewById<ConstraintLayout>(R.id.con1))
        set.setDimensionRatio(requireView().findViewById<FrameLayout>(R.id.vp_information).id, "2:1")
        // applyTo rewrites constraints for the children of con1 from the cloned set, now including
        // the 2:1 ratio on vp_information.
        set.applyTo(requireView().findViewById<ConstraintLayout>(R.id.con1))
        //加载公告轮播
        val noticeBannerFragment: NoticeBannerFragment = NoticeBannerFragment.getNewInstance(
            NoticeChannel.CODE_1120.channelCode
        )
        // Fills the reshaped slot with the notice banner for channel CODE_1120.
        onAddChildFragment(R.id.vp_information, noticeBannerFragment)
    }

    override fun initListener() {
        requireView().findViewById<MaterialButton>(R.id.button).setOnClickListener {
            RouterForwardUtils.openWebOrNativeAction(
                requireContext(),
                "/native?pagePath=informationAction&channelCode=21", "公交资讯",
            )
        }
        requireView().findViewById<MaterialButton>(R.id.fragment_home_search_text).setOnClickListener {
            val args = Bundle()
            args.putBoolean("showTitle", false)
            val context = requireContext()
            // The bundle is built first, but a fast second tap returns before navigation, so only
            // one search page opens.
            if (BtnClickUtils.isFastDoubleClick()) return@setOnClickListener
            openFragment(context, SearchFragment::class.java.name, "", args)
        }
        requireView().findViewById<TextView>(R.id.notice_icon).setOnClickListener {
            val args = Bundle()
            // Uses the same channel as the scrolling banner, so the list shows those notices in
            // full.
            args.putString("channelCode", NoticeChannel.CODE_LSXXQD.channelCode)
            val context = requireContext()
            if (BtnClickUtils.isFastDoubleClick()) return@setOnClickListener
            openFragment(context,NoticeTextListFragment::class.java.name,"公交公告", args)
        }
        requireView().findViewById<AppCompatImageView>(R.id.iv_map).setOnClickListener{
            // Same double-tap guard as the other buttons, written as a condition instead of an
            // early return.
            if(!BtnClickUtils.isFastDoubleClick()){
                val args = Bundle()
                openFragment(
                    requireContext(),
                    StationFragment::class.java.name,
                    "地图模式",
                    args
                )
            }


        }

       requireView().findViewById<AppCompatImageView>(R.id.scan_icon).setOnClickListener {
           // The snackbar is built once and reused on later taps; it is shown by the first
           // callback of the permission request and dismissed when a result code arrives.
           if(snackbar == null){
                snackbar = PermissionExplanationSnackbar.showSnackbar(requireActivity(),"相机权限说明:\n为提供扫码乘车服务，需使用相机权限扫描二维码，\n仅在扫码时使用，不会收集其他信息")
            }
            PermissionXUtils.getInstance().requestStart(requireActivity(), PermissionXUtils.getInstance().camera,{
                snackbar?.show()
            }){ code  ->
                snackbar?.dismiss()
                when(code){
                    // Only result code 0 opens the scanner; every other code just dismisses the
                    // snackbar.
                    0 -> {
                        openScanCamera()
                    }
                }

            }
       }
    }

    // 界面销毁时关闭 Snackbar
    override fun onDestroyView() {
        super.onDestroyView()
        // The instance is dismissed but kept, so after the view is recreated the next scan tap
        // reuses it rather than building another.
        snackbar?.dismiss()
    }

    // 保存 Snackbar 实例
    private var snackbar: Snackbar? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNoticeLoadStatus(event: NoticeBannerAddEvent){
        // Delivery continues while the view is gone, so the handler stops before requireView could
        // throw.
        if (view == null) return

        // CODE_11 toggles vp_information and CODE_LSXXQD toggles fl_notice; events for any other
        // channel are ignored.
        if(event.channelCode ==  NoticeChannel.CODE_11.channelCode){
            //广告位相关
            if(event.loadStatus == NoticeStatus.SUCCESS) {
                requireView().findViewById<FrameLayout>(R.id.vp_information).visibility = View.VISIBLE
            }else  {
                requireView().findViewById<FrameLayout>(R.id.vp_information).visibility = View.GONE
            }
        }else if(event.channelCode ==  NoticeChannel.CODE_LSXXQD.channelCode){
            //路线消息
            if(event.loadStatus == NoticeStatus.SUCCESS) {
                requireView().findViewById<FrameLayout>(R.id.fl_notice).visibility = View.VISIBLE
            }else  {
                requireView().findViewById<FrameLayout>(R.id.fl_notice).visibility = View.GONE
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserNoticeStatus(event: UserNoticeAddEvent){
        // Events are matched by this fragment instance's toString, so notices from other
        // UserNoticeFragment instances do not change this container.
        if(::userNoticeFragment.isInitialized && event.noticeTag ==  userNoticeFragment.toString()){
            if(event.status == NoticeStatus.SUCCESS) {
                requireView().findViewById<FrameLayout>(R.id.vp_user_notice).visibility = View.VISIBLE
            }else  {
                requireView().findViewById<FrameLayout>(R.id.vp_user_notice).visibility = View.GONE
            }
        }
    }

    //交通资讯回调
    override fun zQInformation(data: ResultBean<ArrayList<InformationResponse>>, channelCode: String) {
        // The presenter can answer after the view is destroyed, when adding rows would fail.
        if (view == null) return
        // Any non-zero code adds nothing, leaving fl_info empty.
        if (data.code == 0) {
            // 获取信息阅读状态一次，避免在循环中重复调用
            val isInformationReadStatusEnabled = AppConfigCache.getAppConfigValue("informationReadCountStatus") != "false"
            
            // 只展示6条数据
            val items = data.data.take(6)
            items.forEachIndexed { index, it ->
                if(index == 1){
                    // The ad container is prepared before the second row is added; if the ad
                    // callback fires before the loop goes on it lands between rows one and two,
                    // otherwise it is appended after the rows already present.
                    val fl = FrameLayout(requireContext()).apply {
                        layoutParams = FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            marginStart = dp2px(requireContext(), 8f).toInt()
                            marginEnd = dp2px(requireContext(), 8f).toInt()
                        }
                        // A generated id is needed because onAddChildFragment places the ad
                        // fragment by container id.
                        id = View.generateViewId()
                    }
                    AdRepository.loadAd(context = requireContext(), key = AdPosition.INFORMATION_INSERT_LIST.value, load = {
                        when(it){
                            is AdResult.FragmentResult -> {
                                requireView().findViewById<LinearLayout>(R.id.fl_info).addView(fl)
                                onAddChildFragment(fl.id, it.fragment)
                            }
                            is AdResult.ResIdResult -> {

                            }

                        }

                    }) {
                        // Removes the ad container from fl_info; if it was never added, removeView
                        // has nothing to remove.
                        requireView().findViewById<LinearLayout>(R.id.fl_info).removeView(fl)

                    }
                }
                // This local name shadows the fragment's view property inside the loop.
                val view = ItemInformationBaoJiListView(requireContext())
                // 使用预先获取的状态值，避免重复调用
                view.setInformationInfo(it, isInformationReadStatusEnabled)
                requireView().findViewById<LinearLayout>(R.id.fl_info).addView(view)
            }
        }
    }



    /**
     * Failures and request begin and finish are not shown; the information list simply stays
     * empty.
     */
    override fun onFail(presenter: Any?, msg: String?) {

    }

    override fun onRequestBegin(presenter: Any?) {

    }

    override fun onRequestFinish(presenter: Any?) {

    }

    /**
     * 打开扫码相机
     */
    private fun openScanCamera() {
        // Reached only after the camera permission request reports code 0, and uses the launcher
        // registered at construction.
        mScanLauncher.launch(getScanCameraIntent(requireContext()))
    }

}
