/*
 * Provides a change-password screen that checks the phone number, old password, new password and
 * confirmation locally, then sends them in a ModifyPasswordBean to ModifyPasswordPresenter. The
 * presenter is created and bound in onCreate and unbound in onDestroy. It reports back through
 * this fragment's callbacks: onRequestBegin and onRequestFinish open and close a dialog, and
 * modifyPasswordSuccess acts on the result code. On code 0 the cached login is cleared and the
 * user is sent to log in again.
 */
package com.vellarex.user.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.vellarex.customize.bus.http.bean.ModifyPasswordBean
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.presenter.user.ModifyPasswordPresenter
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.cache.UserLoginCache
import com.vellarex.ibd.base.model.util.ToastUtil
import com.vellarex.user.R
import com.vellarex.user.event.ExitLogin
import kotlinx.android.synthetic.main.fragment_modify_password.*
import org.greenrobot.eventbus.EventBus

/**
 * 修改登录密码
 */
class ModifyPasswordFragment : BaseFragment(), ModifyPasswordPresenter.ModifyPasswordCallBack {
    /**
     * Assigned in onCreate, so it must not be read before onCreate has run.
     */
    private lateinit var modifyPasswordPresenter: ModifyPasswordPresenter

    override fun getTabName(): String = resources.getString(R.string.modify_password)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        modifyPasswordPresenter = ModifyPasswordPresenter()
        // Binding lets the presenter call this fragment's callback methods; onDestroy undoes it.
        modifyPasswordPresenter.bindView(this)
    }

    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater!!.inflate(R.layout.fragment_modify_password, container, false)
    }

    override fun initListener() {
        btn_modify.setOnClickListener {
            modify()
        }
    }

    /**
     * Checks run in order and return at the first failure with one toast. Text is trimmed first,
     * so surrounding spaces do not count. Example: "abc12" typed in both new fields passes the
     * empty and equality checks but fails the length check, since 5 < 6.
     */
    private fun modify() {
        val phoneNumber = ed_login_phone_num.text!!.trim().toString()
        // Only the trimmed length is checked: exactly 11 characters of any kind are accepted.
        if (phoneNumber.isEmpty() || phoneNumber.length != 11) {
            ToastUtil.showLongToast(context, "手机号错误")
            return
        }
        val oldPass = ed_old_password.text!!.trim().toString()
        if (oldPass.isEmpty() || oldPass.length < 6 || oldPass.length > 16) {
            ToastUtil.showLongToast(context, "密码错误")
            return
        }
        val newPass = ed_new_password.text!!.trim().toString()
        val confirmNewPass = ed_confirm_password.text!!.trim().toString()
        if (newPass.isEmpty()) {
            ToastUtil.showLongToast(context, "密码不能为空")
            return
        }
        if (confirmNewPass.isEmpty()) {
            ToastUtil.showLongToast(context, "密码不能为空")
            return
        }
        if (newPass != confirmNewPass) {
            ToastUtil.showLongToast(context, "密码不一致")
            return
        }
        // Allowed length is 6 to 16 inclusive.
        if (newPass.length < 6 || newPass.length > 16 || confirmNewPass.length < 6 || confirmNewPass.length > 16) {
            ToastUtil.showLongToast(context, "密码最少6位,最多16位")
            return
        }

        modifyPasswordPresenter.modifyPassword(
            ModifyPasswordBean(
                oldPass,
                newPass, phoneNumber
            )
        )
    }

    override fun modifyPasswordSuccess(data: ResultBean<String>) {
        // Any code other than 0 shows the message returned with the result.
        if (data.code == 0) {
            showLongToast("修改成功，请重新登录")
            // The cached login is cleared, this screen is closed, ExitLogin(true) is posted to
            // subscribers, and then the login screen is opened.
            UserLoginCache.exitLogin()
            finishThis()
            EventBus.getDefault().post(ExitLogin(true))
            UserLoginCache.openLogin(context)
        } else {
            ToastUtil.showLongToast(context, data.message)
        }
    }

    override fun onFail(presenter: Any?, msg: String?) {

    }

    override fun onRequestBegin(presenter: Any?) {
        buildDialog()
    }

    override fun onRequestFinish(presenter: Any?) {
        closedDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with bindView in onCreate.
        modifyPasswordPresenter.unBindView()
    }


}
