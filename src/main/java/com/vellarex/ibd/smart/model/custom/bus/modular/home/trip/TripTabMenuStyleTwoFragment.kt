/*
 * Builds the trip tab screen. It inflates a layout, embeds child fragments for two menu groups, a
 * notice banner and a user notice, and fills an information list and a three-column goods grid
 * from two presenters. onCreate creates the presenters and registers with EventBus, and onDestroy
 * releases them. initChildView starts the requests, and the results come back through
 * zQInformation and the commodity observer, which write straight into the layout's views. Click
 * listeners open the map, search and "more" pages, or the scanner once camera permission is
 * granted, while UserNoticeAddEvent shows or hides the user-notice container.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.home.trip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.vellarex.customize.bus.http.bean.InformationRequest
import com.vellarex.customize.bus.http.bean.InformationResponse
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.event.NoticeStatus
import com.vellarex.customize.bus.http.event.UserNoticeAddEvent
import com.vellarex.customize.bus.http.presenter.custom.ticket.CommodityTicketPresenter
import com.vellarex.customize.bus.http.presenter.user.zqInformation.InformationPresenter
import com.vellarex.customize.bus.http.widget.menu.MenuChannelFragment
import com.vellarex.customize.bus.http.widget.menu.config.MenuChannel
import com.vellarex.customize.bus.http.widget.menu.config.MenuShowDisplay
import com.vellarex.customize.bus.http.widget.notice.NoticeBannerFragment
import com.vellarex.customize.bus.http.widget.notice.UserNoticeFragment
import com.vellarex.customize.bus.http.widget.notice.config.NoticeChannel
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.router.RouterForwardUtils
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.PermissionXUtils
import com.vellarex.ibd.base.model.util.ToastUtil
import com.vellarex.ibd.base.model.util.getScanCameraIntent
import com.vellarex.ibd.base.model.util.getScanLauncher
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.model.widget.infomation.ItemInformationListView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.commodity.GoodsGirdAdapter
import com.vellarex.ibd.smart.model.custom.bus.modular.real.search.SearchFragment
import com.vellarex.ibd.smart.model.custom.bus.modular.real.station.StationFragment
import com.kevin.delegationadapter.DelegationAdapter
import kotlinx.android.synthetic.main.custom_fragment_trip_home_two.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 出行TAB页样式
 */
class TripTabMenuStyleTwoFragment : BaseFragment(), InformationPresenter.ZQInformationCallback {

    /**
     * One adapter serves the goods grid: initChildView registers GoodsGirdAdapter as its delegate
     * and attaches it, and the observer in onCreate replaces its items on each successful result.
     */
    private val delegationAdapter = DelegationAdapter()

    /**
     * Created as a field initializer, so it exists before any click can reach openScanCamera.
     */
    private val mScanLauncher = getScanLauncher(this)
    private lateinit var menuFragment: MenuChannelFragment
    private lateinit var menuTwoFragment: MenuChannelFragment
    private lateinit var zQInformationPresenter: InformationPresenter
    private lateinit var commodityTicketPresenter: CommodityTicketPresenter
    /**
     * Its toString value is the tag that onUserNoticeStatus compares against, so only events for
     * this instance change the container.
     */
    private lateinit var userNoticeFragment: UserNoticeFragment

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy; the EventBus subscriber method must live on
        // this class for registration to succeed.
        EventBus.getDefault().register(this)
        zQInformationPresenter = InformationPresenter()
        zQInformationPresenter.bindView(this)
        commodityTicketPresenter = CommodityTicketPresenter()
        commodityTicketPresenter.observe(this) {
            // A result with a nonzero code is ignored, so the grid keeps whatever it showed
            // before.
            if (it.code == 0) {
                // The goods grid and its header are visible whenever goods arrive, and at most
                // the first three are shown. For example, 5 items show 3, while an empty list
                // hides the section.
                val data = if (it.data.isNotEmpty()) {
                    fl_goods.visibility = View.VISIBLE
                    ll_goods.visibility = View.VISIBLE
                    it.data.take(3)
                } else {
                    fl_goods.visibility = View.GONE
                    ll_goods.visibility = View.GONE
                    it.data
                }
                delegationAdapter.setDataItems(data)
            }
        }
    }

    override fun onDestroy() {

        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Unbinding here stops presenter callbacks from writing into views after the fragment is
        // destroyed.
        zQInformationPresenter.unBindView()
        commodityTicketPresenter.unBindView()
    }

    override fun initRootView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // attachToRoot is false because the returned view is attached by the fragment machinery; a
        // null inflater throws here.
        return inflater!!.inflate(R.layout.custom_fragment_trip_home_two, container, false)
    }

    override fun initChildView() {
        //头部菜单
        menuFragment = MenuChannelFragment.newInstance(MenuChannel.CODE_1, MenuShowDisplay.DYNAMIC_GRID_MAX_5, false)
        onAddChildFragment(R.id.rv_menu, menuFragment)
        //第二组菜单
        menuTwoFragment = MenuChannelFragment.newInstance(MenuChannel.CODE_101, MenuShowDisplay.DYNAMIC_GRID_MAX_10, false)
        onAddChildFragment(R.id.rv_menu_two, menuTwoFragment)
        //banner
        val fragment = NoticeBannerFragment.getNewInstance(NoticeChannel.CODE_11.channelCode)
        onAddChildFragment(R.id.vp_banner, fragment)

        //咨询
        zQInformationPresenter.getZQInformation(InformationRequest("21", "1"))
        delegationAdapter.addDelegate(GoodsGirdAdapter())
        // Three columns, so the three-item cap in the observer fills exactly one row.
        fl_goods.layoutManager= GridLayoutManager(context,3)
        fl_goods.adapter = delegationAdapter
        // The result is delivered to the observer set up in onCreate, not returned here.
        commodityTicketPresenter.get("51","1")

        userNoticeFragment = UserNoticeFragment()
        onAddChildFragment(R.id.vp_user_notice,userNoticeFragment)
    }

    override fun initListener() {

        //地图
        map_icon.setOnClickListener {
            val ctx = context!!
            val bundle = Bundle()
            // Drops a second rapid tap, so only one map page opens.
            if (BtnClickUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            openFragment(
                ctx,
                StationFragment::class.java.name,
                "地图模式",
                bundle
            )
        }
        //搜索
        fragment_home_search_text.setOnClickListener {
            val bundle = Bundle()
            // Passed to SearchFragment through the bundle so it hides its own title.
            bundle.putBoolean("showTitle", false)
            val ctx = context!!
            if (BtnClickUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            openFragment(ctx, SearchFragment::class.java.name, "", bundle)
        }

        //咨询更多
        tv_info_more.setOnClickListener {
            // The route is resolved by RouterForwardUtils to a web or native page, with the
            // channel matching the information request.
            RouterForwardUtils.openWebOrNativeAction(
                context!!,
                "/native?pagePath=informationAction&channelCode=21",
                ""
            )
        }
        //热销商品查看更多
        tv_goods_more.setOnClickListener {
            val view=tv_goods_more
            // Opens the goods list for the same "51" channel that the grid requested.
            RouterForwardUtils.openWebOrNativeAction(
                context!!,
                "/native?pagePath=goodListAction&channelCode=51",
                ""
            )
        }
        //扫一扫
        scan_icon.setOnClickListener(View.OnClickListener {
            // Built on each tap and nullable, hence the safe calls; it is shown while the system
            // permission prompt is up.
            val snackbar = buildPermissionExplanationSnackbar("相机权限说明:\n为提供扫码乘车服务，需使用相机权限扫描二维码，\n仅在扫码时使用，不会收集其他信息")
            PermissionXUtils.getInstance().requestStart(
                requireActivity(),
                PermissionXUtils.getInstance().camera, {
                    //显示授权说明
                    snackbar?.show()
                }, { state: Int ->
                    //隐藏授权说明
                    snackbar?.dismiss()
                    // Only state 0 opens the camera; any other state leaves the screen as is and
                    // explains how to enable the permission.
                    if (state == 0) {
                        openScanCamera()
                    } else {

                            ToastUtil.showLongToast(context, "您拒绝了相机权限，可在设置中打开！")

                    }
                });

        })
    }

    /**
     * 咨询 返回
     */
    override fun zQInformation(data: ResultBean<ArrayList<InformationResponse>>, channelCode: String) {
        // At most three items are shown: with 5 items, subList(0, 3) keeps the first three, and
        // with 2 items the whole list is used. Views are appended to fl_info rather than replacing
        // its children, so every successful reply adds rows.
        if (data.code == 0) {
            val list = if (data.data.size > 3) {
                data.data.subList(0, 3)
            } else {
                data.data
            }
            list.forEach {
                val itemInformationListView = ItemInformationListView(context!!)
                itemInformationListView.setInformationInfo(it)
                fl_info.addView(itemInformationListView)
            }

        }
    }

    /**
     * Failures and request start and finish are ignored; the sections keep their layout defaults.
     */
    override fun onFail(presenter: Any?, msg: String?) {
    }

    override fun onRequestBegin(presenter: Any?) {
    }

    override fun onRequestFinish(presenter: Any?) {
    }



    /**
     * MAIN thread mode lets this method change view visibility directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserNoticeStatus(event: UserNoticeAddEvent) {
        val noticeTag = event.noticeTag
        if (noticeTag == userNoticeFragment.toString()) {
            // Any status other than SUCCESS hides the container, so a failed or empty notice takes
            // up no space.
            if (event.status == NoticeStatus.SUCCESS) {
                vp_user_notice.visibility = View.VISIBLE
            } else {
                vp_user_notice.visibility = View.GONE
            }
        }

    }

    private fun openScanCamera() {
        // requireContext throws if the fragment is detached; it is reached only from the
        // permission callback after a grant.
        mScanLauncher.launch(getScanCameraIntent(requireContext()))
    }
}
