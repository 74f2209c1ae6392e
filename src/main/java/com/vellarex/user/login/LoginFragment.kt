/*
 * Shows a full-screen login page whose ViewPager holds two LoginChildFragment pages, switched by
 * two text labels, with a close button. onCreate makes the window draw under a transparent status
 * bar, so initChildView pushes the close button down by the status bar height and then builds the
 * pager in initTab. onPageSelected restyles the two labels to mark the current page. The fragment
 * finishes itself on a close click or on a ClosePage event. It registers with the default EventBus
 * in onCreate and unregisters in onDestroyView.
 */
package com.vellarex.user.login

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.vellarex.ibd.base.model.adapter.TabFragmentAdapter
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.config.BackgroundConfig
import com.vellarex.ibd.base.model.event.ClosePage
import com.vellarex.ibd.base.model.util.dp2px
import com.vellarex.ibd.base.model.util.getStatusBarHeight
import com.vellarex.user.R

import kotlinx.android.synthetic.main.user_fragment_login.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 登陆
 */
class LoginFragment : BaseFragment(), ViewPager.OnPageChangeListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here lets closePage receive ClosePage events posted on the default bus until
        // onDestroyView unregisters.
        EventBus.getDefault().register(this)
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION) // 清除透明状态栏和导航栏
        // LAYOUT_FULLSCREEN lets content extend under the status bar, which is why initChildView
        // adds the status bar height to the close button's top margin.
        requireActivity().window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN // 设置内容全屏显示
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) // 自定义状态栏颜色
        requireActivity().window.statusBarColor = Color.TRANSPARENT
        requireActivity().window.navigationBarColor = Color.WHITE
    }

    override fun initRootView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater!!.inflate(R.layout.user_fragment_login, container, false)

    override fun initChildView() {
        val closeParams: ConstraintLayout.LayoutParams = iv_close.layoutParams as ConstraintLayout.LayoutParams
        // Every margin is 16dp in pixels, and the top also adds the status bar height; with 32px
        // for 16dp and a 48px bar, the top margin is 80px.
        closeParams.setMargins(dp2px(requireContext(), 16f).toInt(), dp2px(requireContext(), 16f).toInt() + requireContext().getStatusBarHeight()
                , dp2px(requireContext(), 16f).toInt(), dp2px(requireContext(), 16f).toInt())
        imageView6.setImageResource(BackgroundConfig.getUserLoginResId())
        // The edited params object is assigned back so the view lays out with the new margins.
        iv_close.layoutParams = closeParams
        initTab()
    }

    fun initTab() {
        val fragments: MutableList<BaseFragment> = ArrayList()
        // List order fixes the page indices: this page is 0 and the next is 1, matching
        // onPageSelected and the two label listeners.
        fragments.add(LoginChildFragment(1))
        fragments.add(LoginChildFragment(2))

        // With this behavior only the visible page is resumed, and the other page stays at
        // started.
        val adapter = TabFragmentAdapter(childFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        login_viewPager.adapter = adapter
        // The tab layout follows the pager's pages, while the two label views below switch pages
        // on click.
        trip_top_login_tab.setupWithViewPager(login_viewPager)
        trip_top_login_tab.isClickable = false
        adapter.setNewData(fragments)
        login_viewPager.addOnPageChangeListener(this)
        // The listener only reacts to later page changes, so position 0 is styled by hand to match
        // the pager's initial page.
        onPageSelected(0)
        item_login_status.setOnClickListener {
            login_viewPager.currentItem = 0
        }
        item_register_status.setOnClickListener {
            login_viewPager.currentItem = 1
        }
    }

    override fun initListener() {
        iv_close.setOnClickListener { finishThis() }
    }

    override fun onPageScrollStateChanged(state: Int) {}
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    /**
     * The selected label becomes colorPrimary and bold, and the other becomes gray and normal; any
     * position other than 0 or 1 changes nothing.
     */
    override fun onPageSelected(position: Int) {
        if (position == 0) {
            item_login_status.setTextColor(resources.getColor(R.color.colorPrimary)) // 设置选中文字的颜色
            item_login_status.typeface = Typeface.defaultFromStyle(Typeface.BOLD) // 加 粗
            item_register_status.setTextColor(Color.parseColor("#656565")) // 设置未选中文字的颜色
            item_register_status.typeface = Typeface.defaultFromStyle(Typeface.NORMAL) // 取消加粗
        }
        if (position == 1) {
            item_register_status.setTextColor(resources.getColor(R.color.colorPrimary)) // 设置选中文字的颜色
            item_register_status.typeface = Typeface.defaultFromStyle(Typeface.BOLD) // 加 粗
            item_login_status.setTextColor(Color.parseColor("#656565")) // 设置未选中文字的颜色
            item_login_status.typeface = Typeface.defaultFromStyle(Typeface.NORMAL) // 取消加粗
        }
    }

    /**
     * MAIN delivery runs finishThis on the UI thread, whatever thread posted the ClosePage.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closePage(closePage: ClosePage) {
        finishThis()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Once unregistered, ClosePage events posted after the view is destroyed no longer reach
        // this fragment.
        EventBus.getDefault().unregister(this)
    }
}
