/*
 * Builds a variant home screen with a bottom menu grid, a text notice strip, a banner carousel and
 * a hot-information list. The InformationPresenter can be passed in through the second
 * constructor; the no-argument constructor makes a new one. Child fragments report their load
 * results over EventBus, and the handlers show or hide rv_menu, the notice container and
 * vp_information. Unlike the screen it mirrors, the hot-information request is sent from
 * initListener, and the rows are filled in by zQInformation.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.home.trip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.vellarex.customize.bus.http.bean.InformationRequest
import com.vellarex.customize.bus.http.bean.InformationResponse
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.event.MenuChannelAddEvent
import com.vellarex.customize.bus.http.event.NoticeBannerAddEvent
import com.vellarex.customize.bus.http.event.NoticeStatus
import com.vellarex.customize.bus.http.presenter.user.zqInformation.InformationPresenter
import com.vellarex.customize.bus.http.presenter.user.zqInformation.InformationPresenter.ZQInformationCallback
import com.vellarex.customize.bus.http.widget.menu.MenuChannelFragment
import com.vellarex.customize.bus.http.widget.menu.config.MenuChannel
import com.vellarex.customize.bus.http.widget.menu.config.MenuShowDisplay
import com.vellarex.customize.bus.http.widget.notice.NoticeBannerFragment
import com.vellarex.customize.bus.http.widget.notice.config.NoticeChannel
import com.vellarex.customize.bus.http.widget.notice.config.NoticeShowStyle
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.router.RouterForwardUtils
import com.vellarex.ibd.model.widget.infomation.ItemInformationListView
import com.vellarex.ibd.smart.model.custom.bus.R
import kotlinx.android.synthetic.main.custom_fragment_home_trip_dt.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DtTripTabMenuFragment : BaseFragment,
    ZQInformationCallback {
    private val zQInformationPresenter: InformationPresenter

    /**
     * The framework re-creates fragments through this no-argument constructor, so after
     * re-creation a presenter given to the other constructor is replaced by a new one.
     */
    constructor() : this(InformationPresenter())

    constructor(
        zQInformationPresenter: InformationPresenter
    ) : super() {
        this.zQInformationPresenter = zQInformationPresenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is bound before initListener sends its request, so the callback has a view
        // to return to.
        zQInformationPresenter.bindView(this)
        EventBus.getDefault().register(this)
    }

    override fun initRootView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.custom_fragment_home_trip_dt, container, false)
    }

    override fun initChildView() {
        //底部菜单
        val menuSecondFragment = MenuChannelFragment.newInstance(
            MenuChannel.CODE_101,
            MenuShowDisplay.DYNAMIC_GRID_MAX_10,
            false
        )
        onAddChildFragment(R.id.rv_menu, menuSecondFragment)
        //顶部广播
        val noticeFragment = NoticeBannerFragment.getNewInstance(
            NoticeChannel.CODE_1001.channelCode,
            NoticeShowStyle.TEXT
        )
        onAddChildFragment(
            R.id.noticeFragment,
            noticeFragment
        )
        //轮播
        val noticeBanner11Fragment = NoticeBannerFragment.getNewInstance(
                NoticeChannel.CODE_11.channelCode
        )
        onAddChildFragment(R.id.vp_information, noticeBanner11Fragment)
    }

    override fun initListener() {
        button.setOnClickListener {
            // The channel is written into the path as a literal, so a change to
            // NoticeChannel.CODE_21 would not change this link.
            RouterForwardUtils.openWebOrNativeAction(
                    requireContext(),
                    "/native?pagePath=informationAction&channelCode=21",
                    "热门资讯"
            )
        }
        //热门资讯
        zQInformationPresenter.getZQInformation(
                InformationRequest(
                        NoticeChannel.CODE_21.channelCode,
                        pageIndex = "1"
                )
        )
    }

    override fun zQInformation(data: ResultBean<ArrayList<InformationResponse>>, channelCode: String) {
        if (data.code == 0) {
            // A null or empty list adds nothing, and this call passes no read-count flag to
            // setInformationInfo.
            if (!data.data.isNullOrEmpty()) {
                data.data.forEach {
                    val item = ItemInformationListView(requireContext())
                    item.setInformationInfo(it)
                    fl_info.addView(item)
                }
            }
        }
    }

    override fun onRequestBegin(presenter: Any) {
    }

    override fun onRequestFinish(presenter: Any) {
    }

    override fun onFail(presenter: Any, msg: String) {
    }

    /**
     * Releases the binding and the bus registration made in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        zQInformationPresenter.unBindView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * CODE_11 controls vp_information and CODE_1001 controls the noticeFragment container; other
     * channels are ignored, and any status other than SUCCESS hides the container.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNoticeLoadStatus(event: NoticeBannerAddEvent) {
        if (event.channelCode == NoticeChannel.CODE_11.channelCode) {
            if (event.loadStatus == NoticeStatus.SUCCESS) {
                vp_information.visibility = View.VISIBLE
            } else {
                vp_information.visibility = View.GONE
            }
        } else if (event.channelCode == NoticeChannel.CODE_1001.channelCode) {
            if (event.loadStatus == NoticeStatus.SUCCESS) {
                noticeFragment.visibility = View.VISIBLE
            } else {
                noticeFragment.visibility = View.GONE
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMenuLoadStatus(event: MenuChannelAddEvent) {
        if (event.loadStatus == NoticeStatus.SUCCESS) {
            rv_menu.visibility = View.VISIBLE
        } else {
            rv_menu.visibility = View.GONE
        }
    }
}
