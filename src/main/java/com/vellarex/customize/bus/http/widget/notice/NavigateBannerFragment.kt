/*
 * Runs a startup guide that pages through images. getNewInstance serializes the given list to JSON
 * in the arguments, and initChildView parses it back into a banner found in the inflated layout
 * binding. The banner neither loops nor autoplays, so the user pages by hand. A page listener
 * shows the register button only on the last page. Skip posts a NavigateEvent and finishes the
 * fragment, and onKeyDown swallows the back key. onCreate also adjusts the activity window so
 * content draws under a transparent status bar.
 */
package com.vellarex.customize.bus.http.widget.notice

import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.viewpager.widget.ViewPager
import com.vellarex.customize.bus.http.R
import com.vellarex.customize.bus.http.bean.InformationResponse
import com.vellarex.customize.bus.http.databinding.HttpFragmentNavigateBannerBinding
import com.vellarex.customize.bus.http.event.NavigateEvent
import com.vellarex.customize.bus.http.widget.notice.config.NoticeShowStyle
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.router.RouterForwardUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.holder.ViewHolder
import org.greenrobot.eventbus.EventBus

/**
 * 用于启动引导页
 */

class NavigateBannerFragment : BaseFragment() {

    companion object {
        /**
         * 添加请求参数
         * @param data 添加引导页的数据
         */
        fun getNewInstance(
            data: List<InformationResponse>
        ): NavigateBannerFragment {
            val bundle = Bundle()
            // The list travels as a Gson JSON string, and initChildView decodes it with a
            // TypeToken of the same element type, so the two sides must stay in step.
            bundle.putString("dataSrc", Gson().toJson(data))
            val fragment = NavigateBannerFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var bannerView: BannerViewPager<InformationResponse, ViewHolder<InformationResponse>>

    /**
     * Set in initRootView and used by initListener and the page listener, so both need
     * initRootView to have run.
     */
    lateinit var binding: HttpFragmentNavigateBannerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 将项目中的内容会知道屏幕的顶端
        activity!!.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Drawing system bar backgrounds and clearing translucent status are both needed for the
        // statusBarColor assignment below to take effect.
        activity!!.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        activity!!.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        activity!!.window.statusBarColor = Color.TRANSPARENT
    }

    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with the fragment's own layoutInflater and no parent, so the inflater and
        // container parameters go unused.
        binding = HttpFragmentNavigateBannerBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        bannerView.startLoop()
    }

    override fun onPause() {
        super.onPause()
        bannerView.stopLoop()
    }

    override fun initChildView() {
        // view!! needs the root view from initRootView to already be attached to this fragment.
        this.bannerView = view!!.findViewById(R.id.bannerView)
        // The TypeToken supplies the full generic List type, which erasure would otherwise lose
        // when parsing.
        val list =
            Gson().fromJson<List<InformationResponse>>(
                arguments!!.getString("dataSrc"),
                object : TypeToken<List<InformationResponse>>() {}.type
            )

        // Always the IMAGE holder, whatever data is passed in.
        val styleModel =
            NoticeShowStyle.getViewHolder(NoticeShowStyle.IMAGE.value)

        bannerView
            .setCanLoop(false)// 是否循环播放
            .setAutoPlay(false)// 开启自动播放
            .setIndicatorVisibility(View.GONE)
            .setIndicatorSlideMode(2) // 指示器的滑动模式
            .setIndicatorMargin(0, 0, 60, 20) // 设置指示器的边距 pixels units
            .setIndicatorGravity(4) // 标记的位置。
            .setIndicatorSliderColor(
                resources.getColor(R.color.grey_a),
                resources.getColor(R.color.colorPrimary)
            ) // 指示器的颜色
            .setHolderCreator { styleModel }
            .setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {

                    // With four items the button shows only at position 3 and hides on every other
                    // page, including when the user swipes back.
                    if (list.size - 1 == position) {
                        binding.btnRegister.visibility = View.VISIBLE
                    } else {
                        binding.btnRegister.visibility = View.GONE
                    }
                }
            })
        createBannerViewPager(list!!)
    }

    override fun initListener() {
        binding.btnSkip.setOnClickListener {
            // The event is posted before finishThis, so it goes out while the fragment is still
            // alive.
            EventBus.getDefault().post(NavigateEvent(1))
            finishThis()
        }

        binding.btnRegister.setOnClickListener {
            val bundle = Bundle()
            bundle.putBoolean("showTitle", false)
            // Unlike skip, this neither posts a NavigateEvent nor finishes this fragment.
            RouterForwardUtils.startFragmentRouter(context!!, "LoginFragment", "注册", bundle)
        }
    }

    private fun createBannerViewPager(data: List<InformationResponse>) {
        bannerView.create(data)
    }

    /**
     * 设置点击返回键拦截
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Returning true consumes back so it cannot close the guide, while all other keys go to
        // the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 拦截返回键 -> 强制用户操作
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
