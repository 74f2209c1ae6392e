/*
 * Shows a single-item notice banner for one channel in a dialog, and closes the dialog when that
 * banner fails to load or is clicked. onCreateView builds the NoticeBannerFragment in SINGLE mode
 * and places it in notice_container. It keeps a reference to the banner so that EventBus events,
 * which any banner may post, can be matched to it by the banner's toString() tag. The dialog is
 * registered with EventBus from onCreate to onDestroy.
 */
package com.vellarex.customize.bus.http.widget.notice

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.fragment.app.DialogFragment
import com.vellarex.customize.bus.http.R
import com.vellarex.customize.bus.http.bean.InformationResponse
import com.vellarex.customize.bus.http.event.NoticeBannerAddEvent
import com.vellarex.customize.bus.http.event.NoticeBannerClickEvent
import com.vellarex.customize.bus.http.event.NoticeStatus
import com.vellarex.customize.bus.http.widget.notice.config.NoticeDataLoopModel
import com.vellarex.ibd.base.model.util.LogUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NoticeChannelDialogFragment : DialogFragment() {

    /**
     * Assigned in onCreateView. Both event handlers compare incoming tags against its toString().
     */
    private lateinit var noticeBanner: NoticeBannerFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.http_dialog_notice_fragment, container, false)
        // getNewInstance always stores channelCode, so the not-null assertion holds for dialogs
        // created through it.
        val channelCode = arguments!!.getString("channelCode")!!
        // 未传入本地数据时为空列表，由公告栏自行请求
        val list:List<InformationResponse> = Gson().fromJson<List<InformationResponse>>(
            arguments!!.getString("dataSrc"),
            object : TypeToken<List<InformationResponse>>() {}.type
        ) ?: arrayListOf()
        // SINGLE mode shows one item. Clicks are not intercepted, so a click still opens its
        // target from inside the banner while this dialog dismisses itself.
        noticeBanner =
            NoticeBannerFragment.getNewInstance(channelCode, dataLoopModel = NoticeDataLoopModel.SINGLE,data = list)
        // commitAllowingStateLoss lets the transaction go through even if the state has already
        // been saved, at the cost of losing it when the dialog is restored.
        childFragmentManager.beginTransaction().replace(R.id.notice_container, noticeBanner)
            .commitAllowingStateLoss()
        // A transparent window background leaves only the inflated layout visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        view.findViewById<ImageButton>(R.id.ib_close).setOnClickListener {
            dismiss()
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        fun getNewInstance(
            channelCode: String,
            data: List<InformationResponse> = arrayListOf(),
        ): NoticeChannelDialogFragment {
            val args = Bundle()
            val noticeBannerFragment = NoticeChannelDialogFragment()
            args.putString("channelCode", channelCode)
            if (data.isNotEmpty()) args.putString("dataSrc", Gson().toJson(data))
            noticeBannerFragment.arguments = args
            return noticeBannerFragment
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNoticeLoadStatus(event: NoticeBannerAddEvent) {
       // SUCCESS events are ignored. Failures from any banner are logged, but only this dialog's
       // own banner dismisses it.
       if ( event.loadStatus == NoticeStatus.FAILED){
           LogUtil.i(event.noticeTag +" 加载失败")
           if (event.noticeTag == noticeBanner.toString()) {
               dismiss()
           }
       }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNoticeClickEvent(event: NoticeBannerClickEvent) {
        // Clicks on banners in other screens carry other tags and leave this dialog open.
        if (event.noticeTag == noticeBanner.toString()) {
            dismiss()
        }
    }
}
