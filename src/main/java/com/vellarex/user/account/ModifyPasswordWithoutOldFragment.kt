/*
 * Lets the user set a new password without entering the old one. A button click runs modify(),
 * which checks the two trimmed fields and sends a ModifyPasswordBean through the presenter. The
 * presenter wraps the request in onRequestBegin and onRequestFinish, which show and close a
 * dialog, and passes the server reply to modifyPasswordSuccess. The phone number arrives in the
 * fragment arguments.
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
import com.vellarex.ibd.base.model.util.ToastUtil
import com.vellarex.user.R
import kotlinx.android.synthetic.main.fragment_modify2_password.*

/**
 * 不输入旧密码修改密码
 */
class ModifyPasswordWithoutOldFragment : BaseFragment(), ModifyPasswordPresenter.ModifyPasswordCallBack {
    // Created and bound in onCreate and unbound in onDestroy, so the presenter's callbacks reach
    // this fragment only during that span.
    private lateinit var modifyPasswordPresenter: ModifyPasswordPresenter

    override fun getTabName(): String = resources.getString(R.string.modify_password)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        modifyPasswordPresenter = ModifyPasswordPresenter()
        modifyPasswordPresenter.bindView(this)
    }

    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflater is asserted non-null. attachToRoot is false, so the container only supplies
        // layout parameters and the caller adds the view.
        return inflater!!.inflate(R.layout.fragment_modify2_password, container, false)
    }

    override fun initListener() {
        // Each click reads and checks both fields again, and nothing is kept between taps.
        btn_modify.setOnClickListener {
            modify()
        }
    }

    // Checks run in order (empty, mismatch, length). The first failure shows a toast and returns,
    // so no request is sent.
    private fun modify() {
        // The EditText text is asserted non-null and then trimmed, so input made only of spaces
        // counts as empty below.
        val newPass = ed_new_password.text!!.trim().toString()
        val confirmNewPass = ed_confirm_password.text!!.trim().toString()
        if (newPass.isEmpty()) {
            ToastUtil.showLongToast(context, "密码不能为空")
            return
        }
        // Uses the same message as the new-password check, so the user is not told which field is
        // empty.
        if (confirmNewPass.isEmpty()) {
            ToastUtil.showLongToast(context, "密码不能为空")
            return
        }
        // The comparison runs after trimming, so "abc123" and " abc123" count as matching.
        if (newPass != confirmNewPass) {
            ToastUtil.showLongToast(context, "两次输入的密码不一致")
            return
        }
        // The length rule applies after trimming, so " abc123 " counts as 6 characters and passes.
        // Both values are already equal here, so checking the confirmation adds nothing.
        if (newPass.length < 6 || newPass.length > 16 || confirmNewPass.length < 6 || confirmNewPass.length > 16) {
            ToastUtil.showLongToast(context, "密码最少6位,最多16位")
            return
        }
        // The phone number comes from the "Phone" argument, with "" if the key is absent.
        // Arguments must be set, or `!!` throws.
        val phoneNum = arguments!!.getString("Phone", "")

        // 没有旧密码，旧密码位置传固定值
        modifyPasswordPresenter.modifyPassword(
            ModifyPasswordBean(
                "!@#$",
               newPass, phoneNum)
        )
    }

    override fun modifyPasswordSuccess(data: ResultBean<String>) {
        // A code of 0 means success and closes the screen. Any other code shows the server's
        // message and keeps the screen open for another try.
        if (data.code == 0) {
            finishThis()
        } else {
            ToastUtil.showLongToast(context, data.message)
        }
    }

    override fun onFail(presenter: Any?, msg: String?) {

    }

    // Runs when the presenter starts a request, and the dialog stays open until onRequestFinish.
    override fun onRequestBegin(presenter: Any?) {
        buildDialog()
    }

    override fun onRequestFinish(presenter: Any?) {
        closedDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        modifyPasswordPresenter.unBindView()
    }


}
