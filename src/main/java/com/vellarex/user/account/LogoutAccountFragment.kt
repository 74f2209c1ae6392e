/*
 * Runs the account-cancellation screen. It shows the cancellation agreement in an embedded web
 * view and requires the agreement checkbox before asking for the password in a dialog. It then
 * sends that password to DeleteUserPresenter. The presenter's observed result decides the next
 * step: success clears the login and closes the screen, and any other code shows the server
 * message.
 */
package com.vellarex.user.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.vellarex.customize.bus.http.presenter.user.DeleteUserPresenter
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.cache.UserLoginCache
import com.vellarex.ibd.base.model.util.getFullPath
import com.vellarex.ibd.base.model.webview.WebViewFragment
import com.vellarex.user.R
import com.vellarex.user.event.ExitLogin
import org.greenrobot.eventbus.EventBus

class LogoutAccountFragment : BaseFragment(), BaseCallback {
    private lateinit var deleteUserPresenter: DeleteUserPresenter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        deleteUserPresenter = DeleteUserPresenter().also { presenter ->
            presenter.bindView(this)
            // On code 0 it clears the cached login, posts ExitLogin(true) on the default EventBus
            // so other listeners can react, and then closes this screen, in that order. Any other
            // code toasts the server message.
            presenter.observe(this) {
                if (0 == it.code) {
                    UserLoginCache.exitLogin()
                    EventBus.getDefault().post(ExitLogin(true))
                    finishThis()
                } else {
                    showLongToast(it.message)
                }
            }

        }


    }

    override fun initRootView(
        inflater: LayoutInflater?,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater!!.inflate(R.layout.fragment_logout_account, parent, false)
    }

    override fun initChildView() {
        // The agreement page fills the child container; getFullPath turns the relative path into
        // the URL that WebViewFragment loads.
        childFragmentManager.beginTransaction().replace(
            R.id.frameLayout,
            WebViewFragment().apply {
                arguments = Bundle().apply {
                    putString(
                        "url",
                        "/file/agreement/unsubscribeAgreement.html".getFullPath()
                    )
                    putString("title", "注销账号")
                }
            }
        ).commit()
    }

    override fun initListener() {
        requireView().findViewById<View>(R.id.button).setOnClickListener {
            // Without the checkbox ticked, no dialog opens and only a reminder toast appears.
            if(requireView().findViewById<CheckBox>(R.id.checkBox).isChecked){
                AlertDialog
                    .Builder(requireContext())
                    .setTitle("密码验证")
                    .setView(
                        R.layout.view_dialog_edit_text
                    )
                    .setPositiveButton("确定"){ dialog, _->
                        dialog as AlertDialog
                        // The text view lives in the dialog's inflated layout, so it is found on
                        // the dialog itself; the !! throws if that layout lacks R.id.textView.
                        val editText = dialog.findViewById<TextView>(R.id.textView)!!
                        // The length is checked locally and inclusively before any request: 5
                        // characters gives the error toast, while 6 or 16 characters are sent.
                        if(
                            !editText.text
                                .isNullOrEmpty()
                            && (6..16).contains(editText.text.toString().length)
                        ) {
                            deleteUserPresenter.deleteUser(editText.text.toString())
                        } else {
                            showLongToast("密码错误")
                        }
                    }
                    .setNegativeButton("取消",null)
                    .show()
            } else {
                showLongToast("请阅读并同意注销协议")
            }
        }
    }

    /**
     * Transport failures from the presenter surface only as a toast, and the screen stays open.
     */
    override fun onFail(from: Any?, msg: String?) {
        showLongToast(msg)
    }

    override fun onRequestBegin(from: Any?) {

    }

    override fun onRequestFinish(from: Any?) {

    }
}
