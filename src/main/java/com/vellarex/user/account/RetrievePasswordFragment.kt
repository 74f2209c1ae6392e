/*
 * Drives the forgot-password screen: the user requests an SMS verification code, then submits a
 * new password along with that code. Two presenters are bound in onCreate and unbound in
 * onDestroy. Both report through the shared onRequestBegin, onFail and onRequestFinish callbacks,
 * which tell the two requests apart by checking the presenter's type. After a successful code
 * request, the code button's countdown is driven from outside by VerificationCodeTime events on
 * the EventBus. A successful reset caches the returned user, posts LoginSuccess and closes the
 * fragment.
 */
package com.vellarex.user.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatEditText
import com.vellarex.customize.bus.http.bean.MessageMsm
import com.vellarex.customize.bus.http.bean.MessageMsmBean
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.RetrievePasswordBean
import com.vellarex.customize.bus.http.config.DigitExecute
import com.vellarex.customize.bus.http.presenter.user.MessageNumberPresenter
import com.vellarex.customize.bus.http.presenter.user.RetrievePasswordPresenter
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.bean.UserInfo
import com.vellarex.ibd.base.model.cache.UserLoginCache
import com.vellarex.ibd.base.model.util.AESUtils
import com.vellarex.ibd.base.model.util.ToastUtil
import com.vellarex.user.R
import com.vellarex.user.app.UserApplication
import com.vellarex.user.event.LoginSuccess
import com.vellarex.user.event.VerificationCodeTime
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @Desc: 忘记密码
 *
 */
class RetrievePasswordFragment : BaseFragment(), MessageNumberPresenter.MessageNumCallback,
    RetrievePasswordPresenter.RetrievePasswordCallback {
    private lateinit var messageNumberPresenter: MessageNumberPresenter
    private lateinit var retrievePasswordPresenter: RetrievePasswordPresenter
    /**
     * Both fields are assigned only inside submit, so reading them before a submit would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var phoneNumber: String
    private lateinit var password: String
    private var type = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        messageNumberPresenter = MessageNumberPresenter()
        messageNumberPresenter.bindView(this)
        retrievePasswordPresenter = RetrievePasswordPresenter()
        retrievePasswordPresenter.bindView(this)
        // Registration lasts for the fragment's whole life and is paired with the unregister in
        // onDestroy, so countdown events reach refreshVerificationCode between those two calls.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        messageNumberPresenter.unBindView()
        retrievePasswordPresenter.unBindView()
        EventBus.getDefault().unregister(this)
    }

    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater!!.inflate(R.layout.fragment_retrieve_password, container, false)
    }

    override fun initListener() {
        // The safe call skips wiring the listener if the layout has no such button.
        requireView().findViewById<Button>(R.id.btn_get_verification_code)?.run {
            setOnClickListener {
                var phoneNum =
                    requireView().findViewById<AppCompatEditText>(R.id.ed_phone_num).text!!.trim()
                        .toString()
                // The trimmed number goes to DigitExecute before the length check, so an entry
                // that is then rejected is still passed on.
                DigitExecute.setPhoneNumber(phoneNum)
                // Only an entry of exactly 11 characters after trimming sends a request; a
                // 10-character entry just shows the toast, and the button stays enabled.
                if (phoneNum.isNotEmpty() && phoneNum.length == 11) {
                    messageNumberPresenter.messageNum(MessageMsmBean("1", AESUtils.encrypt(phoneNum)))
                } else {
                    ToastUtil.showLongToast(this@RetrievePasswordFragment.context, "手机号错误")
                }
            }
        }

        requireView().findViewById<Button>(R.id.btn_register).setOnClickListener {
            submit()
        }
        requireView().findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            finishThis()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshVerificationCode(codeTime: VerificationCodeTime) {
        // A value of -1 means the countdown is over and the button is restored. Any other value is
        // printed as it arrives, so 42 shows "42s后重新获取" and the button stays disabled.
        if (codeTime.millisUntilFinished == -1L) {
            requireView().findViewById<Button>(R.id.btn_get_verification_code).text = "获取验证码"
            requireView().findViewById<Button>(R.id.btn_get_verification_code).isEnabled = true
        } else {
            requireView().findViewById<Button>(R.id.btn_get_verification_code).text =
                codeTime.millisUntilFinished.toString() + "s后重新获取"
            requireView().findViewById<Button>(R.id.btn_get_verification_code).isEnabled = false
        }
    }

    /**
     * The checks run in a fixed order, and the first one that fails shows its own toast and
     * returns. The order is: phone length, empty code, empty passwords, password length, then a
     * mismatch.
     */
    private fun submit() {
        phoneNumber =
            requireView().findViewById<AppCompatEditText>(R.id.ed_phone_num).text!!.trim().toString()
        if (phoneNumber.isEmpty() || phoneNumber.length != 11) {
            ToastUtil.showLongToast(this@RetrievePasswordFragment.context, "手机号错误")
            return
        }
        val verificationCode =
            requireView().findViewById<AppCompatEditText>(R.id.ed_verification_code).text!!.trim()
                .toString()
        if (verificationCode.isEmpty()) {
            ToastUtil.showLongToast(this@RetrievePasswordFragment.context, "验证码不能为空")
            return
        }
        password = requireView().findViewById<AppCompatEditText>(R.id.ed_set_password).text!!.trim().toString()
        val confirmPassword =
            requireView().findViewById<AppCompatEditText>(R.id.ed_confirm_password).text!!.trim().toString()
        if (password.isEmpty() || confirmPassword.isEmpty()) {
            ToastUtil.showLongToast(this@RetrievePasswordFragment.context, "密码不能为空")
            return
        }
        // Both entries must be 6 to 16 characters inclusive: 5 characters fail here, while 16
        // characters pass on to the equality check.
        if (password.length < 6 || password.length > 16 || confirmPassword.length < 6 || confirmPassword.length > 16) {
            ToastUtil.showLongToast(this@RetrievePasswordFragment.context, "密码最少6位,最大16位")
            return
        }
        if (password != confirmPassword) {
            ToastUtil.showLongToast(this@RetrievePasswordFragment.context, "密码必须一致")
            return
        }
        // The password and phone number go through AESUtils.encrypt, but the verification code is
        // sent as typed.
        retrievePasswordPresenter.retrievePassword(
            RetrievePasswordBean(
                AESUtils.encrypt(password),
                verificationCode,
                AESUtils.encrypt(phoneNumber)
            )
        )
    }

    override fun onRequestBegin(presenter: Any?) {
        // Any presenter other than MessageNumberPresenter, here the password reset, gets the
        // blocking dialog instead of a button change.
        if (presenter is MessageNumberPresenter) {
            requireView().findViewById<Button>(R.id.btn_get_verification_code).isEnabled = false
            requireView().findViewById<Button>(R.id.btn_get_verification_code).text = "发送验证码中"
        } else {
            buildDialog()
        }
    }

    override fun onFail(presenter: Any?, msg: String?) {
        // Only code-request failures are shown to the user. A failed reset just has its dialog
        // closed by onRequestFinish.
        if (presenter is MessageNumberPresenter) {
            requireView().findViewById<Button>(R.id.btn_get_verification_code).isEnabled = true
            requireView().findViewById<Button>(R.id.btn_get_verification_code).text = "获取验证码"
            ToastUtil.showLongToast(this@RetrievePasswordFragment.context, "验证码获取失败")
        }
    }

    /**
     * Comes after onFail or messageNumSuccess, so it leaves the button as they set it: disabled
     * since onRequestBegin, enabled again by onFail, by a rejected code request or by a -1
     * countdown event.
     */
    override fun onRequestFinish(presenter: Any?) {
        closedDialog()
    }

    override fun messageNumSuccess(data: ResultBean<MessageMsm>) {
        // Code 0 starts the countdown service, whose ticks come back through
        // refreshVerificationCode. Any other code re-enables the button at once. The server's
        // message is toasted in both cases.
        if (data.code == 0) {
            UserApplication.getVerificationCodeService().start()
        } else {
            requireView().findViewById<Button>(R.id.btn_get_verification_code).isEnabled = true
            requireView().findViewById<Button>(R.id.btn_get_verification_code).text = "获取验证码"
        }
        showLongToast(data.message)
    }

    override fun retrievePasswordSuccess(data: ResultBean<UserInfo>) {
        ToastUtil.showLongToast(this@RetrievePasswordFragment.context, data.message)
        // The server message is shown whatever the result, but only code 0 caches the user,
        // announces the login and closes the screen.
        if (data.code == 0) {
            UserLoginCache.setUserInfo(data.data)
            EventBus.getDefault().post(LoginSuccess(data.data))
            finishThis()
        }
    }
}
