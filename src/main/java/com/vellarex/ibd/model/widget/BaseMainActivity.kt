/*
 * Base main screen whose onCreate lays out edge-to-edge, starts an update download when the remote
 * config has a newer version code, and binds two presenters. It also refreshes the cached user
 * when logged in, optionally renders the window in grayscale, and requests one home popup notice.
 * The results come back through the presenter callbacks. zQInformation decides whether to show the
 * popup from a per-day count and a minimum interval kept in preferences, and refreshUserInfo
 * updates the login cache. Back must be pressed twice within two seconds to finish. onDestroy
 * unbinds both presenters and stops the location service.
 */
package com.vellarex.ibd.model.widget

import android.graphics.Color
import android.graphics.Paint
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import com.azhon.appupdate.manager.DownloadManager
import com.vellarex.customize.bus.http.bean.InformationRequest
import com.vellarex.customize.bus.http.bean.InformationResponse
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.cache.AppConfigCache
import com.vellarex.customize.bus.http.presenter.user.RefreshUserInfoPresenter
import com.vellarex.customize.bus.http.presenter.user.zqInformation.InformationPresenter
import com.vellarex.customize.bus.http.widget.notice.NoticeChannelDialogFragment
import com.vellarex.customize.bus.http.widget.notice.config.NoticeChannel
import com.vellarex.ibd.base.model.app.BaseModelApplication
import com.vellarex.ibd.base.model.base.BaseActivity
import com.vellarex.ibd.base.model.bean.UserInfo
import com.vellarex.ibd.base.model.cache.AppConfig
import com.vellarex.ibd.base.model.cache.UserLoginCache
import com.vellarex.ibd.base.model.util.deleteUpdateApk
import com.vellarex.ibd.base.model.util.getVersionCode
import com.vellarex.ibd.base.model.util.PreferencesUtils
import com.vellarex.ibd.base.model.util.getDateFormatDate
import com.vellarex.ibd.base.model.util.getTimeToString
import com.vellarex.ibd.base.model.util.toIntSafely
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl

open class BaseMainActivity : BaseActivity(), InformationPresenter.ZQInformationCallback,
    RefreshUserInfoPresenter.RefreshUserInfoCallback,
    AndroidExtensions by AndroidExtensionsImpl() {
    /**
     * Both presenters are assigned and bound in onCreate and unbound in onDestroy; being lateinit,
     * they throw if used before onCreate.
     */
    private lateinit var presenter: InformationPresenter
    private lateinit var refreshUserInfoPresenter: RefreshUserInfoPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The two flags are separate bits, so adding them gives the same mask as or-ing them.
        getWindow().clearFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS + WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
        );
        // Content is laid out behind the status bar, which is made transparent below, while the
        // navigation bar is painted white.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setNavigationBarColor(Color.WHITE);
        //检查新版本
        upAppVersion()

        presenter = InformationPresenter()
        presenter.bindView(this)

        refreshUserInfoPresenter = RefreshUserInfoPresenter()
        refreshUserInfoPresenter.bindView(this)

        if (UserLoginCache.isLogin()) {
            refreshUserInfoPresenter.refreshUserInfo()
        }

        val greyScheme = AppConfigCache.getAppConfigValue("greyScheme")
        // A missing or unparsable greyScheme counts as 0.
        val grey = if (greyScheme != null) greyScheme.toIntSafely(0) else 0
        // 0 gives saturation 1 (normal colour); any other value gives saturation 0, so for example
        // greyScheme "1" turns the whole window gray.
        setGraySheme(if (grey == 0) 1 else 0)

        requestPermission()

        loadAd()
    }
    private fun setGraySheme(sat: Int) {
        val decorView: View = getWindow().getDecorView()
        val grayPaint = Paint()
        val colorMatrix = ColorMatrix()
        colorMatrix.setSaturation(sat.toFloat())
        val filter = ColorMatrixColorFilter(colorMatrix)
        grayPaint.setColorFilter(filter)
        // The colour filter is set as the hardware layer paint of the decor view, so everything
        // drawn in the window passes through it.
        decorView.setLayerType(View.LAYER_TYPE_HARDWARE, grayPaint)
    }

    protected fun loadAd() {
        val request = InformationRequest(NoticeChannel.CODE_31.channelCode, "1")
        // The response arrives in zQInformation with this channel code.
        presenter.getZQInformation(request)
    }

    override fun onFail(presenter: Any?, msg: String?) {
    }

    override fun onRequestBegin(presenter: Any?) {
    }

    override fun onRequestFinish(presenter: Any?) {

    }


    private fun upAppVersion() {
        AppConfigCache.getAppConfigValue("versionCode")?.let {
            // A remote code above the installed one starts a download; otherwise a previously
            // downloaded update apk is deleted. A missing versionCode does neither.
            if (it.toIntSafely() > getVersionCode(this)) {
                val versionName = AppConfigCache.getAppConfigValue("versionName")

                val explanation = AppConfigCache.getAppConfigValue("explanation")

                // Without a download URL, the block returns early and nothing is downloaded or
                // deleted.
                val downloadUrl = AppConfigCache.getAppConfigValue("downloadUrl") ?: return@let

                val manager = DownloadManager.Builder(this).run {
                    apkUrl(downloadUrl)
                    apkName("driver.apk")
                    smallIcon(AppConfig.appLogo)
                    apkVersionCode(it.toIntSafely())
                    apkVersionName(versionName ?: "")
                    apkDescription(explanation ?: "")
                    build()
                }
                manager.download()
            } else {
                deleteUpdateApk()
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private var lastTime = 0L
    private fun exit() {
        val cur = System.currentTimeMillis()
        // Example: a press at 10000 ms shows the toast, a press at 11500 ms (1500 apart) finishes,
        // and a press at 12500 ms (2500 apart) shows the toast again and resets lastTime.
        if (cur - lastTime > 2000) {
            lastTime = cur
            showLongToast("再次点击退出应用")
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.unBindView()
        refreshUserInfoPresenter.unBindView()
        // The shared location service is stopped together with this screen.
        BaseModelApplication.getUserLocationService().onDestroy()
    }
    private fun requestPermission() {
    }

    override fun zQInformation(data: ResultBean<ArrayList<InformationResponse>>, channelCode: String) {
        if (data.code == 0) {
            // An empty list shows nothing; otherwise one notice is picked at random.
            if (data.data.isEmpty()) return
            val notices = data.data.random()
                PreferencesUtils.getString(this, "SPLASHID")
                val countSplash = PreferencesUtils.getInt(this, "SPLASHCOUNT", 0)
                val dateSplash = PreferencesUtils.getString(this, "SPLASHDATE")
                val dateCur = getTimeToString(format = getDateFormatDate())
                val homeFrameRepeat = AppConfigCache.getAppConfigValue("homeFrameRepeat")
                // Maximum popups per day: empty or null means 1, and an unparsable value falls
                // back to 1.
                val maxShowCount = if (TextUtils.isEmpty(homeFrameRepeat))
                    1
                else
                    homeFrameRepeat.toIntSafely(1)

                val timeStamp = PreferencesUtils.getLong(this, "SPLASHDATE_TIME", 0)

                // On a new date the count restarts at 1 and the popup shows at once. On the same
                // date, both the count and the interval limit must pass.
                if (dateCur == dateSplash) {//同一时间
                    if (countSplash >= maxShowCount) {
                        return
                    }
                    val curTimeStamp = System.currentTimeMillis()
                    val time = (AppConfigCache.getAppConfigValue("homeFrameIntervalTime")
                        ?: "0").toIntSafely(0)
                    // The interval is compared with a millisecond difference. With
                    // homeFrameIntervalTime 60000 and the last popup 30000 ms ago, nothing is
                    // shown.
                    if (curTimeStamp - timeStamp <= time) {
                        return
                    }

                    // Example: with maxShowCount 2 and count 1, this saves count 2 and shows the
                    // popup; the next same-day call stops at the count check.
                    saveSplash(notices.id, dateCur, countSplash + 1, curTimeStamp)
                    showSplash(notices)
                } else {
                    saveSplash(notices.id, dateCur, 1, System.currentTimeMillis())
                    showSplash(notices)
                }
        }

    }

    private fun showSplash(notice: InformationResponse) {
        val dialog = NoticeChannelDialogFragment.getNewInstance(
            "",
            arrayListOf(notice)
        )
        dialog.show(supportFragmentManager, "NoticeChannelDialogFragment")
    }

    /**
     * Stores the notice id, date, count and time under the keys read back by zQInformation.
     */
    private fun saveSplash(id: String, date: String, count: Int, timeStamp: Long) {
        PreferencesUtils.putString(this, "SPLASHID", id)
        PreferencesUtils.putString(this, "SPLASHDATE", date)
        PreferencesUtils.putInt(this, "SPLASHCOUNT", count)
        PreferencesUtils.putLong(this, "SPLASHDATE_TIME", timeStamp)
    }

    override fun refreshUserInfo(data: ResultBean<UserInfo>) {
        // The cache is updated only if the user is still logged in when the response arrives.
        if (data.code == 0 && UserLoginCache.isLogin()) {
            UserLoginCache.refreshCacheUserInfo(data.data)
        }
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onPause() {
        super.onPause()

    }
}
