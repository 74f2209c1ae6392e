/*
 * Builds a service hall page with a title, a notice banner, a channel menu and an advertising
 * slot, each placed by initChildView once the root view exists. EventBus registration is paired
 * across onCreate and onDestroy, so banner load events reach onNoticeLoadStatus on the main
 * thread. The title comes from the tabName argument that getInstances stores, and falls back to
 * getTabName.
 */
package com.vellarex.user.hall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import com.vellarex.customize.bus.http.event.NoticeBannerAddEvent
import com.vellarex.customize.bus.http.event.NoticeStatus
import com.vellarex.customize.bus.http.widget.menu.MenuChannelFragment
import com.vellarex.customize.bus.http.widget.menu.config.MenuChannel
import com.vellarex.customize.bus.http.widget.menu.config.MenuShowDisplay
import com.vellarex.customize.bus.http.widget.notice.NoticeBannerFragment
import com.vellarex.customize.bus.http.widget.notice.config.NoticeChannel
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.config.OpenPageAction
import com.vellarex.ibd.base.model.util.LogUtil
import com.vellarex.ibd.model.common.data.ad.AdPosition
import com.vellarex.ibd.model.common.data.ad.AdRepository
import com.vellarex.user.R

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ServiceHallStyleTwoFragment: BaseFragment()  {
    override fun getTabName(): String {
        return "服务大厅"
    }
    companion object{
        /**
         * Stores only tabName; openPageAction is not set here, so such instances keep tv1 visible
         * unless the caller adds that key.
         */
        fun getInstances(tabName:String): ServiceHallStyleTwoFragment{
            val bundle = Bundle()
            bundle.putString("tabName",tabName)
            val fragment = ServiceHallStyleTwoFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
    private lateinit var bannerFragment: NoticeBannerFragment
    private lateinit var menuFragment: MenuChannelFragment
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    override fun initRootView(
        inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater!!.inflate(R.layout.user_fragment_information_rc_two, container, false)
    }

    override fun initChildView() {
        // The Elvis fallback covers null arguments, so a missing bundle counts as DEFAULT and the
        // title stays shown.
        if((arguments?.getInt("openPageAction", OpenPageAction.DEFAULT.model) ?: OpenPageAction.DEFAULT.model)==OpenPageAction.H5_ACTION.model) {
            requireView().findViewById<TextView>(R.id.tv1).visibility = View.GONE
        }
        bannerFragment = NoticeBannerFragment.getNewInstance(NoticeChannel.CODE_12.channelCode)
        onAddChildFragment(R.id.vp_information,bannerFragment)


        /* 这里是展示查询菜单的 */
        menuFragment = MenuChannelFragment.newInstance(MenuChannel.CODE_2, MenuShowDisplay.EXPAND_GRID_3,false)
        // The menu shows channel CODE_2 in a three-column expanded grid inside ll1.
        onAddChildFragment(R.id.ll1,menuFragment)

        val layoutName= arguments?.getString("tabName") ?: getTabName()
        requireView().findViewById<TextView>(R.id.tv1).text=layoutName

        /*广告位*/
        AdRepository.loadAd(requireContext(),AdPosition.SERVER_ROOM_BOTTOM.value,{
            when(it){
                is AdRepository.AdResult.FragmentResult -> {
                    // An ad fragment goes into vp_information alongside the banner, so hiding that
                    // container on banner failure also hides the ad.
                    onAddChildFragment(R.id.vp_information,it.fragment)
                }
                is AdRepository.AdResult.ResIdResult -> {

                }
            }
        })

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNoticeLoadStatus(event: NoticeBannerAddEvent) {
        if(event.loadStatus== NoticeStatus.FAILED) {
            LogUtil.i(event.noticeTag + " 加载失败")
            // Only the event whose tag equals this page's banner toString() changes visibility;
            // other banners are just logged on failure.
            if (event.noticeTag == bannerFragment.toString()) {
                requireView().findViewById<FrameLayout>(R.id.vp_information).visibility = View.GONE
            }
        }else{
            if (event.noticeTag == bannerFragment.toString()) {
                requireView().findViewById<FrameLayout>(R.id.vp_information).visibility = View.VISIBLE
            }
        }
    }


}
