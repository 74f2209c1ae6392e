/*
 * Base class for a splash screen that either shows a user-agreement dialog or waits
 * getLoadingTime() and then loads a banner fragment into rootContainer, with subclasses supplying
 * the background and openMainActivity(). EventBus events drive the rest of the flow. An accepted
 * agreement starts the delayed load, and a rejected one routes to BasicFunctionActivity. A banner
 * load result either opens the main page (on failure) or shows a six-second skip countdown (on
 * success). A banner click opens the main page and then forwards to the notice link. Every route
 * to the main screen goes through openMainPage, which lets openMainActivity run at most once per
 * instance.
 */
package com.vellarex.ibd.model.widget

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.View
import android.view.View.OnClickListener
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.vellarex.customize.bus.http.event.NoticeBannerAddEvent
import com.vellarex.customize.bus.http.event.NoticeBannerClickEvent
import com.vellarex.customize.bus.http.event.NoticeStatus
import com.vellarex.customize.bus.http.widget.notice.NoticeBannerFragment
import com.vellarex.customize.bus.http.widget.notice.config.NoticeChannel
import com.vellarex.customize.bus.http.widget.notice.config.NoticeDataLoopModel
import com.vellarex.ibd.base.model.app.HostApplication
import com.vellarex.ibd.base.model.base.BaseActivity
import com.vellarex.ibd.base.model.cache.AppConfig
import com.vellarex.ibd.base.model.event.UserAgreementEvent
import com.vellarex.ibd.base.model.event.UserAgreementRejectEvent
import com.vellarex.ibd.base.model.router.RouterForwardUtils
import com.vellarex.ibd.base.model.util.LogUtil
import com.vellarex.ibd.base.model.util.getAppName
import com.vellarex.ibd.base.model.util.getFullPath
import com.vellarex.ibd.base.model.webview.UserAgreementFragmentDialog
import com.vellarex.ibd.model.widget.databinding.HttpActivityLoadingBinding
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseLoadingActivity : BaseActivity(), AndroidExtensions by AndroidExtensionsImpl() {
    lateinit var binding: HttpActivityLoadingBinding
    /**
     * Guards startLoadingTask so the delayed runnable is posted at most once, even if onCreate and
     * the agreement event both reach it.
     */
    private var isStartTask = false
    /**
     * Set on the first openMainPage call so that later triggers are ignored: countdown finish,
     * skip tap, failure event or banner click.
     */
    private var isStartActivity = false
    /**
     * Created only after a successful banner load, and cancelled and cleared on back, destroy,
     * skip and banner click.
     */
    private var timer: CountDownTimer? = null

    /**
     * When this returns true, startAdTask calls onDispatchEvent instead of loading the banner.
     */
    protected open fun onInterceptEvent() = false
    protected open fun onDispatchEvent() {}
    open fun getBasicNewsChannelCode(): String = "21"

    override fun onCreate(savedInstanceState: Bundle?) {
        HostApplication.setLastBackgroundTime(System.currentTimeMillis())
        binding = HttpActivityLoadingBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy, so the agreement and banner subscribers below
        // receive events only while the activity is alive, always on the main thread.
        EventBus.getDefault().register(this)
        setContentView(binding.root)

        val backgroundResId = getBackgroundResId()
        // A zero or negative id keeps the layout's own background.
        if (backgroundResId > 0) {
            binding.root.setBackgroundResource(backgroundResId)
        }

        // Only the exact string "0" takes the agreement path; any other value skips straight to
        // the delayed load.
        if (AppConfig.isShowProtocol == "0") {//协议是否弹框
            val isReject =
                intent.getBooleanExtra("extra_protocol_rejected", false)
            // A rejection recorded in the launch intent skips the dialog and goes straight to the
            // same fallback screen that onUserAgreementRejectEvent opens.
            if (isReject) {
                BasicFunctionActivity.start(
                    this,
                    javaClass.name,
                    getBasicNewsChannelCode()
                )
                finish()
            } else {
                // The dialog's outcome comes back through onUserAgreementEvent or
                // onUserAgreementRejectEvent.
                UserAgreementFragmentDialog().show(supportFragmentManager, "myAlert")
            }
        } else {
            startLoadingTask()
        }
    }

    override fun onDestroy() {
        // Removing the pending runnable keeps startAdTask from running after the activity is
        // destroyed.
        binding.rootContainer.removeCallbacks(taskRunnable)
        timer?.cancel()
        timer = null
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back during the splash cancels the pending load and the countdown, then finishes
            // without opening the main page.
            binding.rootContainer.removeCallbacks(taskRunnable)
            timer?.cancel()
            timer = null
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    protected val container: ConstraintLayout
        get() = binding.root

    fun rootContainer(): FrameLayout = binding.rootContainer

    @DrawableRes
    abstract fun getBackgroundResId(): Int

    /**
     * Delay in milliseconds between startLoadingTask and startAdTask.
     */
    open fun getLoadingTime() = 1000L

    open fun setImageLogoView(resource: Int, color: String? = null) {
        binding.cl.visibility = View.VISIBLE
        binding.ivLogo.setImageResource(resource)
        binding.tvAppName.text = getAppName(this)
        if (color != null) {
            // Color.parseColor accepts forms such as "#FFFFFF" and throws IllegalArgumentException
            // for unknown strings.
            binding.tvAppName.setTextColor(Color.parseColor(color))
        }
    }

    private val taskRunnable = Runnable {
        startAdTask()
    }

    private fun startLoadingTask() {
        if (isStartTask) {
            return
        }
        isStartTask = true
        // The runnable is posted on rootContainer, so removeCallbacks on that same view in
        // onDestroy and onKeyDown can cancel it.
        binding.rootContainer.postDelayed(taskRunnable, getLoadingTime())
    }

    /**
     * 加载广告位
     */
    private var bannerFragment: NoticeBannerFragment? = null
    private fun startAdTask() {
        if (onInterceptEvent()) {
            onDispatchEvent()
        } else {
            onLoadBannerView()
        }
    }

    open fun onLoadBannerView() {
        bannerFragment = NoticeBannerFragment.getNewInstance(
            NoticeChannel.CODE_40.channelCode,
            dataLoopModel = NoticeDataLoopModel.SINGLE
        )
        val transitionSet = supportFragmentManager.beginTransaction() // 获取FragmentManager对象，并开启事务
        transitionSet.replace(
            R.id.root_container,
            bannerFragment!!
        ) // 添加fragment，使用replace，replace不会导致fragment重复添加
        // commitAllowingStateLoss does not throw if the activity state is already saved, which can
        // happen because this runs from a delayed callback.
        transitionSet.commitAllowingStateLoss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNoticeLoadStatus(event: NoticeBannerAddEvent) {
        if (event.loadStatus == NoticeStatus.FAILED) {//加载失败了，直接进入首页
            LogUtil.i(event.noticeTag + " 加载失败")
            // Only events whose tag equals this activity's bannerFragment.toString() are handled,
            // so events from other banner fragments are ignored.
            if (event.noticeTag == bannerFragment.toString()) {
                openMainPage()
            }
        } else {
            if (event.noticeTag == bannerFragment.toString()) {//跳过广告按钮

                // Runs 6000 ms with 1000 ms ticks; with 3500 ms left the button reads "3秒跳过", and
                // onFinish opens the main page.
                timer = object : CountDownTimer(6000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        binding.button.text =
                            (millisUntilFinished / 1000).toString() + "秒跳过"
                    }

                    override fun onFinish() {
                        //回调结束

                        openMainPage()

                    }
                }

                //加载成功展示广告，显示跳过按钮

                binding.rootContainer.visibility = View.VISIBLE
                binding.button.visibility = View.VISIBLE
                timer?.start()

                //跳过
                binding.button.setOnClickListener(OnClickListener {
                    // 销毁倒计时

                    timer?.cancel()
                    timer = null

                    // 直接跳过广告
                    openMainPage()
                })
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNoticeClickEvent(event: NoticeBannerClickEvent) {
        // A click stops the countdown, opens the main page, then forwards to the notice's link
        // after expanding it with getFullPath.
        if (event.noticeTag == bannerFragment.toString()) {

            // 销毁倒计时
            timer?.cancel()
            timer = null
            // 直接跳过广告
            openMainPage()

            val url = getFullPath(event.noticeInfo.url)
            RouterForwardUtils.openWebOrNativeAction(this, url,event.noticeInfo.title)
        }
    }
    //同意
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserAgreementEvent(event: UserAgreementEvent) {
        (applicationContext as HostApplication).initOtherSDK()
        // Runs after SDK initialisation, so the delayed banner load starts only once the agreement
        // is accepted.
        startLoadingTask()
    }
    //拒绝
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserAgreementRejectEvent(event: UserAgreementRejectEvent) {
        BasicFunctionActivity.start(
            this,
            javaClass.name,
            getBasicNewsChannelCode()
        )
        finish()
    }

    /**
     * Single entry point to the main screen, guarded by isStartActivity.
     */
    private fun openMainPage() {
        if (isStartActivity) {
            return
        }
        isStartActivity = true
        openMainActivity()
    }

    /**
     * Called at most once per instance, through openMainPage.
     */
    abstract fun openMainActivity()
}
