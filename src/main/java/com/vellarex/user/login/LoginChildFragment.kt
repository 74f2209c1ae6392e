/*
 * Shows either a login form or a registration form inside constraintLayout1, chosen by `type`, by
 * inflating a layout there and wiring its buttons in code. Click handlers check the input, pass
 * phone numbers and passwords through AESUtils.encrypt, and hand request beans to three
 * presenters. Those presenters are created and bound in onCreate and unbound in onDestroy. They
 * report back through the callback methods here, which toggle the verification-code button, show
 * or close a dialog, store the user in UserLoginCache and post events on EventBus. The code
 * countdown and the Wx authorization result also arrive as EventBus events, while Wx and ali
 * logins both end in thirdLogin with an open id.
 */
package com.vellarex.user.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.vellarex.customize.bus.http.bean.MessageMsm
import com.vellarex.customize.bus.http.bean.MessageMsmBean
import com.vellarex.customize.bus.http.bean.RegisterAccountBean
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.ThirdLoginRequest
import com.vellarex.customize.bus.http.bean.UserCodeLoginBean
import com.vellarex.customize.bus.http.bean.UserPhoneLoginBean
import com.vellarex.customize.bus.http.config.DigitExecute
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.event.NavigateEvent
import com.vellarex.customize.bus.http.presenter.user.LoginPresenter
import com.vellarex.customize.bus.http.presenter.user.MessageNumberPresenter
import com.vellarex.customize.bus.http.presenter.user.RegisterPresenter
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.bean.UserInfo
import com.vellarex.ibd.base.model.cache.UserLoginCache
import com.vellarex.ibd.base.model.event.WxAuthResult
import com.vellarex.ibd.base.model.util.AESUtils
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.ToastUtil
import com.vellarex.ibd.base.model.util.getAppMetaDataValue
import com.vellarex.ibd.base.model.util.getFullPath
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.base.model.util.toIntSafely
import com.vellarex.ibd.base.model.webview.UserAgreementFragmentDialog
import com.vellarex.ibd.base.model.webview.WebViewFragment
import com.vellarex.model.pay.auth.WxAuthUtil
import com.vellarex.user.R
import com.vellarex.user.account.ModifyPasswordWithoutOldFragment
import com.vellarex.user.account.RetrievePasswordFragment
import com.vellarex.user.app.UserApplication
import com.vellarex.user.event.VerificationCodeTime
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.transition.MaterialSharedAxis
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements all three presenter callback interfaces, so a single onRequestBegin, onRequestFinish
 * and onFail serves every presenter; they tell the callers apart by checking the presenter
 * argument's type.
 */
class LoginChildFragment() : BaseFragment(),
    LoginPresenter.LoginCallback,
    MessageNumberPresenter.MessageNumCallback,
    RegisterPresenter.RegisterCallBack {
    /**
     * Picks the form that initChildView builds: 1 builds the login form and 2 the registration
     * form; any other value adds nothing to the container. Only the secondary constructor sets it,
     * so an instance made with the no-arg constructor gets 1.
     */
    private var type = 1
    /**
     * Mode of the login form: 1 is password login and 2 is verification-code login. The loginCode
     * and retrievePassword handlers change it; the login button reads it, and so does
     * onLoginSuccess, which opens the set-password page only after a code login.
     */
    private var LOGIN_TYPE = 1

    constructor(type: Int) : this() {
        this.type = type
    }

    /**
     * Both builders call requireView, so this must run after initRootView has produced the root
     * view, or requireView throws.
     */
    override fun initChildView() {
        if (type == 1) {
            addLoginView()
        }
        if (type == 2) {
            addRegisterView()
        }


    }

    /**
     * attachToRoot is false because the fragment framework attaches the returned view itself;
     * inflater!! throws if a null inflater is passed in.
     */
    override fun initRootView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater!!.inflate(R.layout.user_fragment_child_login, container, false)
    }

    /**
     * Assigned only in onCreate; a click or callback that reached these earlier would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var registerPresenter: RegisterPresenter
    private lateinit var loginPresenter: LoginPresenter
    private lateinit var messageNumberPresenter: MessageNumberPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration spans onCreate to onDestroy, which includes periods when the fragment has
        // no view; this is why the event handlers look views up through the nullable `view`.
        EventBus.getDefault().register(this)//绑定EventBus
        registerPresenter = RegisterPresenter()
        registerPresenter.bindView(this)
        loginPresenter = LoginPresenter()
        loginPresenter.bindView(this)
        messageNumberPresenter = MessageNumberPresenter()
        messageNumberPresenter.bindView(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering and unbinding here stops events and presenter callbacks from reaching a
        // destroyed fragment.
        EventBus.getDefault().unregister(this)//解绑EventBus
        registerPresenter.unBindView()
        loginPresenter.unBindView()
        messageNumberPresenter.unBindView()
    }


    override fun initListener() {

    }


    /**
     * Inflates activity_login into constraintLayout1 at full size, then wires the login button,
     * the mode switches, the code request, the agreement links and the third-party buttons. The
     * click lambdas capture the views looked up here, so those references only matter while this
     * form stays in the container.
     */
    private fun addLoginView() {
        val constraintLayout1 = requireView().findViewById<ConstraintLayout>(R.id.constraintLayout1)
        // Clearing the container first leaves the new form as child 0. The callbacks depend on
        // that when they use getChildAt(0) to find btn_get_verification_code.
        constraintLayout1.removeAllViews()
        //添加的布局
        val inflate = View.inflate(context!!, R.layout.activity_login, null)
        //布局参数，现根据content的布局参数来定义添加的View的参数
        val layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
        //把要添加的View与父布局参数添加到content中
        requireView().findViewById<ConstraintLayout>(R.id.constraintLayout1).addView(inflate, layoutParams)
        val btnLogin = inflate.findViewById<Button>(R.id.btn_login)
        // 读取协议复选框
        val cbProtocol = inflate.findViewById<CheckBox>(R.id.cb_user_protocol)
        //手机号
        val phoneNum = inflate.findViewById<AppCompatEditText>(R.id.ed_login_phone_num)
        //登录密码
        val password = inflate.findViewById<AppCompatEditText>(R.id.ed_login_password)
        //验证码
        val verification = inflate.findViewById<AppCompatEditText>(R.id.ed_verification_code)

        btnLogin.setOnClickListener(View.OnClickListener {
            // The agreement checkbox gates both login modes before any field is read.
            if (!cbProtocol.isChecked) {
                showLongToast("请阅读并同意用户隐私协议")
                return@OnClickListener
            }
            if (LOGIN_TYPE == 1) {
                //密码登录
                val strPhone = phoneNum.text!!.trim().toString()
                val strPass = password.text!!.trim().toString()
                // Password mode needs a phone of exactly 11 characters and a password of at least
                // 6 after trimming. A 10-digit phone or a 5-character password both get the same
                // single error message.
                if (strPhone.isEmpty() || strPhone.length != 11 || strPass.isEmpty() || strPass.length < 6) {
                    showLongToast("账号或密码错误")
                    return@OnClickListener
                }
                // The phone and the password both pass through AESUtils.encrypt before
                // UserPhoneLoginBean is built.
                val phone = AESUtils.encrypt(strPhone)
                val passHash = AESUtils.encrypt(strPass)
                loginPresenter.userPhoneLogin(UserPhoneLoginBean(phone, passHash))

            } else if (LOGIN_TYPE == 2) {
                // Code mode only checks that both fields are non-empty; unlike password mode, it
                // applies no length check to the phone.
                val strPhone = phoneNum.text!!.trim().toString()
                val strVerification = verification.text!!.trim().toString()
                if (strPhone.isEmpty()) {
                    showLongToast("请输入手机号")
                    return@OnClickListener
                }
                if (strVerification.isEmpty()) {
                    showLongToast("请输入验证码")
                    return@OnClickListener
                }
                // Only the phone is encrypted here; the verification code goes into
                // UserCodeLoginBean exactly as typed, after trimming.
                val phone = AESUtils.encrypt(strPhone)
                loginPresenter.userCodeLogin(UserCodeLoginBean(phone, strVerification))
            }
        })
        val retrievePassword = inflate.findViewById<TextView>(R.id.tv_btn_retrieve_password)
        val loginCode = inflate.findViewById<TextView>(R.id.tv_btn_code_login)
        //验证码登陆
        val context = requireContext()
        // Reads an app meta-data value. When toIntSafely yields 0, the code-login link is hidden,
        // so code mode can never be entered; any other result shows the link.
        if (getAppMetaDataValue(context, "com.vellarex.ibd.login.ismsg").toIntSafely() == 0) {
            loginCode.visibility = View.GONE
        } else {
            loginCode.visibility = View.VISIBLE
        }
        //获取验证码
        val getVerificationCode = inflate.findViewById<MaterialButton>(R.id.btn_get_verification_code)
        // 登录页的"用户协议"点击（弹窗）
        inflate.findViewById<TextView>(R.id.tv_user_protocol).setOnClickListener {
            // Shows the agreement as a dialog on the activity's fragment manager under the tag
            // "myAlert".
            UserAgreementFragmentDialog().show(requireActivity().supportFragmentManager, "myAlert");
        }
        // 登录页的"隐私协议"
        inflate.findViewById<TextView>(R.id.tv_user_protocol2).setOnClickListener {
            val bundle = Bundle();
            bundle.putString("url", getFullPath("/file/agreement/userPrivacyAgreement.html"));
            val currentContext = requireContext()
            // isFastDoubleClick suppresses the second of two rapid taps, so the WebView page opens
            // only once.
            if (!BtnClickUtils.isFastDoubleClick()) {
                openFragment(currentContext, WebViewFragment::class.java.name, "用户协议", bundle)
            }
        }
        // This one link does two jobs, chosen by its current text. In code mode loginCode has
        // relabelled it, so a tap returns to password mode and restores the forgot-password label.
        // Otherwise a tap opens RetrievePasswordFragment with type 2 and showTitle false.
        retrievePassword.setOnClickListener { v ->
            if (retrievePassword.text.equals("账号密码登录")) {
                LOGIN_TYPE = 1
                inflate.findViewById<TextInputLayout>(R.id.loging_pasword).visibility = View.VISIBLE
                inflate.findViewById<FrameLayout>(R.id.loging_code).visibility = View.GONE
                loginCode.visibility = View.VISIBLE
                retrievePassword.text = "忘记密码"
            } else {
                val bundle = Bundle()
                bundle.putInt("type", 2)
                bundle.putBoolean("showTitle", false)
                val currentContext = this@LoginChildFragment.context!!
                if (!BtnClickUtils.isFastDoubleClick()) {
                    openFragment(currentContext, RetrievePasswordFragment::class.java.name, "找回密码", bundle)
                }
            }
        }
        // Switches to code mode with four changes: hide the password field, show the code frame,
        // hide this link and relabel retrievePassword. The retrievePassword branch undoes all
        // four.
        loginCode.setOnClickListener { v ->

            inflate.findViewById<TextInputLayout>(R.id.loging_pasword).visibility = View.GONE
            inflate.findViewById<FrameLayout>(R.id.loging_code).visibility = View.VISIBLE
            loginCode.visibility = View.GONE
            retrievePassword.text = "账号密码登录"
            LOGIN_TYPE = 2
        }
        //获取验证码
        getVerificationCode.setOnClickListener(View.OnClickListener {
            val strPhone = phoneNum.text!!.trim().toString()
            // DigitExecute receives the trimmed phone before the length check, so even a rejected
            // number is passed to it.
            DigitExecute.setPhoneNumber(strPhone)
            if (strPhone.isNotEmpty() && strPhone.length == 11) {
                val phone = AESUtils.encrypt(strPhone)
                // The login form sends "1" as the first MessageMsmBean argument; the registration
                // form sends "0".
                messageNumberPresenter.messageNum(MessageMsmBean("1", phone))
            } else {
                ToastUtil.showLongToast(this@LoginChildFragment.context, "手机号码输入错误")
            }
        })
        whetherToEnableThreePartyLogin()
        // 微信登录
        val btnWxLogin = requireView().findViewById<MaterialButton>(R.id.btn_wechat_login)
        // Only opens the Wx authorization; wxAuthResult is the subscriber that handles the
        // WxAuthResult events this class receives.
        btnWxLogin.setOnClickListener {
            if (cbProtocol.isChecked) {
                WxAuthUtil.openWxAuth(requireContext())
            } else {
                showLongToast("请阅读并同意用户隐私协议")
            }
        }
        requireView().findViewById<MaterialButton>(R.id.btn_ali_login).setOnClickListener {
            if (cbProtocol.isChecked) {
                aliAuth()
            } else {
                showLongToast("请阅读并同意用户隐私协议")
            }
        }
    }

    /**
     * Reads the two availability flags from UserLoginCache and shows or hides each button. The
     * `tv` view is hidden only when both flags are false; for example, wx true and ali false keeps
     * `tv` and the Wx button visible and hides the ali button.
     */
    private fun whetherToEnableThreePartyLogin() {
        //是否可用
        val ali = UserLoginCache.isAliLogin()
        val wx = UserLoginCache.isWeChatLogin()
        val btnWxLogin = requireView().findViewById<MaterialButton>(R.id.btn_wechat_login)
        setButtonVisibility(btnWxLogin, wx)
        val btnAliLogin = requireView().findViewById<MaterialButton>(R.id.btn_ali_login)
        setButtonVisibility(btnAliLogin, ali)
        requireView().findViewById<TextView>(R.id.tv).visibility = if(!wx&&!ali)  View.GONE else View.VISIBLE

    }

    private fun setButtonVisibility(button: View, isVisible: Boolean) {
        button.visibility = if (isVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Inflates fragment_register into constraintLayout1 the same way addLoginView does, so the
     * registration form is also child 0 for the callbacks.
     */
    private fun addRegisterView() {
        val constraintLayout1 = requireView().findViewById<ConstraintLayout>(R.id.constraintLayout1)
        constraintLayout1.removeAllViews()
        //添加的布局
        val inflate = View.inflate(context!!, R.layout.fragment_register, null)
        //布局参数，现根据content的布局参数来定义添加的View的参数
        val layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
        //把要添加的View与父布局参数添加到content中
        requireView().findViewById<ConstraintLayout>(R.id.constraintLayout1).addView(inflate, layoutParams)
        //注册页

        //电话号码
        val phone = inflate.findViewById<AppCompatEditText>(R.id.ed_phone_num)
        //获取验证码
        val getVerificationCode = inflate.findViewById<Button>(R.id.btn_get_verification_code)
        // Unlike the login form, this handler does no length check: an empty or short number is
        // still encrypted and sent.
        getVerificationCode.setOnClickListener {
            DigitExecute.setPhoneNumber(phone.text!!.trim().toString())
            val phoneNumber = AESUtils.encrypt(phone.text!!.trim().toString())
            messageNumberPresenter.messageNum(MessageMsmBean("0", phoneNumber))
        }

        val btnRegister = inflate.findViewById<Button>(R.id.btn_register)
        btnRegister.text = "注册"
        btnRegister.setOnClickListener {
            //注册
            val cbProtocol = inflate.findViewById<CheckBox>(R.id.cb_user_protocol)
            if (cbProtocol.isChecked) {
                submit(inflate)
            } else {
                showLongToast("请阅读并同意用户隐私协议")
            }
        }
        //用户协议

        inflate.findViewById<TextView>(R.id.tv_user_protocol).setOnClickListener {
            UserAgreementFragmentDialog().show(requireActivity().supportFragmentManager, "myAlert");
        }
    }

    /**
     * Runs the checks in order and stops at the first failure with its own toast. For example,
     * "abc123" with the confirmation "abc124" passes the empty and length checks, since both are 6
     * characters, and then stops at the mismatch check.
     */
    private fun submit(view: View) {
        // validate
        val strPhoneNumber = view.findViewById<AppCompatEditText>(R.id.ed_phone_num).text!!.trim().toString()
        if (strPhoneNumber.isEmpty() || strPhoneNumber.length != 11) {
            // 请输入电话号
            ToastUtil.showLongToast(context, "手机号码错误")
            return
        }
        val strVerification = view.findViewById<AppCompatEditText>(R.id.ed_verification_code).text!!.trim().toString()
        if (strVerification.isEmpty()) {
            // 请输入验证码
            ToastUtil.showLongToast(context, "验证码不能为空")
            return
        }
        val strPassword = view.findViewById<AppCompatEditText>(R.id.ed_set_password).text!!.trim().toString()
        val strConfirmPass = view.findViewById<AppCompatEditText>(R.id.ed_confirm_password).text!!.trim().toString()
        if (strPassword.isEmpty() || strConfirmPass.isEmpty()) {
            // 密码不能为空
            ToastUtil.showLongToast(context, "密码不能为空")
            return
        }
        // Both entries must be between 6 and 16 characters inclusive after trimming; 16 passes and
        // 17 fails.
        if (strPassword.length < 6 || strPassword.length > 16 || strConfirmPass.length < 6 || strConfirmPass.length > 16) {
            ToastUtil.showLongToast(context, "密码最少6位,最多16位")
            return
        }
        //与设置密码中输入密码相同
        if (strPassword != strConfirmPass) {
            ToastUtil.showLongToast(context, "两次输入的密码不一致")
            return
        }
        // 注册请求
        val phone = AESUtils.encrypt(strPhoneNumber)
        val password = AESUtils.encrypt(strPassword)
        // The phone and the password are encrypted, while the verification code goes into
        // RegisterAccountBean as typed.
        registerPresenter.register(RegisterAccountBean(phone, password, strVerification))
    }

    /**
     * Builds a Z-axis MaterialSharedAxis whose direction follows isForward, limited to the
     * cl_login and cl_root_register views.
     */
    private fun createTransition(isForward: Boolean): MaterialSharedAxis {
        return MaterialSharedAxis(MaterialSharedAxis.Z, isForward).apply {
            addTarget(R.id.cl_login)
            addTarget(R.id.cl_root_register)
        }
    }

    /**
     * A code of 0 counts as success: the user is stored and posted, then NavigateEvent(1) is
     * posted. After a code login, the set-password page opens with the returned phone before
     * finishThis. Any other code shows the message returned with the result.
     */
    override fun onLoginSuccess(info: ResultBean<UserInfo>) {
        if (info.code == 0) {
            UserLoginCache.setUserInfo(info.data)
            EventBus.getDefault().post(info.data)
            EventBus.getDefault().post(NavigateEvent(1))
            if (LOGIN_TYPE == 2) {
                val bundle = Bundle()
                bundle.putString("Phone", info.data.phone)
                //修改登陆密码
                val currentContext = context!!
                if (!BtnClickUtils.isFastDoubleClick()) {
                    openFragment(currentContext, ModifyPasswordWithoutOldFragment::class.java.name, "修改登录密码", bundle)
                }
            }


            finishThis()
        } else {
            showLongToast(info.message)
        }
    }

    /**
     * The -1 value resets the button to its idle label and enables it. Any other value is printed
     * as it is with the "s" suffix, so 59 shows "59s后重新获取" and the button stays disabled. Looking
     * through child 0 works for both forms, because each has btn_get_verification_code; if the
     * view is gone, the lookup is null and nothing changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshVerificationCode(codeTime: VerificationCodeTime) {
        val constraintLayout1 = view?.findViewById<ConstraintLayout>(R.id.constraintLayout1)
        val getVerificationCode = constraintLayout1?.getChildAt(0)?.findViewById<Button>(R.id.btn_get_verification_code)
        if (codeTime.millisUntilFinished == -1L) {
            getVerificationCode?.text = "获取验证码"
            getVerificationCode?.isEnabled = true
        } else {
            getVerificationCode?.text = codeTime.millisUntilFinished.toString() + "s后重新获取"
            getVerificationCode?.isEnabled = false
        }
    }

    /**
     * A code of 0 starts the countdown service, whose ticks come back through
     * refreshVerificationCode. Any other code re-enables the button after 2000 ms. The message
     * toast is shown in both cases.
     */
    override fun messageNumSuccess(data: ResultBean<MessageMsm>) {
        if (data.code == 0) {
            // 验证码倒计时服务
            UserApplication.getVerificationCodeService().start()
        } else {
            //请求失败
            val constraintLayout1 = view?.findViewById<ConstraintLayout>(R.id.constraintLayout1)
            val getVerificationCode = constraintLayout1?.getChildAt(0)?.findViewById<Button>(R.id.btn_get_verification_code)
            getVerificationCode?.postDelayed({
                getVerificationCode.text = "获取验证码"
                getVerificationCode.isEnabled = true
            }, 2000)
        }
        showLongToast(data.message)
    }

    /**
     * Follows the same success path as onLoginSuccess (store, post the user, post
     * NavigateEvent(1), finish), but without the set-password step.
     */
    override fun registerSuccess(data: ResultBean<UserInfo>) {
        if (data!!.code == 0) {
            //注册成功,
            UserLoginCache.setUserInfo(data.data)
            EventBus.getDefault().post(data.data)
            EventBus.getDefault().post(NavigateEvent(1))
            finishThis()
        } else {
            ToastUtil.showLongToast(context, data.message)
        }
    }

    override fun onFail(presenter: Any?, msg: String?) {
        // A failed code request restores the button label and enabled state 2000 ms later, because
        // onRequestFinish leaves the button disabled.
        if (presenter is MessageNumberPresenter) {
            val constraintLayout1 = view?.findViewById<ConstraintLayout>(R.id.constraintLayout1)
            val getVerificationCode = constraintLayout1?.getChildAt(0)?.findViewById<Button>(R.id.btn_get_verification_code)
            getVerificationCode?.postDelayed({
                getVerificationCode.text = "获取验证码"
                getVerificationCode.isEnabled = true
            }, 2000)
        } else {
            buildDialog()
        }
        showLongToast(msg)
    }

    override fun onRequestBegin(presenter: Any?) {
        // Disabling the button with a "sending" label blocks repeat code requests while one is in
        // flight; every other presenter gets the dialog instead.
        if (presenter is MessageNumberPresenter) {
            val constraintLayout1 = view?.findViewById<ConstraintLayout>(R.id.constraintLayout1)
            val getVerificationCode = constraintLayout1?.getChildAt(0)?.findViewById<Button>(R.id.btn_get_verification_code)
            getVerificationCode?.isEnabled = false
            getVerificationCode?.text = "验证码发送中"
        } else {
            buildDialog()
        }

    }

    override fun onRequestFinish(presenter: Any?) {
        if (presenter is MessageNumberPresenter) {
            val constraintLayout1 = view?.findViewById<ConstraintLayout>(R.id.constraintLayout1)
            val getVerificationCode = constraintLayout1?.getChildAt(0)?.findViewById<Button>(R.id.btn_get_verification_code)
            // Keeps the button disabled after a code request; only the countdown's final tick, the
            // non-zero-code path in messageNumSuccess or onFail enables it again. The dialog is
            // closed for every presenter.
            getVerificationCode?.isEnabled = false
        }
        closedDialog()
    }

    /**
     * 微信登录
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wxAuthResult(authResult: WxAuthResult) {
        // Runs in lifecycleScope, so the work is cancelled with the fragment. wxAuthResponse runs
        // on the IO dispatcher; a null token or an empty openid shows the retry toast, and
        // otherwise thirdLogin is called with channel type "2".
        lifecycleScope.launch(Dispatchers.Main) {
            val token = withContext(Dispatchers.IO) {
                wxAuthResponse(authResult)
            }
            val openid = token?.openid
            if (openid.isNullOrEmpty()) {
                showLongToast("授权失败,请重试")
            } else {
                val request = ThirdLoginRequest("2", openid)
                thirdLogin(request)
            }
        }

    }

    /**
     * 第三方登录请求
     */
    private suspend fun thirdLogin(request: ThirdLoginRequest) {
        // A response code of 0 with isRegister "0" stores userInfo and finishes. With isRegister
        // "1" it opens BindPhoneFragment, passing the channel type and the open id as arg1 and
        // arg2. Null data or any other isRegister value does nothing, and a non-zero code shows
        // the response message.
        val response = safeRequest { thirdLoginResponse(request) }

        if (response.code == 0) {
            val login = response.data
            login?.apply {
                when (isRegister) {
                    "0" -> { //已注册，进入登陆
                        UserLoginCache.setUserInfo(userInfo)
                        finishThis()
                    }
                    "1" -> { //未注册，进入绑定手机号页面
                        //绑定手机号
                        val bundle = Bundle()
                        bundle.putString("arg1", request.thirdChannelType)
                        bundle.putString("arg2", request.thirdOpenId)
                        val currentContext = requireContext()
                        if (!BtnClickUtils.isFastDoubleClick()) {
                            openFragment(currentContext, BindPhoneFragment::class.java.name, "绑定手机号", bundle)
                        }

                    }
                }
            }

        } else {
            showLongToast(response.message)
        }
    }

    /**
     * 支付宝登录
     */
    private fun aliAuth() {
        // The first request goes through safeRequest on the main dispatcher, and a non-zero code
        // stops with its message. alipayOpenId then runs on the IO dispatcher; a null result shows
        // the failure toast, and otherwise thirdLogin is called with channel type "1".
        lifecycleScope.launch(Dispatchers.Main) {
            val safeRequest = safeRequest { aliAuthResponse() }
            if (safeRequest.code != 0) {
                showLongToast(safeRequest.message)
                return@launch
            }
            val openId = withContext(Dispatchers.IO) {
                this@LoginChildFragment.alipayOpenId(safeRequest)
            }
            if (openId == null) {
                showLongToast("支付宝授权失败")
                return@launch
            }
            //使用 openId 登录
            val request = ThirdLoginRequest("1", openId)
            thirdLogin(request)
        }
    }
}
