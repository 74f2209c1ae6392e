/*
 * Builds a home tab screen whose layout has separate containers for a menu grid, a vertical notice
 * list, a notice banner and an inline list of information rows fetched through
 * InformationPresenter. The presenter is bound and the EventBus registration is made in onCreate,
 * and both are undone in onDestroy, so presenter callbacks and bus events can only reach the
 * fragment between those two calls. Child fragments report their load results as events, and the
 * handlers below show or hide the menu and banner containers to match, so a section that fails to
 * load takes no space.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.home.trip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.vellarex.customize.bus.http.bean.InformationRequest
import com.vellarex.customize.bus.http.bean.InformationResponse
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.cache.AppConfigCache
import com.vellarex.customize.bus.http.event.MenuChannelAddEvent
import com.vellarex.customize.bus.http.event.NoticeBannerAddEvent
import com.vellarex.customize.bus.http.event.NoticeStatus
import com.vellarex.customize.bus.http.presenter.user.zqInformation.InformationPresenter
import com.vellarex.customize.bus.http.widget.menu.MenuChannelFragment
import com.vellarex.customize.bus.http.widget.menu.config.MenuChannel
import com.vellarex.customize.bus.http.widget.menu.config.MenuShowDisplay
import com.vellarex.customize.bus.http.widget.notice.NoticeBannerFragment
import com.vellarex.customize.bus.http.widget.notice.config.NoticeChannel
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.router.RouterForwardUtils
import com.vellarex.ibd.model.widget.infomation.ItemInformationListView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.modular.notice.NoticeTextVerticalFragment
import com.google.android.material.button.MaterialButton

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 行程中 首页  XIangTan
 */
class XtTripTabMenuFragment(
    private val zQInformationPresenter: InformationPresenter = InformationPresenter()
) : BaseFragment(), InformationPresenter.ZQInformationCallback {

    // 每一桢页面创建时调用，包括节点移除重建
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment passes itself as the ZQInformationCallback, so requests made in
        // initListener report back through zQInformation.
        zQInformationPresenter.bindView(this)
        // Registration lets the @Subscribe handlers receive events; it must be paired with the
        // unregister in onDestroy or the bus keeps a reference to a dead fragment.
        EventBus.getDefault().register(this)
    }


    override fun initRootView(
        inflater: LayoutInflater?, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The inflater is force-unwrapped, so a null inflater throws; attachToRoot is false
        // because the returned view is attached by the caller.
        return inflater!!.inflate(
            R.layout.custom_xt_fragment_home,
            container, false
        )
    }

    override fun initChildView() {
        // Each child goes into its own container id; rv_menu and vp_information are the same ids
        // the event handlers toggle, while noticeFragment is never hidden here.
        onAddChildFragment(
            R.id.rv_menu,
            MenuChannelFragment.newInstance(
                MenuChannel.CODE_101,
                MenuShowDisplay.DYNAMIC_GRID_MAX_10,
                false
            )
        )

        onAddChildFragment(
            R.id.noticeFragment,
            NoticeTextVerticalFragment.getNewInstance(NoticeChannel.CODE_LSXXQD.channelCode)
        )

        onAddChildFragment(
            R.id.vp_information,
            NoticeBannerFragment.getNewInstance(
                channelCode = NoticeChannel.CODE_11.channelCode,
            )
        )

    }

    override fun initListener() {
        // requireView throws IllegalStateException unless the root view already exists, so this
        // must run after initRootView.
        val button = requireView().findViewById<MaterialButton>(R.id.button)
        button.setOnClickListener {
            // context!! throws if the fragment is detached when the click arrives.
            RouterForwardUtils.openWebOrNativeAction(context!!, "/native?pagePath=informationAction&channelCode=21", "热门资讯")
        }
        // Requests only the first page, so the inline list shows at most one page of results.
        zQInformationPresenter.getZQInformation(
            InformationRequest(
                channelCode = NoticeChannel.CODE_21.channelCode,
                pageIndex = "1"
            )
        )
    }

    override fun zQInformation(data: ResultBean<ArrayList<InformationResponse>>, channelCode: String) {
        // Read counts are shown unless the config value is exactly "false"; null, "true" or any
        // other string shows them.
        val showReadCount = AppConfigCache.getAppConfigValue("informationReadCountStatus") != "false"
        // Only code 0 fills the list; any other code, or null or empty data, leaves it untouched.
        if (data.code == 0) {
            data.data?.let {
                if (it.isNotEmpty()) {
                    // Rows are appended to fl_info without clearing it, so a second successful
                    // response adds its rows after the first set.
                    it.forEach {
                        val inflate =
                            ItemInformationListView(context!!)
                        inflate.setInformationInfo(it, showReadCount)
                        // If the view is gone when the response arrives, view?. makes each row be
                        // dropped silently instead of throwing.
                        view?.findViewById<LinearLayout>(R.id.fl_info)
                            ?.addView(inflate)
                    }
                }
            }
        }
    }

    // 每一桢页面销毁时调用，包括节点移除销毁
    override fun onDestroy() {
        super.onDestroy()
        zQInformationPresenter.unBindView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 消息列表加载状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNoticeLoadStatus(event: NoticeBannerAddEvent) {
        // Only the CODE_11 banner drives vp_information; events for other channels are ignored.
        if (event.channelCode == NoticeChannel.CODE_11.channelCode) {
            // Any status other than SUCCESS, not just a failure, hides the banner container.
            if (event.loadStatus == NoticeStatus.SUCCESS) {
                view?.findViewById<FrameLayout>(R.id.vp_information)?.visibility =
                    View.VISIBLE
            } else {
                view?.findViewById<FrameLayout>(R.id.vp_information)?.visibility =
                    View.GONE
            }
        }
    }

    /**
     * 菜单加载状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMenuLoadStatus(event: MenuChannelAddEvent) {
        // There is no channel check, so every MenuChannelAddEvent on the bus, from any menu
        // fragment, toggles rv_menu.
        if (event.loadStatus == NoticeStatus.SUCCESS) {
            view?.findViewById<FrameLayout>(R.id.rv_menu)?.visibility = View.VISIBLE
        } else {
            view?.findViewById<FrameLayout>(R.id.rv_menu)?.visibility = View.GONE
        }
    }

    override fun onRequestBegin(presenter: Any?) {
    }

    override fun onRequestFinish(presenter: Any?) {
    }

    /**
     * Left empty, so a failed request leaves the list empty with no message.
     */
    override fun onFail(presenter: Any?, msg: String?) {
    }


}
