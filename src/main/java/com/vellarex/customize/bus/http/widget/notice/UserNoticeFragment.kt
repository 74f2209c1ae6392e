/*
 * Shows up to two user notices in a looping banner that is the fragment's whole view, and reloads
 * them from the user notice service on every resume. initRootView builds the banner and
 * initChildView configures it. onResume and onPause start and stop its loop. Each successful load
 * with data, and each failed load, is reported over EventBus and tagged with this fragment's
 * toString.
 */
package com.vellarex.customize.bus.http.widget.notice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.vellarex.customize.bus.http.R
import com.vellarex.customize.bus.http.bean.UserNoticeInfo
import com.vellarex.customize.bus.http.bean.UserNoticeRequest
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.event.NoticeStatus
import com.vellarex.customize.bus.http.event.UserNoticeAddEvent
import com.vellarex.customize.bus.http.http.userApiService
import com.vellarex.customize.bus.http.widget.notice.view.UserNoticeViewHolder
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.router.RouterForwardUtils
import com.vellarex.ibd.base.model.util.getDateFormatDate
import com.vellarex.ibd.base.model.util.getTimeToString
import com.vellarex.ibd.base.model.util.getVersionCode
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.holder.ViewHolder
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Description: 用户通知banner
 */
class UserNoticeFragment : BaseFragment() {

    /**
     * Set in initRootView; because it is lateinit, reading it before that throws.
     */
    private lateinit var bannerView: BannerViewPager<UserNoticeInfo, ViewHolder<UserNoticeInfo>>

    override fun onResume() {
        super.onResume()
        // Restarts the auto-play that onPause stopped, so the pages already shown keep turning
        // while new data loads.
        bannerView.startLoop()
        // Runs in lifecycleScope, so the request is cancelled when the fragment's lifecycle is
        // destroyed.
        lifecycleScope.launch {

            // Asks only for page "1". startTime is today's date in the getDateFormatDate format
            // with " 00:00:00" added, which is the start of the current day.
            val request = UserNoticeRequest(
                pageNumber = "1",
                androidVersion = getVersionCode(requireContext()).toString(),
                startTime = getTimeToString(format = getDateFormatDate()) + " 00:00:00"
            )
            val response = safeRequest {
                userApiService.getUserNoticeV2(request)
            }
            // A successful response with null or empty data posts no event and leaves the banner
            // as it was.
            if (response.isSuccessful()) {
                val data = arrayListOf<UserNoticeInfo>()
                val result = response.data
                if (!result.isNullOrEmpty()) {
                    data.add(result[0])
                    // With 1 or 2 results only the first is shown; with 3 or more the first two
                    // are shown.
                    if (result.size > 2) {
                        data.add(result[1])
                    }
                    bannerView.create(data)
                    // toString tells listeners which fragment instance loaded its notices.
                    EventBus.getDefault().post(
                        UserNoticeAddEvent(this@UserNoticeFragment.toString(), NoticeStatus.SUCCESS)
                    )
                }
            } else {
                EventBus.getDefault().post(
                    UserNoticeAddEvent(this@UserNoticeFragment.toString(), NoticeStatus.FAILED)
                )
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with startLoop in onResume, so the banner does not turn pages while the fragment
        // is paused.
        bannerView.stopLoop()
    }

    override fun initRootView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The banner is created in code with no layout and is returned as the root view.
        bannerView = BannerViewPager(context)
        return bannerView
    }

    override fun initChildView() {

        // The creator below returns this one holder for every page.
        val viewHolder = UserNoticeViewHolder()

        bannerView.setCanLoop(true).setAutoPlay(true)
            .setIndicatorVisibility(View.GONE)
            .setIndicatorSlideMode(2)
            .setIndicatorMargin(0, 0, 60, 20)
            .setIndicatorGravity(4)
            .setIndicatorSliderColor(
                resources.getColor(R.color.grey_a),
                resources.getColor(R.color.colorPrimary)
            )
            .setHolderCreator { viewHolder }
            .setInterval(5000)
            .setScrollDuration(1000)
            .setOnPageClickListener {
                // Every page opens the same notice route, whichever notice was clicked.
                RouterForwardUtils.openWebOrNativeAction(requireContext(), "/native?pagePath=userNoticeAction", "我的消息")
            }
    }
}
