/*
 * Shows notice titles one at a time in a ViewFlipper. The titles come from a list that
 * getNewInstance serialized into the arguments, or from an InformationPresenter request for the
 * channel code when that list is absent or empty. The presenter is bound in onCreate and unbound
 * in onDestroy, and initChildView chooses the source; refreshNotice repeats the request only if
 * local data was not used. Load results and taps are broadcast on the default EventBus with the
 * fragment's toString as the sender, and a tap also navigates to the item's url unless
 * interceptClickEvent was set.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.notice

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ViewFlipper
import com.vellarex.customize.bus.http.bean.InformationRequest
import com.vellarex.customize.bus.http.bean.InformationResponse
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.event.NoticeBannerAddEvent
import com.vellarex.customize.bus.http.event.NoticeBannerClickEvent
import com.vellarex.customize.bus.http.event.NoticeStatus
import com.vellarex.customize.bus.http.presenter.user.zqInformation.InformationPresenter
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.router.RouterForwardUtils
import com.vellarex.ibd.base.model.util.getFullPath
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import org.greenrobot.eventbus.EventBus

class NoticeTextVerticalFragment : BaseFragment(),InformationPresenter.ZQInformationCallback,AndroidExtensions by AndroidExtensionsImpl() {

    /**
     * Set to true once the titles come from the serialized argument list, which makes
     * refreshNotice skip the network.
     */
    private var loadLocalDate = false
    private lateinit var presenter: InformationPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = InformationPresenter().also { it.bindView(this) }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.unBindView()
    }

    companion object {
        /**
         * 创建带参数的实例，data 不为空时作为本地数据传入
         */
        fun getNewInstance(    channelCode: String,
                               interceptClickEvent: Boolean =false,
                               data: List<InformationResponse> = arrayListOf()
        ): NoticeTextVerticalFragment {
            return Bundle().apply {
                putString("channelCode", channelCode)
                putBoolean("interceptClickEvent", interceptClickEvent)
                // An empty list is not stored, so dataSrc stays absent and initChildView falls
                // back to the network request.
                if(data.isNotEmpty()) {
                    putString("dataSrc", Gson().toJson(data))
                }
            }.run {
                NoticeTextVerticalFragment().apply {
                    arguments = this@run
                }
            }

        }
    }


    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater!!.inflate(R.layout.http_view_notice_text_vertical, container, false)

    }



    /**
     * Meant to be called after the view exists; it sends the same request as initChildView, and
     * the reply goes through zQInformation like the first one.
     */
    fun refreshNotice(){
        if(!loadLocalDate){
                presenter.getZQInformation(InformationRequest(arguments!!.getString("channelCode") ?: "", "1"))
        }

    }

    fun addView(list: List<InformationResponse>) {
        // Clearing first makes repeated loads replace the titles instead of appending to them; one
        // single-line, end-ellipsized TextView is then added per item, and each view is bound to
        // its own item for clicks.
        findViewByIdCached(this, R.id.view_flipper, ViewFlipper::class.java).removeAllViews()

                list.forEach { item ->
                        findViewByIdCached(this, R.id.view_flipper, ViewFlipper::class.java).apply {
                            addView(TextView(activity).apply {
                                gravity = Gravity.CENTER_VERTICAL
                                text = item.title
                                isSingleLine = true
                                ellipsize = TextUtils.TruncateAt.END
                                setOnClickListener {
                                    onClick(item)
                                }

                            })
                        }
                }
        // With zero or one title there is nothing to rotate, so flipping is stopped; for longer
        // lists this method leaves the flipping state unchanged.
        if (list.size<=1){
            findViewByIdCached(this, R.id.view_flipper, ViewFlipper::class.java).stopFlipping()
        }

    }

    /**
     * The click event is posted on every tap, before navigation and whether or not it happens;
     * when interceptClickEvent is true, navigation is skipped and the handling is left to event
     * subscribers.
     */
    fun onClick(data: InformationResponse) {
        // 点击回调事件
        EventBus.getDefault().post(
            NoticeBannerClickEvent(
                this.toString(),
                data
            )
        )
        if (!arguments!!.getBoolean("interceptClickEvent", false)) {

            Bundle().apply {
                putInt("arg1",2) // 跳转H5 类型


            }.run {
                RouterForwardUtils.openWebOrNativeAction(
                    requireContext(),
                    data.url,
                    data.title,
                    imageUrl= getFullPath(data.image),
                    bundle = this
                )
            }
        }

    }

    override fun initChildView() {



        when (arguments!!.getString("channelCode") ?: "") {

            else -> {
                 // Gson returns null for a null input string, which is the case when
                 // getNewInstance stored no dataSrc, hence the null check below.
                 var dataSrc =Gson().fromJson<List<InformationResponse>>(arguments!!.getString("dataSrc"),object : TypeToken<List<InformationResponse>>() {}.type)

                if (null==dataSrc||dataSrc.isEmpty()){
                    //无数据请求网络
                    presenter.getZQInformation(InformationRequest(arguments!!.getString("channelCode") ?: "", "1"))
                }else{
                    //本地数据
                    createBannerViewPager(dataSrc)
                    loadLocalDate=true
                    // 加载完成
                    EventBus.getDefault().post(NoticeBannerAddEvent(this.toString(),NoticeStatus.SUCCESS))

                }


            }
        }
    }

    override fun zQInformation(data: ResultBean<ArrayList<InformationResponse>>, channelCode: String) {
        // SUCCESS is posted on code 0 even for an empty list; in that case createBannerViewPager
        // returns early and the flipper keeps whatever it showed before.
        if (data.code ==0) {
            createBannerViewPager(data.data)
            EventBus.getDefault().post(NoticeBannerAddEvent(this.toString(),NoticeStatus.SUCCESS,channelCode))
        } else {
            EventBus.getDefault().post(NoticeBannerAddEvent(this.toString(),NoticeStatus.FAILED,channelCode))
        }
    }

    override fun onFail(presenter: Any?, msg: String?) {
        // Unlike the failure posted from zQInformation, this event carries no channel code.
        EventBus.getDefault().post(NoticeBannerAddEvent(this.toString(),NoticeStatus.FAILED))
    }

    /**
     * 创建bannerViewPager
     */
    private fun createBannerViewPager(data:List<InformationResponse>) {
        if (data.isEmpty()){
            return
        }

        addView(data)
    }

    override fun onRequestBegin(presenter: Any?) {

    }

    override fun onRequestFinish(presenter: Any?) {
    }
}
