/*
 * Builds the signed-in user's home screen: a profile header, an optional points row, three menu
 * channel panels and an ad slot at the bottom. onCreate binds both presenters and registers with
 * EventBus, and onDestroy undoes all three, so the callbacks and the event subscriber only run
 * between those two calls. initChildView adds the menu fragments and requests the ad, and onResume
 * redraws the header from the login cache each time the screen returns. Presenter callbacks then
 * fill in the points or open a web page, and menu load events show, hide or resize each menu's
 * container.
 */
package com.vellarex.user.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.vellarex.customize.bus.http.bean.IntegralDescriptionResponse
import com.vellarex.customize.bus.http.bean.IntegralResponse
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.event.MenuChannelAddEvent
import com.vellarex.customize.bus.http.event.NoticeStatus
import com.vellarex.customize.bus.http.presenter.user.integral.IntegralDescriptionPresenter
import com.vellarex.customize.bus.http.presenter.user.integral.IntegralPresenter
import com.vellarex.customize.bus.http.widget.menu.MenuChannelFragment
import com.vellarex.customize.bus.http.widget.menu.config.MenuChannel
import com.vellarex.customize.bus.http.widget.menu.config.MenuShowDisplay
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.bean.UserInfo
import com.vellarex.ibd.base.model.cache.UserLoginCache
import com.vellarex.ibd.base.model.config.userIntegral
import com.vellarex.ibd.base.model.util.dp2px
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.base.model.util.getFullPath
import com.vellarex.ibd.base.model.webview.WebViewFragment
import com.vellarex.ibd.model.common.data.ad.AdPosition
import com.vellarex.ibd.model.common.data.ad.AdRepository
import com.vellarex.user.R
import com.vellarex.user.account.AccountInfoFragment

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserHomeFragment : BaseFragment(),
    IntegralPresenter.IntegralCallback,
    IntegralDescriptionPresenter.IntegralDescriptionCallback{

    private lateinit var integralPresenter: IntegralPresenter
    private lateinit var integralDescriptionPresenter:IntegralDescriptionPresenter
    private var menu1: MenuChannelFragment? = null
    private var menu2: MenuChannelFragment? = null
    private var menu3: MenuChannelFragment? = null

    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The non-null assertion throws if the base class passes a null inflater; the view is not
        // attached here because the container is only used for layout parameters.
        return inflater!!.inflate(R.layout.fragment_user_home, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        integralPresenter =  IntegralPresenter()
        integralPresenter.bindView(this)
        integralDescriptionPresenter =  IntegralDescriptionPresenter()
        integralDescriptionPresenter.bindView(this)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        integralPresenter.unBindView()
        integralDescriptionPresenter.unBindView()
        EventBus.getDefault().unregister(this)
    }

    override fun initListener() {
        requireView().findViewById<RelativeLayout>(R.id.user_icon_rl).setOnClickListener { view: View ->
            val firstTag: String = resources.getString(R.string.account_info)
            val bundle = Bundle()
            // The tag and bundle are built first, but a rapid second tap returns before any
            // fragment opens, so a double tap opens the account screen only once.
            if (BtnClickUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            openFragment(requireContext(), AccountInfoFragment::class.java.name, firstTag, bundle)
        }
        requireView().findViewById<ImageView>(R.id.iv_integral_description).setOnClickListener {
            // The tap only starts the request; navigation happens later in integralDescription,
            // and only if the response has at least one entry.
            integralDescriptionPresenter.getIntegralDescription()
        }
    }

    override fun initChildView() {
        // userIntegral controls both whether the points row is visible and, in onResume, whether
        // points are fetched.
        if (userIntegral){
            requireView().findViewById<LinearLayout>(R.id.ll_integral).visibility = View.VISIBLE
        }else{
            requireView().findViewById<LinearLayout>(R.id.ll_integral).visibility = View.GONE
        }
        // Each menu is kept in a field because onMenuAddEvent identifies a menu by comparing the
        // event's channelTag with that fragment's toString().
        menu1 = MenuChannelFragment.newInstance(MenuChannel.CODE_501, MenuShowDisplay.DYNAMIC_GRID_MAX_5, false)
        onAddChildFragment(R.id.ll1,menu1)
        menu2 = MenuChannelFragment.newInstance(MenuChannel.CODE_502, MenuShowDisplay.EXPAND_LIST, false)
        onAddChildFragment(R.id.ll2,menu2)
        menu3 = MenuChannelFragment.newInstance(MenuChannel.CODE_503, MenuShowDisplay.EXPAND_LIST, false)
        onAddChildFragment(R.id.ll3,menu3)

        // Of the two result kinds, only a fragment result is placed in the vp_information
        // container.
        AdRepository.loadAd(requireContext(), AdPosition.MINE_PAGE_BOTTOM.value, { adResult ->
            when (adResult) {
                is AdRepository.AdResult.FragmentResult -> {
                    onAddChildFragment(R.id.vp_information , adResult.fragment)
                }
                is AdRepository.AdResult.ResIdResult -> {
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so logging in or out elsewhere is reflected when the user comes
        // back to this screen.
        val userInfo: UserInfo? = UserLoginCache.getUserInfo()
        if (userInfo != null && UserLoginCache.isLogin()) {
            // An empty nickname falls back to the phone number, so the header never shows a blank
            // name for a signed-in user.
            if (userInfo.nickName.isEmpty()) {
                requireView().findViewById<TextView>(R.id.tv_btn_login).text = userInfo.phone
            } else {
                requireView().findViewById<TextView>(R.id.tv_btn_login).text = userInfo.nickName
            }
            Glide.with(requireContext())
                .load(getFullPath(userInfo.img))
                .apply(RequestOptions().placeholder(R.mipmap.mine_icon_head).centerCrop().apply(
                    RequestOptions.bitmapTransform(CircleCrop())))
                .into(requireView().findViewById<ImageView>(R.id.iv_user_head_portrait))
            // Points are requested only for a signed-in user with the feature on; the value
            // arrives in getIntegralSuccess.
            if (userIntegral){
                integralPresenter.getIntegral()
            }
        } else {
            // When signed out, the name, points and avatar are all reset so no earlier user's data
            // stays on screen.
            requireView().findViewById<TextView>(R.id.tv_btn_login).text = resources.getString(R.string.btn_click_login)
            requireView().findViewById<TextView>(R.id.user_integral_num).text = "-"
            requireView().findViewById<ImageView>(R.id.iv_user_head_portrait).setImageResource(R.mipmap.mine_icon_head)
        }
    }

    override fun onRequestBegin(presenter: Any?) {
    }

    override fun onRequestFinish(presenter: Any?) {
    }

    override fun onFail(presenter: Any?, msg: String?) {
    }

    override fun getIntegralSuccess(data: ResultBean<IntegralResponse>) {
        // Any non-zero code leaves the earlier points text unchanged.
        if (data.code == 0){
            requireView().findViewById<TextView>(R.id.user_integral_num).text = data.data.totalPoint
        }
    }

    override fun integralDescription(data: ResultBean<ArrayList<IntegralDescriptionResponse>>) {
        // Only the first entry's url is used; an empty or null list opens nothing.
        if (data.code == 0 && !data.data.isNullOrEmpty()) {
            val bundle = Bundle()
            bundle.putInt("arg1", 2)
            bundle.putString("url", data.data[0].url)
            // The double-click guard runs again here, so if taps come close together only one web
            // page opens.
            if (!BtnClickUtils.isFastDoubleClick()) {
                openFragment(requireContext(), WebViewFragment::class.java.name,
                    "积分说明", bundle)
            }
        }
    }

    /**
     * Delivered on the main thread, so the handler can change view visibility and size directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMenuAddEvent(event: MenuChannelAddEvent) {
        // menu1's events do not pass a count, so its grid container is shown or hidden but its
        // height is never changed.
        if (event.channelTag == menu1.toString()) {
            val v = requireView().findViewById<FrameLayout>(R.id.ll1)
            showMenuStatus(v, event.loadStatus)
        } else if (event.channelTag == menu2.toString()) {
            val v = requireView().findViewById<FrameLayout>(R.id.ll2)
            showMenuStatus(v, event.loadStatus,event.count)
        } else if (event.channelTag == menu3.toString()) {
            val v = requireView().findViewById<FrameLayout>(R.id.ll3)
            showMenuStatus(v, event.loadStatus, event.count)
        }
    }

    /**
     * The count defaults to 0, and a count of 0 keeps the container's current height.
     */
    private fun showMenuStatus(container: View, status: NoticeStatus,count:Int =0) {
        if (status == NoticeStatus.SUCCESS) {
            container.visibility = View.VISIBLE
            if (count != 0){
                // The cast assumes the container's parent is a LinearLayout; a different parent
                // would throw ClassCastException.
                val lp = container.layoutParams as LinearLayout.LayoutParams
                // 48dp per item plus 8dp above and below
                val height = (dp2px(requireContext(), 48F) * count + dp2px(requireContext(), 8F) * 2).toInt()
                lp.height = height
                container.layoutParams = lp
            }
        } else {
            // Any status other than SUCCESS hides the whole container, so a failed or empty menu
            // leaves no gap.
            container.visibility = View.GONE
        }
    }
}
