/*
 * Lets a user attach a phone number to a third-party account. The phone number and SMS code are
 * sent to register, together with an openId and register type read from the fragment arguments.
 * SMS code requests go through MessageNumberPresenter, and registration goes through
 * RegisterPresenter; both report back through the callback methods here. After a code request
 * succeeds, a countdown service starts and posts VerificationCodeTime events over EventBus, which
 * drive the label and enabled state of the code button. Presenters and the EventBus subscription
 * are set up in onCreate and released in onDestroyView.
 */
package com.vellarex.user.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import com.vellarex.customize.bus.http.bean.MessageMsm
import com.vellarex.customize.bus.http.bean.MessageMsmBean
import com.vellarex.customize.bus.http.bean.RegisterAccountBean
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.DigitExecute
import com.vellarex.customize.bus.http.event.NavigateEvent
import com.vellarex.customize.bus.http.presenter.user.MessageNumberPresenter
import com.vellarex.customize.bus.http.presenter.user.RegisterPresenter
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.bean.UserInfo
import com.vellarex.ibd.base.model.cache.UserLoginCache
import com.vellarex.ibd.base.model.event.ClosePage
import com.vellarex.ibd.base.model.util.AESUtils
import com.vellarex.ibd.base.model.util.ToastUtil
import com.vellarex.user.R
import com.vellarex.user.app.UserApplication
import com.vellarex.user.event.VerificationCodeTime
import com.google.android.material.button.MaterialButton
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BindPhoneFragment : BaseFragment(),
    MessageNumberPresenter.MessageNumCallback,
    RegisterPresenter.RegisterCallBack {

    /**
     * Created lazily on first access, which happens in onCreate when the view is bound.
     */
    private val messageNumberPresenter by lazy {
        MessageNumberPresenter()
    }
    private val registerPresenter by lazy { RegisterPresenter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Required so that refreshVerificationCode receives countdown ticks; without it the code
        // button never re-enables after a countdown.
        EventBus.getDefault().register(this)
        messageNumberPresenter.bindView(this)
        registerPresenter.bindView(this)
    }

    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Throws if the base class passes a null inflater.
        return inflater!!.inflate(R.layout.user_fragment_bind_phone, container, false)
    }

    override fun initListener() {
        super.initListener()
        val view = requireView()
        // Register button: both fields must be non-empty, then the phone is AES-encrypted while
        // the code is sent trimmed but unencrypted.
        view.findViewById<MaterialButton>(R.id.btn).setOnClickListener {
            if (view.findViewById<AppCompatEditText>(R.id.ed_login_phone_num).text.isNullOrEmpty()) {
                showLongToast("手机号不能为空")
                return@setOnClickListener
            }
            if (view.findViewById<AppCompatEditText>(R.id.ed_verification_code).text.isNullOrEmpty()) {
                showLongToast("验证码不能为空")
                return@setOnClickListener
            }
            val phone =
                AESUtils.encrypt(view.findViewById<AppCompatEditText>(R.id.ed_login_phone_num).text.toString().trim())
            val messageCode = view.findViewById<AppCompatEditText>(R.id.ed_verification_code).text.toString().trim()
            // Missing keys fall back to empty strings, but requireArguments throws if the fragment
            // was created with no arguments bundle.
            val openId = requireArguments().getString("arg1", "")
            val registerType = requireArguments().getString("arg2", "")
            registerPresenter.register(
                RegisterAccountBean(
                    phone,
                    "",
                    messageCode,
                    openId,
                    registerType
                )
            )
        }
        // Code button: the plain phone number is stored in DigitExecute, and only the encrypted
        // form goes into the request.
        view.findViewById<MaterialButton>(R.id.btn_get_verification_code).setOnClickListener {
            val phoneNum = view.findViewById<AppCompatEditText>(R.id.ed_login_phone_num).text.toString().trim()
            // phoneNum is a non-null trimmed String, so this rejects input that is empty or only
            // whitespace.
            if (phoneNum.isNullOrEmpty()) {
                showLongToast("请输入手机号")
                return@setOnClickListener
            }
            DigitExecute.setPhoneNumber(phoneNum)
            messageNumberPresenter.messageNum(MessageMsmBean("2", AESUtils.encrypt(phoneNum)))
        }
    }

    /**
     * Code 0 starts the countdown. Any other code re-enables the button and shows the server
     * message, because no countdown will run to re-enable it.
     */
    override fun messageNumSuccess(data: ResultBean<MessageMsm>) {
        if (data.code == 0) {
            UserApplication.getVerificationCodeService().start()
        } else {
            requireView().findViewById<MaterialButton>(R.id.btn_get_verification_code).isEnabled = true
            showLongToast(data.message)
        }
    }

    /**
     * On success the user is cached before the events are posted, so subscribers that read
     * UserLoginCache see the new user; then this page finishes.
     */
    override fun registerSuccess(data: ResultBean<UserInfo>) {
        if (data!!.code == 0) {
            UserLoginCache.setUserInfo(data.data)
            EventBus.getDefault().post(data.data)
            EventBus.getDefault().post(NavigateEvent(1))
            EventBus.getDefault().post(ClosePage(1))
            finishThis()
        } else {
            ToastUtil.showLongToast(context, data.message)
        }
    }

    /**
     * Both presenters show the loading dialog, but only an SMS request disables the code button,
     * which blocks repeat sends while one is in flight.
     */
    override fun onRequestBegin(classTag: Any?) {
        buildDialog()
        when (classTag) {
            is MessageNumberPresenter -> {
                requireView().findViewById<MaterialButton>(R.id.btn_get_verification_code).isEnabled =
                    false
            }
        }
    }

    /**
     * Re-enables the code button once an SMS request ends; a countdown tick that arrives later
     * disables it again.
     */
    override fun onRequestFinish(classTag: Any?) {
        closedDialog()
        when (classTag) {
            is MessageNumberPresenter -> {
                requireView().findViewById<MaterialButton>(R.id.btn_get_verification_code).isEnabled = true
            }
        }
    }

    /**
     * Only SMS failures change the UI here; the code button is re-enabled so the user can retry.
     */
    override fun onFail(classTag: Any?, msg: String?) {
        when (classTag) {
            is MessageNumberPresenter -> {
                requireView().findViewById<MaterialButton>(R.id.btn_get_verification_code).isEnabled = true
            }
        }
    }

    /**
     * A value of -1 marks the end of the countdown and restores the default label. Any other value
     * is printed as is before the suffix, so 30 shows "30s后重新获取".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshVerificationCode(codeTime: VerificationCodeTime) {
        if (codeTime.millisUntilFinished == -1L) {
            requireView().findViewById<MaterialButton>(R.id.btn_get_verification_code).text = "获取验证码"
            requireView().findViewById<MaterialButton>(R.id.btn_get_verification_code).isEnabled = true
        } else {
            requireView().findViewById<MaterialButton>(R.id.btn_get_verification_code).text =
                "${codeTime.millisUntilFinished}s后重新获取"
            requireView().findViewById<MaterialButton>(R.id.btn_get_verification_code).isEnabled =
                false
        }
    }

    /**
     * Unregistering stops countdown events from calling requireView after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        registerPresenter.unBindView()
        messageNumberPresenter.unBindView()
    }
}
