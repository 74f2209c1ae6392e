/*
 * Shows notice items in an auto-playing, looping banner for one channel. The items come either
 * from a JSON list passed in the arguments or from a presenter request by channel code.
 * getNewInstance packs every setting into the arguments Bundle, and initChildView reads them back,
 * configures the banner and either builds it from the local list or starts a request. The
 * zQInformation callback then builds the banner from the server result. Load results and page
 * clicks are posted on the default EventBus, tagged with this fragment's toString() so that
 * listeners can tell instances apart.
 */
package com.vellarex.customize.bus.http.widget.notice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.vellarex.customize.bus.http.R
import com.vellarex.customize.bus.http.bean.InformationRequest
import com.vellarex.customize.bus.http.bean.InformationResponse
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.event.NoticeBannerAddEvent
import com.vellarex.customize.bus.http.event.NoticeBannerClickEvent
import com.vellarex.customize.bus.http.event.NoticeStatus
import com.vellarex.customize.bus.http.presenter.user.zqInformation.InformationPresenter
import com.vellarex.customize.bus.http.widget.notice.config.NoticeChannel
import com.vellarex.customize.bus.http.widget.notice.config.NoticeDataLoopModel
import com.vellarex.customize.bus.http.widget.notice.config.NoticeOptions
import com.vellarex.customize.bus.http.widget.notice.config.NoticeShowStyle
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.router.RouterForwardUtils
import com.vellarex.ibd.base.model.util.getFullPath
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.holder.ViewHolder
import org.greenrobot.eventbus.EventBus

/**
 * 公告栏
 */
class NoticeBannerFragment : BaseFragment(), InformationPresenter.ZQInformationCallback {

    private lateinit var bannerView: BannerViewPager<InformationResponse, ViewHolder<InformationResponse>>

    private lateinit var presenter: InformationPresenter

    /**
     * Set once the banner has been built from the caller's own list, so that refreshNotice never
     * replaces that content with a server result.
     */
    private var loadedLocalData: Boolean = false
    override fun initRootView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The banner is created in code and returned as the root view, so no layout is inflated
        // for this fragment.
        bannerView = BannerViewPager<InformationResponse, ViewHolder<InformationResponse>>(context)
        return bannerView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = InformationPresenter()
        presenter.bindView(this)
    }

    /**
     * 强制刷新公告
     */
    fun refreshNotice() {
        if (loadedLocalData) return //本地默认值不刷新内容
        // A missing channel code becomes an empty string and is still sent in the request.
        val channelCode: String = arguments!!.getString("channelCode") ?: ""
        presenter.getZQInformation(InformationRequest(channelCode, "1"))

    }

    override fun onResume() {
        super.onResume()
        bannerView.startLoop()
    }

    override fun onPause() {
        super.onPause()
        bannerView.stopLoop()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.unBindView()
    }

    override fun initChildView() {
        val verticalMarquee = arguments!!.getInt("style", 0)
        // The text style hides the page indicator, and every other style value shows it.
        val showIndicator = if (verticalMarquee == NoticeShowStyle.TEXT.value) {
            View.GONE
        } else {
            View.VISIBLE
        }
        val corners = arguments!!.getInt("corners", 6)
        // getNewInstance always stores options as JSON, so this reads back the caller's
        // NoticeOptions or the defaults.
        val options: NoticeOptions = Gson().fromJson(requireArguments().getString("options"), NoticeOptions::class.java)
        // The holder creator below returns this same instance every time it is called.
        val holder = NoticeShowStyle.getViewHolder(verticalMarquee, corners,options)
        // Pages advance every 4000 ms, and each page change animates over 1000 ms.
        bannerView.setCanLoop(true).setAutoPlay(true).setIndicatorVisibility(showIndicator)
            .setIndicatorSlideMode(2).setIndicatorMargin(0, 0, 60, 20)
            .setIndicatorGravity(4)
            .setIndicatorSliderColor(
                resources.getColor(R.color.grey_a), resources.getColor(R.color.colorPrimary)
            ).setHolderCreator { holder }
            .setInterval(4000)
            .setScrollDuration(1000).setOnPageClickListener { position: Int ->
                val data = bannerView.list[position]
                //点击事件
                val tag = this.toString()
                // The click event is posted before the interception check, so listeners hear about
                // every click, even when navigation is suppressed.
                EventBus.getDefault().post(NoticeBannerClickEvent(tag, data))
                // When interceptClickEvent is set, the listener handles the click and no page is
                // opened here.
                if (arguments!!.getBoolean("interceptClickEvent", false)) return@setOnPageClickListener
                val args = Bundle()
                args.putInt("arg1", 2)
                RouterForwardUtils.openWebOrNativeAction(
                    context!!, data.url, data.title, data.image.getFullPath(), args
                )
            }
        val channelCode = arguments!!.getString("channelCode") ?: ""
        // dataSrc is only present when getNewInstance received a non-empty list. Without it,
        // getString returns null, Gson yields null, and the code falls through to the network
        // request.
        val dataSrc: List<InformationResponse>? =
            Gson().fromJson(
                arguments!!.getString("dataSrc"),
                object : TypeToken<List<InformationResponse>>() {}.type
            )
        if (!dataSrc.isNullOrEmpty()) {
            createBannerViewPager(dataSrc)
            loadedLocalData = true
            // A success from local data carries no channel code, unlike the one posted from
            // zQInformation.
            EventBus.getDefault().post(NoticeBannerAddEvent(this.toString(), NoticeStatus.SUCCESS))
            return
        }
        presenter.getZQInformation(InformationRequest(channelCode, "1"))
    }

    /**
     * A result code of 0 counts as success. Any other code posts FAILED with the channel code,
     * while transport errors arrive through onFail instead.
     */
    override fun zQInformation(data: ResultBean<ArrayList<InformationResponse>>, channelCode: String) {
        if (data.code == 0) {
            createBannerViewPager(data.data)
            EventBus.getDefault().post(NoticeBannerAddEvent(this.toString(), NoticeStatus.SUCCESS,channelCode))
        }else{
            EventBus.getDefault().post(NoticeBannerAddEvent(this.toString(), NoticeStatus.FAILED,channelCode))
        }
    }


    override fun onRequestBegin(presenter: Any?) {
    }

    override fun onRequestFinish(presenter: Any?) {
    }

    override fun onFail(presenter: Any?, msg: String?) {
        // This failure event carries no channel code, so listeners can match it only by tag.
        EventBus.getDefault().post(NoticeBannerAddEvent(this.toString(), NoticeStatus.FAILED))
    }

    /**
     * LOOP mode shows every item. Any other mode shows one: a random item for channel CODE_40,
     * otherwise the first. An empty list is shown as it is in every mode.
     */
    private fun createBannerViewPager(data: List<InformationResponse>) {
        val dataLoopModel = requireArguments().getInt("loopModel", 0)
        if (dataLoopModel == NoticeDataLoopModel.LOOP.value || data.isEmpty()) {
            bannerView.create(data)
            return
        }
        // For example, in SINGLE mode with five items, CODE_40 shows one of them at random and any
        // other channel shows the first.
        if (requireArguments().getString("channelCode", "-1") == NoticeChannel.CODE_40.channelCode) {
            bannerView.create(arrayListOf(data.random())) //随机展示一条
            return
        }
        bannerView.create(arrayListOf(data.first())) //只获取第一条数据
    }

    /**
     * 新建公告栏
     *
     * @param channelCode 渠道号
     * @param style 展现形式
     * @param dataLoopModel 数据是否循环
     * @param interceptClickEvent 是否拦截点击事件
     * @param data 公告数据(本地制定数据)
     * @param corners 圆角角度
     * @param options 其他自定义功能，详情查看[NoticeOptions]
     */
    companion object {
        /**
         * The options and data are turned into JSON strings so that they fit in the Bundle. An
         * empty list is left out, which makes the fragment fetch its items from the server.
         */
        fun getNewInstance(
            channelCode: String,
            style: NoticeShowStyle = NoticeShowStyle.IMAGE,
            dataLoopModel: NoticeDataLoopModel = NoticeDataLoopModel.LOOP,
            interceptClickEvent: Boolean = false,
            data: List<InformationResponse> = arrayListOf(),
            corners: Int = 6,
            options: NoticeOptions = NoticeOptions()
        ): NoticeBannerFragment {
            val args = Bundle()
            val noticeBannerFragment = NoticeBannerFragment()
            args.putString("channelCode", channelCode)
            args.putInt("style", style.value)
            args.putInt("loopModel", dataLoopModel.value)
            args.putBoolean("interceptClickEvent", interceptClickEvent)
            if (data.isNotEmpty()) args.putString("dataSrc", Gson().toJson(data))
            args.putInt("corners", corners)
            args.putString("options", Gson().toJson(options))
            noticeBannerFragment.arguments = args
            return noticeBannerFragment
        }
    }
}
