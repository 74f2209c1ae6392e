/*
 * Shows a self-looping notice banner for one line. initRootView creates a BannerViewPager in code.
 * initChildView configures the banner and asks LineMessagePresenter for the line's messages. The
 * result comes back through lineMessageSuccess or onFail. Each outcome is posted on EventBus as a
 * NoticeBannerAddEvent tagged with this instance's toString(). Taps post a NoticeBannerClickEvent
 * and, unless intercepted, route to the item's url. Arguments written by getNewInstance select the
 * style, the loop model and click interception. The presenter is bound in onCreate and unbound in
 * onDestroy, and looping follows onResume and onPause.
 */
package com.vellarex.customize.bus.http.widget.notice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.vellarex.customize.bus.http.R
import com.vellarex.customize.bus.http.bean.InformationResponse
import com.vellarex.customize.bus.http.bean.LineMessageRequest
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.event.NoticeBannerAddEvent
import com.vellarex.customize.bus.http.event.NoticeBannerClickEvent
import com.vellarex.customize.bus.http.event.NoticeStatus
import com.vellarex.customize.bus.http.presenter.user.notice.LineMessagePresenter
import com.vellarex.customize.bus.http.widget.notice.config.NoticeDataLoopModel
import com.vellarex.customize.bus.http.widget.notice.config.NoticeShowStyle
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.router.RouterForwardUtils
import com.vellarex.ibd.base.model.util.getFullPath
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.holder.ViewHolder
import org.greenrobot.eventbus.EventBus

/**
 * 包含子标语的轮播图,eventbus 返回结果配套使用
 */

class LineNoticeBannerFragment : BaseFragment(), LineMessagePresenter.LineMessageCallback {

    companion object {

        /**
         * 添加请求参数
         * @param lineName 点位线路名称
         * @param style 数据样式
         * @param dataLoopModel 数据轮播模型
         * @param interceptClickEvent 是否拦截点击事件
         */
        fun getNewInstance(
            lineName: String,
            style: NoticeShowStyle = NoticeShowStyle.TEXT,
            dataLoopModel: NoticeDataLoopModel = NoticeDataLoopModel.LOOP,
            interceptClickEvent: Boolean = false
        ): LineNoticeBannerFragment {
            // Enums are stored by their int value and read back later with defaults of 0 or false,
            // so a fragment created without this factory still runs on those defaults.
            val bundle = Bundle()
            bundle.putString("lineName", lineName)
            bundle.putInt("style", style.value)
            bundle.putInt("loopModel", dataLoopModel.value)
            bundle.putBoolean("interceptClickEvent", interceptClickEvent)
            val fragment = LineNoticeBannerFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Assigned only in initRootView, so onResume, onPause and initChildView rely on initRootView
     * having run first.
     */
    private lateinit var bannerView: BannerViewPager<InformationResponse, ViewHolder<InformationResponse>>

    private lateinit var presenter: LineMessagePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bound here, but no request is made until initChildView calls lineMessage.
        presenter = LineMessagePresenter()
        presenter.bindView(this)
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

    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The banner is the whole root view, and no layout is inflated.
        this.bannerView = BannerViewPager(context)
        return bannerView
    }

    override fun onRequestBegin(presenter: Any?) {}

    override fun onRequestFinish(presenter: Any?) {}

    override fun onFail(presenter: Any?, msg: String?) {
        // 通知 activity处理数据加载进度 失败
        EventBus.getDefault().post(NoticeBannerAddEvent(toString(), NoticeStatus.FAILED))
    }

    override fun initChildView() {
        // setHolderCreator below returns this one styleModel object on every call, so every page
        // gets the same holder instance.
        val style = arguments!!.getInt("style", 0)
        val styleModel = NoticeShowStyle.getViewHolder(style)

        bannerView
            .setCanLoop(true)// 是否循环播放
            .setAutoPlay(true)// 开启自动播放
            .setIndicatorSlideMode(2) // 指示器的滑动模式
            .setIndicatorMargin(0, 0, 60, 20) // 设置指示器的边距 pixels units
            .setIndicatorGravity(4) // 标记的位置。
            .setIndicatorSliderColor(
                resources.getColor(R.color.grey_a),
                resources.getColor(R.color.colorPrimary)
            ) // 指示器的颜色
            .setHolderCreator { styleModel }
            .setInterval(5000) // 移动间隔
            .setScrollDuration(1000) // 滚动持续时间
            .setOnPageClickListener { position ->
                val item = bannerView.list[position] as InformationResponse
                // Posted before routing and whatever interceptClickEvent is, so listeners see
                // every tap.
                EventBus.getDefault().post(NoticeBannerClickEvent(toString(), item))
                // When interception is on, only the event above is sent and navigation is left to
                // whoever receives it.
                if (!arguments!!.getBoolean("interceptClickEvent", false)) {
                    val bundle = Bundle()
                    bundle.putInt("arg1", 2)
                    RouterForwardUtils.openWebOrNativeAction(
                        context!!,
                        item.url,
                        item.title,
                        item.image.getFullPath(),
                        bundle
                    )
                }
            }
        // A missing lineName becomes an empty string instead of failing.
        val lineName = arguments!!.getString("lineName") ?: ""
        presenter.lineMessage(LineMessageRequest(lineName, "1"))
    }

    override fun lineMessageSuccess(data: ResultBean<List<InformationResponse>>) {
        // A successful call can still carry a nonzero code, and any code other than 0 is reported
        // as FAILED, the same as onFail.
        if (data.code == 0) {
            createBannerViewPager(data.data)
            // 通知 activity处理数据加载进度 成功
            EventBus.getDefault().post(NoticeBannerAddEvent(toString(), NoticeStatus.SUCCESS))
        } else {
            // 通知 activity处理数据加载进度 失败
            EventBus.getDefault().post(NoticeBannerAddEvent(toString(), NoticeStatus.FAILED))
        }
    }

    private fun createBannerViewPager(data: List<InformationResponse>) {
        val loopModel = arguments!!.getInt("loopModel", 0)
        // LOOP shows the whole list. Any other model keeps only the first item, so three items
        // give one page and an empty list gives an empty banner.
        if (loopModel == NoticeDataLoopModel.LOOP.value) {
            bannerView.create(data)
        } else {
            val first = data.firstOrNull()
            bannerView.create(if (first != null) arrayListOf(first) else arrayListOf<InformationResponse>())
        }
    }
}
