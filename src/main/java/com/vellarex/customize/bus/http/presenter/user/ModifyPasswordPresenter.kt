/*
 * Submits a password change: the public entry hands the bean to a private step that AES-encrypts
 * the mobile number and both passwords, puts them in a new ModifyPasswordBean and sends it through
 * the user API service via NetExecute. Start, finish and error go to the shared BaseCallback
 * methods of the callback held in instance, and success goes to modifyPasswordSuccess. When no
 * callback is attached, the safe calls drop every notification.
 */
package com.vellarex.customize.bus.http.presenter.user

import com.vellarex.customize.bus.http.bean.ModifyPasswordBean
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.NetExecute
import com.vellarex.customize.bus.http.http.getUserApiService
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter
import com.vellarex.ibd.base.model.util.AESUtils

/**
 * 用户模块
 * 修改密码数据请求
 */
class ModifyPasswordPresenter : BasePresenter<ModifyPasswordPresenter.ModifyPasswordCallBack>() {
    private val netExecute: NetExecute = NetExecute()

    /**
     * 修改密码
     */
    fun modifyPassword(bean: ModifyPasswordBean) {
        getModifyPassword(bean)
    }

    // 手机号和新旧密码加密后再提交
    private fun getModifyPassword(bean: ModifyPasswordBean) {

        // Each field is encrypted separately with the same AESUtils.encrypt call, so the server
        // receives three independent ciphertexts.
        val encryptedMobile = AESUtils.encrypt(bean.userMobile)
        val oldPassword = AESUtils.encrypt(bean.oldPassword)
        val newPassword = AESUtils.encrypt(bean.newPassword)
        // The constructor arguments are positional: old password, then new password, then mobile.
        // Swapping them would put encrypted values in the wrong fields. The caller's bean is not
        // changed.
        val encryptedBean = ModifyPasswordBean(
            oldPassword, newPassword, encryptedMobile
        )
        netExecute.execute(getUserApiService().modifyPassword(encryptedBean), object : NetExecute.Callback<ResultBean<String>>(){
            override fun onStart() {
                instance?.onRequestBegin(this@ModifyPasswordPresenter)
            }

            override fun onFinish() {
                instance?.onRequestFinish(this@ModifyPasswordPresenter)
            }

            override fun onError(e: String) {
                instance?.onFail(this@ModifyPasswordPresenter, e)
            }

            override fun onSuccess(data: ResultBean<String>) {
                instance?.modifyPasswordSuccess(data)
            }

        })
    }


    /**
     * 修改密码请求回调
     */
    interface ModifyPasswordCallBack : BaseCallback {
        /**
         * 修改密码成功
         */
        fun modifyPasswordSuccess(data: ResultBean<String>)
    }
}
