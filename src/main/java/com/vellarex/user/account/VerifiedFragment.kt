/*
 * Runs a real-name verification form. The submit button checks that the trimmed name and
 * certificate number are non-empty and that the privacy agreement checkbox is ticked, then passes
 * both values to UserVerifiedPresenter.get. The result arrives through the observer registered in
 * onCreate. On code 0 it stores the returned data as the cached user info and closes the fragment;
 * otherwise it only shows the message. The protocol link opens the agreement in WebViewFragment,
 * and onFail shows request errors as a toast.
 */
package com.vellarex.user.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox

import com.vellarex.customize.bus.http.bean.UserVerified
import com.vellarex.customize.bus.http.presenter.user.UserVerifiedPresenter
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.cache.UserLoginCache
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.getFullPath
import com.vellarex.ibd.base.model.util.getTextNotNull
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.base.model.webview.WebViewFragment
import com.vellarex.user.R
import com.google.android.material.textfield.TextInputEditText

class VerifiedFragment : BaseFragment(),BaseCallback {
    private lateinit var userVerifiedPresenter: UserVerifiedPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userVerifiedPresenter = UserVerifiedPresenter()
        // Registered in onCreate, before initListener wires the button, so the observer is in
        // place before any submit can send a request.
        userVerifiedPresenter.observe(this) {
            if (it.code == 0) {
                //更新用户信息
                UserLoginCache.setUserInfo(it.data)
                showLongToast(it.message)
                finishThis()
            } else {
                showLongToast(it.message)
            }
        }

    }

    override fun initRootView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.user_fragment_verified, container, false)

    override fun initListener() {
        requireView().findViewById<Button>(R.id.btn).setOnClickListener {
            // Trimming first means input made only of spaces counts as empty and is rejected.
            val name = requireView().findViewById<TextInputEditText>(R.id.edName).getTextNotNull().trim()
            if (name.isEmpty()) {
                showLongToast("请输入姓名")
                return@setOnClickListener
            }
            val certificate =
                requireView().findViewById<TextInputEditText>(R.id.edCertificate).getTextNotNull().trim()
            if (certificate.isEmpty()) {
                showLongToast("请输入身份证号")
                return@setOnClickListener
            }

            // The checkbox is checked last, so the name and certificate messages take precedence
            // over the agreement message.
            if (!requireView().findViewById<AppCompatCheckBox>(R.id.cb_user_protocol).isChecked) {
                showLongToast("请阅读并同意用户隐私协议")
                return@setOnClickListener
            }
            // Reads and trims both fields again; the values match the name and certificate checked
            // above.
            userVerifiedPresenter.get(
                UserVerified(
                    requireView().findViewById<TextInputEditText>(R.id.edName).getTextNotNull()
                        .trim(),
                    requireView().findViewById<TextInputEditText>(R.id.edCertificate)
                        .getTextNotNull().trim()
                )
            )
        }

        requireView().findViewById<TextView>(R.id.tv_user_protocol).setOnClickListener {
            val bundle = Bundle()
            bundle.putString(
                "url",
                com.vellarex.ibd.base.model.util.getFullPath("/file/agreement/realNameValidationAgreement.html")
            )
            val context = requireContext()
            // The bundle and context are prepared before the guard; a fast second tap returns
            // without opening the page.
            if (BtnClickUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            openFragment(
                context,
                WebViewFragment::class.java.name,
                "用户隐私协议",
                bundle
            )
        }


    }

    override fun onFail(presenter: Any?, msg: String?) {
       showLongToast(msg)
    }

    /**
     * Left empty, so no loading dialog is shown while verification runs.
     */
    override fun onRequestBegin(presenter: Any?) {
    }

    override fun onRequestFinish(presenter: Any?) {
    }
}
