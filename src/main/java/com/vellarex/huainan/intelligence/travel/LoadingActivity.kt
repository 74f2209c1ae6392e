/*
 * Splash screen that picks an ad slot from the "isAgainOpenV2" extra, shows any fragment ad in
 * root_container, then moves on to MainActivity or the login screen. onDispatchEvent chooses the
 * slot and calls loadAd. The trailing lambda passed to AdRepository.loadAd calls openMainActivity,
 * which forwards the same extra and finishes this screen.
 */
package com.vellarex.huainan.intelligence.travel

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import com.vellarex.ibd.base.model.cache.ActiveCache
import com.vellarex.ibd.base.model.cache.UserLoginCache
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.model.common.data.ad.AdPosition
import com.vellarex.ibd.model.common.data.ad.AdRepository
import com.vellarex.ibd.model.widget.BaseLoadingActivity

/**
 * Loading加载页面
 */
class LoadingActivity : BaseLoadingActivity() {

    override fun getBackgroundResId(): Int {
        return R.mipmap.bg_loading
    }

    override fun onInterceptEvent(): Boolean {
        return true
    }

    override fun openMainActivity() {
        startMainActivity()
    }

    override fun onDispatchEvent() {
        // The container is made visible before loading, because a fragment ad is placed into it.
        findViewById<FrameLayout>(R.id.root_container).visibility = View.VISIBLE

        // Only the value 1 selects the second-open slot; a missing extra defaults to 0 and, like
        // any other value, uses the normal open-screen slot.
        if (intent.getIntExtra("isAgainOpenV2", 0) == 1) {
            loadAd(AdPosition.SECOND_OPEN_SCREEN.value)
        } else{
            loadAd(AdPosition.OPEN_SCREEN.value)
        }
    }

    private fun loadAd(key: String){
        AdRepository.loadAd(this, key, {
            if (it is AdRepository.AdResult.FragmentResult) {
                supportFragmentManager.beginTransaction().apply {
                    replace(R.id.root_container, it.fragment)
                }.commitAllowingStateLoss()
                setImageLogoView(R.mipmap.icon_app_logo, "#E18936")
            } else if (it is AdRepository.AdResult.ResIdResult) {
            }
        }) {
            openMainActivity()
        }
    }

    private fun startMainActivity() {
        // The extra is forwarded so that MainActivity can choose the matching home-page alert
        // slot.
        var version = intent.getIntExtra("isAgainOpenV2", 0)
        val bundle = Bundle()
        bundle.putInt("isAgainOpenV2", version)
        //防止快速点击打开
        if (!BtnClickUtils.isFastDoubleClick()) {
            if (ActiveCache.needLogin(MainActivity::class.java.name)) {
                UserLoginCache.openLogin(this@LoadingActivity)
            } else {
                val intent = Intent(this, MainActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }

        // Runs on every path, so the splash screen never stays on the back stack.
        finish()
    }


}
