/*
 * Runs the account security screen. It uses app config switches to show or hide the WeChat, Alipay
 * and real-name rows, and opens the logout, password and real-name screens. For WeChat, the auth
 * code comes in as a WxAuthResult event. For Alipay, getALiInfo leads to aLiAuthSuccess, which
 * runs openAliAuth off the main thread. Both routes end in bindAuth. A bind answer with code 0
 * refreshes and caches the user info, then refreshAuthUI reads the open IDs again. The presenters
 * and the EventBus registration are set up in onCreate and released in onDestroy, so callbacks and
 * events only arrive between those two calls.
 */
package com.vellarex.user.account

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.ThreeAuthRequest
import com.vellarex.customize.bus.http.cache.AppConfigCache
import com.vellarex.customize.bus.http.presenter.user.ALiAuthPresenter
import com.vellarex.customize.bus.http.presenter.user.BindAuthPresenter
import com.vellarex.customize.bus.http.presenter.user.RefreshUserInfoPresenter
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.bean.UserInfo
import com.vellarex.ibd.base.model.cache.UserLoginCache
import com.vellarex.ibd.base.model.event.WxAuthResult
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.base.model.webview.UserAgreementFragmentDialog
import com.vellarex.model.pay.auth.WxAuthUtil
import com.vellarex.model.pay.auth.openAliAuth
import com.vellarex.user.R
import com.vellarex.user.event.ExitLogin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SecurityCenterFragment :
    BaseFragment(),
    BindAuthPresenter.ThreeAuthCallback,
    ALiAuthPresenter.ALiAuthRequestCallback,
    RefreshUserInfoPresenter.RefreshUserInfoCallback {

    private var mBindAuthPresenter: BindAuthPresenter? = null
    private var mALiAuthPresenter: ALiAuthPresenter? = null
    /**
     * A non-empty aliOpenId in the cached user counts as bound. The value is first read when the
     * fragment is built and read again by refreshAuthUI. The Alipay click handler uses it to
     * choose between a toast and starting a new auth.
     */
    private var isBindAiLiAuth: Boolean = !TextUtils.isEmpty(UserLoginCache.getUserInfo().aliOpenId)
    private var isBindWXAuth: Boolean = !TextUtils.isEmpty(UserLoginCache.getUserInfo().wxOpenId)
    private lateinit var refreshUserInfoPresenter: RefreshUserInfoPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration is paired with the unregister in onDestroy. exitActivity and wxAuthResult
        // are the @Subscribe methods that receive events here.
        EventBus.getDefault().register(this@SecurityCenterFragment)
        mBindAuthPresenter = BindAuthPresenter()
        mBindAuthPresenter?.bindView(this@SecurityCenterFragment)
        mALiAuthPresenter = ALiAuthPresenter()
        mALiAuthPresenter?.bindView(this@SecurityCenterFragment)
        refreshUserInfoPresenter = RefreshUserInfoPresenter()
        refreshUserInfoPresenter.bindView(this@SecurityCenterFragment)
    }

    override fun initRootView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater!!.inflate(
            R.layout.fragment_security_center,
            container,
            false
        )
    }

    override fun initChildView() {
        super.initChildView()
        // Only the exact string "1" marks identity as verified. Any other value leaves the
        // layout's default subtitle.
        if (UserLoginCache.getUserInfo().identityStatus == "1") {
            requireView().findViewById<TextView>(R.id.tvSubtitleCertification).text = "已认证"
        }
        //微信授权快关
        val isShowWxAuth = AppConfigCache.getAppConfigValue("isShowWechatAuth")
        //支付宝授权开关
        val isShowAliAuth = AppConfigCache.getAppConfigValue("isShowAliAuth")
        //实名认证开关
        val isShowIdValidation = AppConfigCache.getAppConfigValue("isShowRealNameValidation")

        // Each switch must equal "1" for its row to show. Any other value hides the row with GONE.
        if (isShowWxAuth == "1") {
            requireView().findViewById<RelativeLayout>(R.id.rlItemWXAuth).visibility = View.VISIBLE
        } else {
            requireView().findViewById<RelativeLayout>(R.id.rlItemWXAuth).visibility = View.GONE
        }

        if (isShowAliAuth == "1") {
            requireView().findViewById<RelativeLayout>(R.id.rlItemAliAuth).visibility = View.VISIBLE
        } else {
            requireView().findViewById<RelativeLayout>(R.id.rlItemAliAuth).visibility = View.GONE
        }

        if (isShowIdValidation == "1") {
            requireView().findViewById<RelativeLayout>(R.id.rlItemCertification).visibility = View.VISIBLE
        } else {
            requireView().findViewById<RelativeLayout>(R.id.rlItemCertification).visibility = View.GONE
        }

        // refreshAuthUI calls requireView, so it must run after the view exists, as it does here.
        refreshAuthUI()
    }

    override fun initListener() {
        requireView().findViewById<RelativeLayout>(R.id.rl_protocol).setOnClickListener {
            val dialog = UserAgreementFragmentDialog()
            dialog.show(this@SecurityCenterFragment.requireActivity().supportFragmentManager, "myAlert")
        }

        requireView().findViewById<RelativeLayout>(R.id.rl_logout_service).setOnClickListener {
            val context = requireContext()
            val clzName = LogoutAccountFragment::class.java.name
            val arg = Bundle()
            // The double-click check runs after the arguments are built. A fast second tap returns
            // before anything opens.
            if (BtnClickUtils.isFastDoubleClick()) return@setOnClickListener
            context.openFragment(clzName, "注销账户", arg)
        }

        requireView().findViewById<RelativeLayout>(R.id.rl_item_modify_password).setOnClickListener {
            val context = requireContext()
            val clzName = ModifyPasswordFragment::class.java.name
            val title = resources.getString(R.string.modify_password)
            val arg = Bundle()
            if (BtnClickUtils.isFastDoubleClick()) return@setOnClickListener
            context.openFragment(clzName, title, arg)
        }

        requireView().findViewById<RelativeLayout>(R.id.rlItemCertification).setOnClickListener {
            val context = requireContext()
            val clzName = VerifiedFragment::class.java.name
            val arg = Bundle()
            if (BtnClickUtils.isFastDoubleClick()) return@setOnClickListener
            context.openFragment(clzName, "实名认证", arg)
        }

        requireView().findViewById<RelativeLayout>(R.id.rlItemWXAuth).setOnClickListener {
            // The flag holds the result of the last refreshAuthUI. An account that is already
            // bound gets a toast instead of a second auth flow.
            if (isBindWXAuth) {
                showLongToast("微信已授权")
            } else {
                val context = requireContext()
                WxAuthUtil.openWxAuth(context)
            }
        }

        requireView().findViewById<RelativeLayout>(R.id.rlItemAliAuth).setOnClickListener {
            if (isBindAiLiAuth) {
                showLongToast("支付宝已授权")
            } else {
                // Alipay auth starts with a server request. Its result arrives in aLiAuthSuccess,
                // and failures arrive in onFail.
                mALiAuthPresenter?.getALiInfo()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this@SecurityCenterFragment)
        mBindAuthPresenter?.unBindView()
        mALiAuthPresenter?.unBindView()
        refreshUserInfoPresenter.unBindView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun exitActivity(exitLogin: ExitLogin) {
        // Any ExitLogin event posted while this fragment is registered closes it.
        finishThis()
    }

    private fun refreshAuthUI() {
        isBindAiLiAuth = !TextUtils.isEmpty(UserLoginCache.getUserInfo().aliOpenId)
        isBindWXAuth = !TextUtils.isEmpty(UserLoginCache.getUserInfo().wxOpenId)
        // Subtitles are only ever set to the authorized text and are never reset. If an open ID
        // later becomes empty, the flag turns false but the text stays as it was.
        if (isBindAiLiAuth) {
            requireView().findViewById<TextView>(R.id.tvSubtitleAliAuth).text = "已授权"
        }
        if (isBindWXAuth) {
            requireView().findViewById<TextView>(R.id.tvSubtitleWXAuth).text = "已授权"
        }
    }

    // 微信授权返回码
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wxAuthResult(authResult: WxAuthResult) {
        // Type "2" marks a WeChat bind, sent with the code from the WeChat auth result.
        mBindAuthPresenter?.bindAuth(ThreeAuthRequest("2", authResult.code))
    }

    // 获取支付宝授权信息后拉起支付宝授权并绑定
    override fun aLiAuthSuccess(data: ResultBean<String>) {
        // lifecycleScope cancels this coroutine when the fragment's lifecycle is destroyed.
        // openAliAuth runs on the IO dispatcher, and a null result is treated as a failure. Any
        // other result string is bound with type "1".
        lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) {
                openAliAuth(requireActivity(), data.data)
            }
            if (result == null) {
                showLongToast("支付宝授权失败")
            } else {
                mBindAuthPresenter?.bindAuth(ThreeAuthRequest("1", result))
            }
        }
    }

    override fun bindAuthSuccess(data: ResultBean<String>) {
        // The dialog closes for every answer. A non-zero code does nothing more and shows no
        // toast.
        closedDialog()
        if (data.code == 0) {
            refreshUserInfo()
            showLongToast(data.message)
        }
    }

    private fun refreshUserInfo() {
        // Logged-out users skip the refresh, so refreshAuthUI is not reached from this path.
        if (UserLoginCache.isLogin()) {
            refreshUserInfoPresenter.refreshUserInfo()
        }
    }

    /**
     * The cache is written only when the code is 0 and the user is still logged in.
     */
    override fun refreshUserInfo(data: ResultBean<UserInfo>) {
        if (data.code == 0) {
            if (UserLoginCache.isLogin()) {
                UserLoginCache.refreshCacheUserInfo(data.data)
            }
        }
        // This runs even on a non-zero code, so the flags and subtitles match whatever the cache
        // holds.
        refreshAuthUI()
    }

    /**
     * Begin and finish wrap each presenter request with a loading dialog.
     */
    override fun onRequestBegin(presenter: Any?) {
        buildDialog()
    }

    override fun onRequestFinish(presenter: Any?) {
        closedDialog()
    }

    override fun onFail(presenter: Any?, msg: String?) {
        // A null message falls back to the fixed error text.
        showLongToast(msg ?: "未知错误")
    }
}
