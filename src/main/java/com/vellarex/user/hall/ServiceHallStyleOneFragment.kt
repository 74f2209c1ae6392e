/*
 * Builds an information page that shows a notice banner above rows of menu entries fetched through
 * a presenter. onCreate registers with EventBus and binds the presenter, and onDestroy releases
 * both, so the two stay paired across the fragment's life. Once the root view is inflated,
 * initChildView adds the banner child and starts the menu request. informationMenu then turns the
 * answer into rows, while banner load events arrive on the main thread and show or hide the banner
 * container.
 */
package com.vellarex.user.hall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.vellarex.customize.bus.http.bean.InformationMenuRequest
import com.vellarex.customize.bus.http.bean.InformationMenuResponse
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.event.NoticeBannerAddEvent
import com.vellarex.customize.bus.http.event.NoticeStatus
import com.vellarex.customize.bus.http.presenter.user.zqInformation.InformationMenuPresenter
import com.vellarex.customize.bus.http.widget.notice.NoticeBannerFragment
import com.vellarex.customize.bus.http.widget.notice.config.NoticeChannel
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.util.LogUtil
import com.vellarex.user.R

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ServiceHallStyleOneFragment : BaseFragment(),
    InformationMenuPresenter.InformationMenuCallback {
    override fun getTabName(): String {
        return "资讯页面"
    }

    /**
     * Kept so its toString() can be matched against the tag carried by NoticeBannerAddEvent.
     */
    private lateinit var bannerFragment: NoticeBannerFragment
    private lateinit var informationMenuPresenter: InformationMenuPresenter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)

        //获取菜单数据
        informationMenuPresenter = InformationMenuPresenter()
        informationMenuPresenter.bindView(this)
    }
    override fun onDestroy() {
        super.onDestroy()
        informationMenuPresenter.unBindView()
        EventBus.getDefault().unregister(this)
    }

    override fun initRootView(
        inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater!!.inflate(R.layout.user_fragment_information_rc, container, false)
    }

    override fun initChildView() {
        bannerFragment = NoticeBannerFragment.getNewInstance(NoticeChannel.CODE_12.channelCode)
        // The banner sits in vp_information, the same container that onNoticeLoadStatus hides or
        // shows.
        onAddChildFragment(R.id.vp_information,bannerFragment)
        //请求菜单入口数据
        informationMenuPresenter.getInformationMenu(InformationMenuRequest("2"))
    }



    override fun informationMenu(
        data: ResultBean<ArrayList<InformationMenuResponse>>,
        code: Int
    ) {
        // An answer that comes after the view is gone builds nothing.
        if (view == null || context == null) return
        // Only code 0 builds rows; any other code leaves the list without rows.
        if (data.code == 0) {
            val menuList= arrayListOf<MenuBean>()
            // Items are grouped in pairs: with 5 items size is 2, so two full pairs are taken and
            // the fifth item becomes a third row of one; with 0 or 1 item the range 1..size is
            // empty.
            val size=data.data.size / 2
            for (i in 1 ..size) {
                // The first two items are read on every pass because the clear() below removes
                // each taken pair from data.data, so this loop mutates the response list.
                val sublist = data.data.subList(0, 2)
                val subList = arrayListOf<InformationMenuResponse>().also {
                    it.addAll(sublist)
                }
                /*封装一行的2个数据*/
                menuList.add(MenuBean(subList))
                /* 删除已取走的前2个数据, 下一次循环继续取剩余数据的前2个 */
                data.data.subList(0, 2).clear()
            }
            // An odd leftover item is wrapped using data.data itself rather than a copy.
            if (data.data.isNotEmpty()) menuList.add(MenuBean(data.data))

            // Even indexes use view_user_information_menu and odd ones
            // view_user_information_menu2, so rows alternate between the two layouts; -1, -1 gives
            // each row MATCH_PARENT width and height.
            for (index in menuList.indices) {
                //判断是否为偶数
                if(index%2==0){
                    val view= MenuView(context!!,R.layout.view_user_information_menu)
                    view.setMenu(menuList[index])
                    requireView().findViewById<LinearLayout>(R.id.linearLayout).addView(view,-1,-1)
                }else{
                    val view= MenuView(context!!,R.layout.view_user_information_menu2)
                    view.setMenu(menuList[index])
                    requireView().findViewById<LinearLayout>(R.id.linearLayout).addView(view,-1,-1)
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNoticeLoadStatus(event: NoticeBannerAddEvent) {
        if(event.loadStatus==NoticeStatus.FAILED) {
            LogUtil.i(event.noticeTag + " 加载失败")
            if (event.noticeTag == bannerFragment.toString()) {
                requireView().findViewById<FrameLayout>(R.id.vp_information).visibility = View.GONE
            }
        }else{
            if (event.noticeTag == bannerFragment.toString()) {
                requireView().findViewById<FrameLayout>(R.id.vp_information).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Request start, finish and failure are ignored, so a failed menu request leaves the page with
     * no rows and no message.
     */
    override fun onRequestBegin(presenter: Any?) {

    }

    override fun onRequestFinish(presenter: Any?) {

    }

    override fun onFail(presenter: Any?, msg: String?) {
    }
}
